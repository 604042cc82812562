/*
 * Holds the house detail response for the 99 variant through the shared wrapper; every value is a
 * read-only string filled by parsing.
 */
package com.galnelia.smartdog.bean.databinding;

import com.galnelia.smartdog.http.AppHttpResponse;

/**
 * 犬舍详情（/app/dogHouse/getDetail/{houseId}/99）的返回体。
 */
public class HouseDetailsBean extends AppHttpResponse<HouseDetailsBean.DataBean> {

    /**
     * 犬舍信息；photo 是图片地址，dogNum 按字符串读取
     */
    public static class DataBean {
        private String houseName;
        private String houseTypeName;
        private String areaName;
        private String areaTypeName;
        private String dogNum;
        private String inputTime;
        /**
         * Unlike AreaDetailsBean, the photo here is the address string itself. Unlike
         * DogHouseDetailsBean, the count is text rather than an int, so display code shared
         * between them must handle both shapes.
         */
        private String photo;

        public String getHouseName() {
            return houseName;
        }

        public String getHouseTypeName() {
            return houseTypeName;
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

        public String getPhoto() {
            return photo;
        }
    }
}
