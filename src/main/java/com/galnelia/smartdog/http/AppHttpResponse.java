package com.galnelia.smartdog.http;

/**
 * 服务端统一应答 {code,msg,data}
 */
public class AppHttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public AppHttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
