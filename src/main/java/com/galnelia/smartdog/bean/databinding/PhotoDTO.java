/*
 * Serializable photo record with an id, a photo value, a type and a business type. It extends
 * BaseObservable and marks getPhoto and getPhotoType @Bindable, but no setter calls
 * notifyPropertyChanged. Bound views therefore read new values only when the binding is evaluated
 * again.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class PhotoDTO extends BaseObservable implements Serializable {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Bindable
    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoBusiType() {
        return photoBusiType;
    }

    public void setPhotoBusiType(String photoBusiType) {
        this.photoBusiType = photoBusiType;
    }

    private String id;
    private String photo;
    private String photoType;
    private String photoBusiType;
}
