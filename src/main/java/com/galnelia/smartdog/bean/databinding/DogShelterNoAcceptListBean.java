package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

/**
 * 待收容犬只（/app/dogBasic/getAcceptPage）的一行；select 为本地勾选状态，列表项双向绑定它。
 */
public class DogShelterNoAcceptListBean extends BaseObservable {
    private String dogId;
    private String photo;
    private String dogBreedName;
    private String dogShape;
    private String dogShapeName;
    private String dogGenderName;
    private transient boolean select;

    public String getDogId() {
        return dogId;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    @Bindable
    public String getDogBreedName() {
        return dogBreedName;
    }

    /**
     * 体型编码，批量收容时要求所选犬只体型一致
     */
    public String getDogShape() {
        return dogShape;
    }

    @Bindable
    public String getDogShapeName() {
        return dogShapeName;
    }

    @Bindable
    public String getDogGenderName() {
        return dogGenderName;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
