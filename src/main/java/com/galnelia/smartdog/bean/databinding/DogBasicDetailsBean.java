/*
 * Carries the dog detail response through the shared wrapper. One DataBean mixes parsed values
 * with four transient display fields that are filled in afterwards through setters. Most
 * attributes come in pairs of a code and a matching name, and every scalar value is kept as a
 * string. Photos and blacklist entries arrive as nested lists of small read-only holders. Because
 * the display fields are transient, Java serialization and parsers such as Gson skip them, so each
 * new copy of the data must have them set again.
 */
package com.galnelia.smartdog.bean.databinding;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 犬只详情（/app/dogBasic/getDetail/{dogId}）的返回体。
 */
public class DogBasicDetailsBean extends AppHttpResponse<DogBasicDetailsBean.DataBean> {

    /**
     * 犬只信息。photoFrontUrl / photoSideUrl / photoWholeBodyUrl 和 blackName 不在 JSON 里，
     * 由详情页根据 photos 和 blacklist 填好后再交给页面绑定。
     */
    public static class DataBean {
        private String dogId;
        private String brandId;
        private String houseId;
        private String houseName;
        private String dogName;
        private String dogBreed;
        private String dogBreedName;
        private String dogShape;
        private String dogShapeName;
        private String dogGender;
        private String dogGenderName;
        private String dogColor;
        private String dogColorName;
        /**
         * Weight, height and birthday stay as received text with no unit or date parsing, so any
         * formatting or comparison is left to the caller.
         */
        private String dogWeight;
        private String dogHeight;
        private String dogBirthday;
        private String dogSterilize;
        private String dogSterilizeName;
        private String dogUse;
        private String dogUseName;
        private String dogState;
        private String dogStateName;
        /**
         * 隔离期剩余天数（20 状态才有）
         */
        private String adoptRemainingDays;
        /**
         * Both lists are null until filled, so loops over getPhotos or getBlacklist need a null
         * check first.
         */
        private List<PhotosBean> photos;
        private List<BlacklistBean> blacklist;

        /**
         * These fields are transient, so a parsed object starts with all four null until the
         * setters below run.
         */
        private transient String photoFrontUrl;
        private transient String photoSideUrl;
        private transient String photoWholeBodyUrl;
        private transient String blackName;

        public String getDogId() {
            return dogId;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getDogName() {
            return dogName;
        }

        /**
         * 编码（编辑页用），名称见 getDogBreedName
         */
        public String getDogBreed() {
            return dogBreed;
        }

        public String getDogBreedName() {
            return dogBreedName;
        }

        /**
         * 编码（编辑页用），名称见 getDogShapeName
         */
        public String getDogShape() {
            return dogShape;
        }

        public String getDogShapeName() {
            return dogShapeName;
        }

        /**
         * 编码（编辑页用），名称见 getDogGenderName
         */
        public String getDogGender() {
            return dogGender;
        }

        public String getDogGenderName() {
            return dogGenderName;
        }

        /**
         * 编码（编辑页用），名称见 getDogColorName
         */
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

        /**
         * 编码（编辑页用），名称见 getDogSterilizeName
         */
        public String getDogSterilize() {
            return dogSterilize;
        }

        public String getDogSterilizeName() {
            return dogSterilizeName;
        }

        /**
         * 编码（编辑页用），名称见 getDogUseName
         */
        public String getDogUse() {
            return dogUse;
        }

        public String getDogUseName() {
            return dogUseName;
        }

        public String getDogState() {
            return dogState;
        }

        public String getDogStateName() {
            return dogStateName;
        }

        /**
         * This is text, not a number; turning it into a count needs a parse that can fail on empty
         * input.
         */
        public String getAdoptRemainingDays() {
            return adoptRemainingDays;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public List<BlacklistBean> getBlacklist() {
            return blacklist;
        }

        public String getPhotoFrontUrl() {
            return photoFrontUrl;
        }

        /**
         * A plain setter with no change notification, since DataBean is not observable; a value
         * set after the view binds appears only on the next rebind.
         */
        public void setPhotoFrontUrl(String photoFrontUrl) {
            this.photoFrontUrl = photoFrontUrl;
        }

        public String getPhotoSideUrl() {
            return photoSideUrl;
        }

        public void setPhotoSideUrl(String photoSideUrl) {
            this.photoSideUrl = photoSideUrl;
        }

        public String getPhotoWholeBodyUrl() {
            return photoWholeBodyUrl;
        }

        public void setPhotoWholeBodyUrl(String photoWholeBodyUrl) {
            this.photoWholeBodyUrl = photoWholeBodyUrl;
        }

        public String getBlackName() {
            return blackName;
        }

        /**
         * Same rule as the photo setters: the label shows only if it is set before binding or
         * before a rebind.
         */
        public void setBlackName(String blackName) {
            this.blackName = blackName;
        }

        /**
         * 照片；photoBusiType 30 正面，31 侧面，其它为全身
         */
        public static class PhotosBean {
            /**
             * Every field is a string, including the type tag, so checks on the tag compare text
             * rather than numbers.
             */
            private String id;
            private String photo;
            private String photoBusiType;

            /**
             * 照片 id（编辑页删除照片时用）
             */
            public String getId() {
                return id;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPhotoBusiType() {
                return photoBusiType;
            }
        }

        /**
         * 黑名单；blackListId 01 涉案犬，其它报警犬
         */
        public static class BlacklistBean {
            /**
             * Kept as a string, so matching the value named in the class comment is a text
             * comparison in which a leading zero matters.
             */
            private String blackListId;

            public String getBlackListId() {
                return blackListId;
            }
        }
    }
}
