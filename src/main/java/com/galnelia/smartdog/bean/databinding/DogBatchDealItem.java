/*
 * Holds one dog's entry in a batch as an observable, serializable bean. Getters marked @Bindable
 * feed bound layouts. Only the setters for dogId, photos and photoState call
 * notifyPropertyChanged, so only those changes reach the views at once.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galnelia.smartdog.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DogBatchDealItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -976479914538277696L;

    @Bindable
    public String getDogId() {
        return dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
        notifyPropertyChanged(BR.dogId);
    }

    @Bindable
    public String getDogShapeName() {
        return dogShapeName;
    }

    /**
     * Stores the value without any change notification, so a bound view shows it only after
     * another notification or a full rebind.
     */
    public void setDogShapeName(String dogShapeName) {
        this.dogShapeName = dogShapeName;
    }

    @Bindable
    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    @Bindable
    public List<PhotoDTO> getPhotos() {
        // Never returns null. When no list is set, it returns a new empty ArrayList on each call,
        // so items added to that returned list are not kept in the bean.
        return photos == null ? new ArrayList<PhotoDTO>() : photos;
    }

    public void setPhotos(List<PhotoDTO> photos) {
        this.photos = photos;
        notifyPropertyChanged(BR.photos);
    }

    @Bindable
    public int getPhotoState() {
        return photoState;
    }

    public void setPhotoState(int photoState) {
        this.photoState = photoState;
        notifyPropertyChanged(BR.photoState);
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    private String dogId;
    private String dogShapeName;
    private String dogBreedName;
    private List<PhotoDTO> photos;
    private int photoState = 0;// 图片状态，0=没有上传照片，1=上传中, 2=上传失败, 3=有照片
    private String brandId;
}
