/*
 * Models the trail page response. The shared response wrapper carries one DataBean, which holds
 * the dog's basic info and its list of trail records. Every value is exposed through getters only,
 * so values come solely from parsing.
 */
package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 犬只成长轨迹（/app/dogTrail/getPage）的返回体：犬只基本信息和轨迹记录。
 */
public class DogTrailBean extends AppHttpResponse<DogTrailBean.DataBean> {

    public static class DataBean {
        private DogBasicInfoBean dogBasicInfo;
        /**
         * Both fields are null until filled, so check getDogBasicInfo and getRecords before
         * reading them.
         */
        private List<RecordsBean> records;

        public DogBasicInfoBean getDogBasicInfo() {
            return dogBasicInfo;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * 犬只基本信息；photo 是对象 {photo}
     */
    public static class DogBasicInfoBean {
        private String dogState;
        /**
         * The address sits one level down and is read as getPhoto().getPhoto(), so the outer
         * object needs a null check first.
         */
        private PhotoBean photo;

        public String getDogState() {
            return dogState;
        }

        public PhotoBean getPhoto() {
            return photo;
        }
    }

    public static class PhotoBean {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * 一条轨迹
     */
    public static class RecordsBean {
        /**
         * All four record fields stay as received text; nothing is parsed or formatted here.
         */
        private String inputTime;
        private String dogActionName;
        private String dogSoliloquy;
        private String describe;

        public String getInputTime() {
            return inputTime;
        }

        public String getDogActionName() {
            return dogActionName;
        }

        public String getDogSoliloquy() {
            return dogSoliloquy;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
