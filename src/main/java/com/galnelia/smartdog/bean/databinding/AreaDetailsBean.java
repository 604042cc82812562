package com.galnelia.smartdog.bean.databinding;

/**
 * 区域详情（/app/dogArea/getDetail/{areaId}）的返回体。
 */
public class AreaDetailsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 区域信息；photo 是对象 {photo}，dogNum 按字符串读取
     */
    public static class DataBean {
        private String areaCode;
        private String areaName;
        private String areaTypeName;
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
