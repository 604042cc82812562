/*
 * Checked exception whose getFriendlyMessage returns the message. getCauseMessage returns the
 * cause's message, or its own message when there is no cause. The message-only constructor
 * attaches a cause with the same text.
 */
package com.galnelia.autils.exception;

public class AesException extends Exception {

    public AesException() {
    }

    public AesException(String message) {
        super(message, new Throwable(message));
    }

    public AesException(String message, Throwable cause) {
        super(message, cause);
    }


    public AesException(Throwable cause) {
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
