/*
 * Base binding for the item_adopt layout. It keeps the photo image, item container and phone text
 * views, along with the AdoptItem shown in the row, and offers static inflate and bind helpers.
 * The item is held in mData and read through getData. setData is abstract, so the concrete binding
 * decides how a new item reaches the views. Overloads without a DataBindingComponent use
 * DataBindingUtil's default.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.AdoptItem;

public abstract class ItemAdoptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvPhone;
    @Bindable
    protected AdoptItem mData;
    protected ItemAdoptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto,
            LinearLayout llItem, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.llItem = llItem;
        this.tvPhone = tvPhone;
    }
    public abstract void setData(@Nullable AdoptItem data);
    @Nullable
    public AdoptItem getData() {
        return mData;
    }
    @NonNull
    public static ItemAdoptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdoptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row view is not
        // added to it.
        return DataBindingUtil.<ItemAdoptBinding>inflate(inflater, R.layout.item_adopt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdoptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdoptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container at all.
        return DataBindingUtil.<ItemAdoptBinding>inflate(inflater, R.layout.item_adopt, null, false, bindingComponent);
    }
    public static ItemAdoptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdoptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_adopt instead of inflating a new one.
        return (ItemAdoptBinding)bind(bindingComponent, view, R.layout.item_adopt);
    }
}
