/*
 * Abstract binding for the dog-house vaccine screen. It exposes the image view, the item container
 * and the scan-dog text as public final fields, and holds the dog-house record as a bindable
 * variable. Its inflate and bind factories resolve the concrete class through DataBindingUtil.
 * setData is left to the subclass, which pushes the record into the layout.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.Bindable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean;

/**
 * 犬舍扫犬页 activity_dog_details_vaccine 的绑定：显示犬舍信息（data），提供图片、列表区和“扫描犬只”。
 */
public abstract class ActivityDogDetailsVaccineBinding extends ViewDataBinding {
    /**
     * These views are public so the screen can reach them directly instead of searching the layout
     * by id.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvScanDog;

    /**
     * The last record passed to setData, returned by getData; it is null until set.
     */
    @Bindable
    protected DogHouseDetailsBean mData;

    /**
     * The subclass passes the views already cast, in this parameter order, and this constructor
     * only stores them.
     */
    protected ActivityDogDetailsVaccineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , LinearLayout llItem
        , TextView tvScanDog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llItem = llItem;
        this.tvScanDog = tvScanDog;
    }

    public abstract void setData(@Nullable DogHouseDetailsBean data);

    @Nullable
    public DogHouseDetailsBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityDogDetailsVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDetailsVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // activity_dog_details_vaccine.
        return (ActivityDogDetailsVaccineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_details_vaccine, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDogDetailsVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDetailsVaccineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // A null parent and false give a detached view, so the caller must add getRoot() to a
        // container itself.
        return (ActivityDogDetailsVaccineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_details_vaccine, null, false, component);
    }
    public static ActivityDogDetailsVaccineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDetailsVaccineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_dog_details_vaccine 的根布局
        return (ActivityDogDetailsVaccineBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_details_vaccine);
    }
}
