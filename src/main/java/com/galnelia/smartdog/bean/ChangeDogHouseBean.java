package com.galnelia.smartdog.bean;

/**
 * 变更犬舍（/app/dogBasic/changeHouse）的返回体，只用到 code 和 msg。
 */
public class ChangeDogHouseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
