package com.galnelia.smartdog.bean;

import java.util.List;

/**
 * 分页列表的返回体 {code,msg,data:{records,total,size,current,pages}}。
 * DataBean 是静态泛型内部类，TypeToken&lt;CommonList&lt;X&gt;&gt; 才能解析出 records 的类型。
 */
public class CommonList<T> {
    private int code;
    private String msg;
    private DataBean<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean<T> getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBean<T> {
        private List<T> records;
        private int total;

        public List<T> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
