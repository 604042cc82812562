/*
 * Paged response for dogs. Each record is read-only except for a local selection flag, which is
 * observable so that bound rows update when code changes it.
 */
package com.galnelia.smartdog.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galnelia.smartdog.http.AppHttpResponse;

import java.util.List;

/**
 * 待隔离登记的犬只分页（/app/dogBasic/getApartPage）的返回体。
 */
public class DogBasicGetDepart extends AppHttpResponse<DogBasicGetDepart.DataBean> {

    public static class DataBean {
        /**
         * Left null if the response body has no records field.
         */
        private List<RecordsBean> records;
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * 犬只记录；select 为本地勾选状态，列表项双向绑定它。
         */
        public static class RecordsBean extends BaseObservable {
            private String dogId;
            private String photo;
            private String dogBreedName;
            private String dogGenderName;
            private String dogShapeName;
            /**
             * transient keeps the flag out of Gson parsing and output, so every parsed record
             * starts unselected.
             */
            private transient boolean select;

            public String getDogId() {
                return dogId;
            }

            public String getPhoto() {
                return photo;
            }

            public String getDogBreedName() {
                return dogBreedName;
            }

            public String getDogGenderName() {
                return dogGenderName;
            }

            public String getDogShapeName() {
                return dogShapeName;
            }

            @Bindable
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
                // BR is fully qualified because this file does not import it; the constant exists
                // because isSelect is Bindable.
                notifyPropertyChanged(com.galnelia.smartdog.BR.select);
            }
        }
    }
}
