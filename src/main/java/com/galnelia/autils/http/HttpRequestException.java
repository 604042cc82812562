/*
 * Checked exception passed to OnHttpRequestListener.onFailed. getCauseMessage gives the underlying
 * error text when there is a cause, such as a timeout's, and otherwise its own message. The
 * message-only constructor also copies that message into a new cause.
 */
package com.galnelia.autils.http;

public class HttpRequestException extends Exception {

    public HttpRequestException() {
    }

    public HttpRequestException(String message) {
        super(message, new Throwable(message));
    }

    public HttpRequestException(String message, Throwable cause) {
        super(message, cause);
    }


    public HttpRequestException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * 返回异常信息
     */
    public String getFriendlyMessage() {
        return this.getMessage();
    }

    /**
     * 返回根源异常消息
     */
    public String getCauseMessage() {
        Throwable throwable = this.getCause();
        return throwable == null ? this.getMessage() : throwable.getMessage();
    }


}
