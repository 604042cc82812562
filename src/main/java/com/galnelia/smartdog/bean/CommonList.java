/*
 * Generic paged response whose data holds one page of records along with a total count.
 */
package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 分页列表的返回体 {code,msg,data:{records,total,size,current,pages}}。
 * DataBean 是静态泛型内部类，TypeToken&lt;CommonList&lt;X&gt;&gt; 才能解析出 records 的类型。
 */
public class CommonList<T> extends AppHttpResponse<CommonList.DataBean<T>> {

    /**
     * 分页数据
     */
    public static class DataBean<T> {
        /**
         * Left null if the response body has no records field.
         */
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
