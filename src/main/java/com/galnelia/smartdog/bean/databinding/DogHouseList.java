/*
 * Observable, serializable bean for one selectable list entry: id, name, photo, type name, dog
 * count, area details and a search type. Only setSelect and setTypeName notify bound views. The
 * other setters just store, so their values appear on the next full rebind.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galnelia.smartdog.BR;

import java.io.Serializable;

public class DogHouseList extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -5359754754547405020L;

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Notifies BR.select, so bound views follow the selection flag as soon as it changes.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Bindable
    public String getTypeName() {
        // Maps a null typeName to an empty string, so bound text views never receive null for this
        // property.
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }

    @Bindable
    public String getDogNum() {
        return dogNum;
    }

    public void setDogNum(String dogNum) {
        this.dogNum = dogNum;
    }

    @Bindable
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Bindable
    public String getAreaTypeName() {
        return areaTypeName;
    }

    public void setAreaTypeName(String areaTypeName) {
        this.areaTypeName = areaTypeName;
    }

    private String id;
    private String name;
    private String photo;
    private String typeName;
    /**
     * The count is held as text, not as a number.
     */
    private String dogNum;
    private String areaName;
    private boolean select;
    private String searchType;
    private String areaTypeName;
}
