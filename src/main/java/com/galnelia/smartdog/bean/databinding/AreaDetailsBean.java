/*
 * Holds the area detail response as read-only strings plus a nested photo object; with no setters,
 * values come only from parsing.
 */
package com.galnelia.smartdog.bean.databinding;

import com.galnelia.smartdog.http.AppHttpResponse;

/**
 * 区域详情（/app/dogArea/getDetail/{areaId}）的返回体。
 */
public class AreaDetailsBean extends AppHttpResponse<AreaDetailsBean.DataBean> {

    /**
     * 区域信息；photo 是对象 {photo}，dogNum 按字符串读取
     */
    public static class DataBean {
        private String areaCode;
        private String areaName;
        private String areaTypeName;
        /**
         * Because the count is text, it needs an explicit parse before arithmetic, and that parse
         * fails on empty or non-numeric values.
         */
        private String dogNum;
        private String inputTime;
        private PhotoBean photo;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaTypeName() {
            return areaTypeName;
        }

        public String getDogNum() {
            return dogNum;
        }

        public String getInputTime() {
            return inputTime;
        }

        /**
         * The address sits one level down in PhotoBean, so check this object for null before
         * calling its getPhoto.
         */
        public PhotoBean getPhoto() {
            return photo;
        }

        public static class PhotoBean {
            private String photo;

            public String getPhoto() {
                return photo;
            }
        }
    }
}
