/*
 * Holds the house detail response with its own code, message and DataBean instead of the shared
 * response wrapper, so the whole object can travel through Java serialization.
 */
package com.galnelia.smartdog.bean.databinding;

import java.io.Serializable;

/**
 * 犬舍详情（/app/dogHouse/getDetail/{houseId}/10|20）的返回体，经 Intent 传给犬舍扫犬页面，所以可序列化。
 */
public class DogHouseDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    private DataBean data;

    public DogHouseDetailsBean() {
    }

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
     * This class must also implement Serializable, because writing the outer object would fail
     * with NotSerializableException on a non-serializable nested field.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String photo;
        private String houseName;
        private String houseTypeName;
        private String areaName;
        /**
         * The count is an int here, so a missing count reads as 0 rather than null.
         */
        private int dogNum;

        public String getPhoto() {
            return photo;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getDogNum() {
            return dogNum;
        }
    }
}
