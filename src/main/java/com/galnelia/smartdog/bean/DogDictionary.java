/*
 * Response that holds every entry of one dictionary list, with a local selection flag on each
 * entry.
 */
package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 字典全部列表（/app/dictionary/getListAll）的返回体。
 */
public class DogDictionary extends AppHttpResponse<DogDictionary.DataBean> {

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * 字典项；select 只在本地记录选中状态，不参与 JSON。
         */
        public static class RecordsBean {
            private String key;
            private String value;
            /**
             * transient keeps the flag out of JSON, so parsed entries start unselected. Unlike the
             * dog records it is not observable, so the list view must be refreshed by hand after
             * setSelect.
             */
            private transient boolean select;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
