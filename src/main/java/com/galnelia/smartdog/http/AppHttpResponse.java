/*
 * Envelope that every server reply is parsed into; the fields have no setters, so only JSON
 * parsing fills them.
 */
package com.galnelia.smartdog.http;

/**
 * 服务端统一应答 {code,msg,data}
 */
public class AppHttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
