package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.bean.databinding.PhotoDTO;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 犬只编辑页读取的犬只详情（/app/dogBasic/getDetail/{dogId}），{code,msg,data}。
 * 与详情页不同，编辑页需要各字典项的编码（回填选择器）和照片 id（删除照片）。
 */
public class DogBasicEditBean extends AppHttpResponse<DogBasicEditBean.DataBean> {

    public static class DataBean {
        private String dogId;
        private String dogName;
        private String dogBreed;
        private String dogBreedName;
        private String dogShape;
        private String dogShapeName;
        private String dogGender;
        private String dogColor;
        private String dogColorName;
        private String dogWeight;
        private String dogHeight;
        /**
         * 年龄（年）或出生日期 yyyy-MM-dd
         */
        private String dogBirthday;
        private String dogSterilize;
        private String dogUse;
        private String dogUseName;
        private List<PhotoDTO> photos;
        private List<BlacklistBean> blacklist;

        public String getDogId() {
            return dogId;
        }

        public String getDogName() {
            return dogName;
        }

        public String getDogBreed() {
            return dogBreed;
        }

        public String getDogBreedName() {
            return dogBreedName;
        }

        public String getDogShape() {
            return dogShape;
        }

        public String getDogShapeName() {
            return dogShapeName;
        }

        public String getDogGender() {
            return dogGender;
        }

        public String getDogColor() {
            return dogColor;
        }

        public String getDogColorName() {
            return dogColorName;
        }

        public String getDogWeight() {
            return dogWeight;
        }

        public String getDogHeight() {
            return dogHeight;
        }

        public String getDogBirthday() {
            return dogBirthday;
        }

        public String getDogSterilize() {
            return dogSterilize;
        }

        public String getDogUse() {
            return dogUse;
        }

        public String getDogUseName() {
            return dogUseName;
        }

        public List<PhotoDTO> getPhotos() {
            return photos;
        }

        public List<BlacklistBean> getBlacklist() {
            return blacklist;
        }
    }

    /**
     * 黑名单项：01 涉案 02 报警
     */
    public static class BlacklistBean {
        private String blackListId;

        public String getBlackListId() {
            return blackListId;
        }
    }
}
