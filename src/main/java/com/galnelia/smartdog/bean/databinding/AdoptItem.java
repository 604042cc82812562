/*
 * Observable list row for an adoption, holding an adoption id, one photo string and the adopter's
 * name, mobile and gender with its Name text. Every field except adoptId has a @Bindable getter,
 * but no setter sends a change notice, so a changed item shows only when its binding is evaluated
 * again.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class AdoptItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -7428733325272450369L;
    private String adoptId;
    /**
     * A single String here, not a PhotoDTO list as in AdoptDetail; its content is not checked.
     */
    private String photo;
    private String adoptorName;
    private String adoptorMobile;
    private String adoptorGender;
    private String adoptorGenderName;

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAdoptId() {
        return adoptId;
    }

    public void setAdoptId(String adoptId) {
        this.adoptId = adoptId;
    }

    @Bindable
    public String getAdoptorName() {
        return adoptorName;
    }

    public void setAdoptorName(String adoptorName) {
        this.adoptorName = adoptorName;
    }

    @Bindable
    public String getAdoptorMobile() {
        return adoptorMobile;
    }

    public void setAdoptorMobile(String adoptorMobile) {
        this.adoptorMobile = adoptorMobile;
    }

    @Bindable
    public String getAdoptorGender() {
        return adoptorGender;
    }

    public void setAdoptorGender(String adoptorGender) {
        this.adoptorGender = adoptorGender;
    }

    @Bindable
    public String getAdoptorGenderName() {
        return adoptorGenderName;
    }

    public void setAdoptorGenderName(String adoptorGenderName) {
        this.adoptorGenderName = adoptorGenderName;
    }
}
