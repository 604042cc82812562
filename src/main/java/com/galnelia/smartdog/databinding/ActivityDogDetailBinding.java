/*
 * Abstract binding for the dog detail screen. It exposes the three photo views and four buttons as
 * public final fields so the activity can reach them, keeps the dog record as a bindable variable,
 * and offers the usual inflate and bind factories. The concrete subclass fills the fields in its
 * constructor and implements setData to push the record's values into the views.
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
import android.widget.Button;
import android.widget.ImageView;

import com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean;

/**
 * 犬只详情页 activity_dog_detail 的绑定：三张照片、四个功能按钮，文字由 data 填充。
 */
public abstract class ActivityDogDetailBinding extends ViewDataBinding {
    /**
     * The buttons are public so the screen can attach click handlers directly; no layout
     * expression touches them.
     */
    @NonNull
    public final Button btnChangeDogHouse;
    @NonNull
    public final Button btnDieDeal;
    @NonNull
    public final Button btnEt;
    @NonNull
    public final Button btnGrowthTrails;
    /**
     * The photo views are also driven by the data variable, which loads an image URL into each one
     * during a binding pass.
     */
    @NonNull
    public final ImageView ivDogFront;
    @NonNull
    public final ImageView ivDogSide;
    @NonNull
    public final ImageView ivDogWholeBody;

    /**
     * Holds the record last given to setData and is returned by getData. When it is null, a
     * binding pass blanks all the text views.
     */
    @Bindable
    protected DogBasicDetailsBean.DataBean mData;

    /**
     * The subclass takes the views out of the mapBindings array and passes them already cast, in
     * this parameter order.
     */
    protected ActivityDogDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnChangeDogHouse
        , Button btnDieDeal
        , Button btnEt
        , Button btnGrowthTrails
        , ImageView ivDogFront
        , ImageView ivDogSide
        , ImageView ivDogWholeBody
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeDogHouse = btnChangeDogHouse;
        this.btnDieDeal = btnDieDeal;
        this.btnEt = btnEt;
        this.btnGrowthTrails = btnGrowthTrails;
        this.ivDogFront = ivDogFront;
        this.ivDogSide = ivDogSide;
        this.ivDogWholeBody = ivDogWholeBody;
    }

    public abstract void setData(@Nullable DogBasicDetailsBean.DataBean data);

    @Nullable
    public DogBasicDetailsBean.DataBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityDogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot false and a non-null parent, the parent only supplies layout
        // parameters for the inflated root.
        return (ActivityDogDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityDogDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_detail, null, false, component);
    }
    public static ActivityDogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_dog_detail 的根布局
        return (ActivityDogDetailBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_detail);
    }
}
