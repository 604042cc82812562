/*
 * Has no setters, so its fields are filled only by JSON parsing.
 */
package com.galnelia.smartdog.bean;

/**
 * 字典项（/app/dictionary/getPage 的记录）：key 为编码，value 为显示名称。
 */
public class Dict {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
