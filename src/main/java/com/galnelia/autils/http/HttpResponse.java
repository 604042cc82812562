/*
 * Result holder filled by HttpRequest: an HTTP status code (or 400 for local failures), a status
 * message, the body text and the response headers. Most constructors default data to the empty
 * string; the code, message and headers form leaves it null.
 */
package com.galnelia.autils.http;

import okhttp3.Headers;

/**
 * Http网络请求的响应
 *
 */
public class HttpResponse {

    public int code;
    public String message;
    public String data;
    public Headers header;

    public HttpResponse() {
        this.code = 0;
        this.message = "";
        this.data = "";
    }

    public HttpResponse(int code, String message) {
        this.code = code;
        this.message = message;
        this.data = "";
    }

    public HttpResponse(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public HttpResponse(int code, String message, String data, Headers header) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.header = header;
    }

    public HttpResponse(int code, String message, Headers header) {
        this.code = code;
        this.message = message;
        this.header = header;
    }

}
