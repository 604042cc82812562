/*
 * Declares the binding type for the item_dog_msg_by_doghouse_or_area layout, exposing its
 * RelativeLayout row, its image view and a bindable DogMsgByDogHouseOrAreaListBean. Every inflate
 * and bind helper passes that layout id to DataBindingUtil, and the overloads without a component
 * use the default DataBindingComponent. The concrete class decides in setData how a bean reaches
 * the views, and getData only returns the stored field.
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
import android.widget.RelativeLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogMsgByDogHouseOrAreaListBean;

public abstract class ItemDogMsgByDoghouseOrAreaBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item;
    /**
     * Public so that outside code can reach the image directly; the concrete binding also writes
     * the photo into it.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Filled by the concrete setData, and read back by getData and executeBindings.
     */
    @Bindable
    protected DogMsgByDogHouseOrAreaListBean mData;

    protected ItemDogMsgByDoghouseOrAreaBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout item, ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImage = ivImage;
    }
    public abstract void setData(@Nullable DogMsgByDogHouseOrAreaListBean Data);
    @Nullable
    public DogMsgByDogHouseOrAreaListBean getData() {
        return mData;
    }
    @NonNull
    public static ItemDogMsgByDoghouseOrAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogMsgByDoghouseOrAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogMsgByDoghouseOrAreaBinding>inflate(inflater, R.layout.item_dog_msg_by_doghouse_or_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDogMsgByDoghouseOrAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogMsgByDoghouseOrAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The two-argument form creates the row with no parent and does not attach it.
        return DataBindingUtil.<ItemDogMsgByDoghouseOrAreaBinding>inflate(inflater, R.layout.item_dog_msg_by_doghouse_or_area, null, false, bindingComponent);
    }
    public static ItemDogMsgByDoghouseOrAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDogMsgByDoghouseOrAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from this layout.
        return (ItemDogMsgByDoghouseOrAreaBinding)bind(bindingComponent, view, R.layout.item_dog_msg_by_doghouse_or_area);
    }
}
