package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 按犬舍或区域查看的犬只列表的一行。
 * 列表项绑定只监听整个对象，详情页返回后由列表刷新该行。
 */
public class DogMsgByDogHouseOrAreaListBean extends BaseObservable {
    private String dogId;
    private String photo;
    private String dogBreedName;
    private String dogShapeName;
    private String dogGenderName;

    public String getDogId() {
        return dogId;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Bindable
    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    @Bindable
    public String getDogShapeName() {
        return dogShapeName;
    }

    public void setDogShapeName(String dogShapeName) {
        this.dogShapeName = dogShapeName;
    }

    @Bindable
    public String getDogGenderName() {
        return dogGenderName;
    }

    public void setDogGenderName(String dogGenderName) {
        this.dogGenderName = dogGenderName;
    }
}
