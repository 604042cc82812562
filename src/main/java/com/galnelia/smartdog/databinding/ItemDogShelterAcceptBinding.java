/*
 * Declares the binding type for the item_dog_shelter_accept layout, exposing its RelativeLayout
 * row, its image view and a bindable DogShelterAcceptListBean. Every inflate and bind helper
 * passes that layout id to DataBindingUtil. The overloads without a DataBindingComponent fill in
 * the default component. setData is left abstract, so the concrete binding decides how a new bean
 * reaches the views.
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
import com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean;

public abstract class ItemDogShelterAcceptBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item;
    /**
     * Public so that outside code can reach the row's image without a lookup.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Read back by getData; it is filled only when the concrete setData assigns it.
     */
    @Bindable
    protected DogShelterAcceptListBean mData;

    protected ItemDogShelterAcceptBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout item, ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImage = ivImage;
    }
    public abstract void setData(@Nullable DogShelterAcceptListBean Data);
    @Nullable
    public DogShelterAcceptListBean getData() {
        return mData;
    }
    @NonNull
    public static ItemDogShelterAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogShelterAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogShelterAcceptBinding>inflate(inflater, R.layout.item_dog_shelter_accept, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDogShelterAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogShelterAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is returned unattached.
        return DataBindingUtil.<ItemDogShelterAcceptBinding>inflate(inflater, R.layout.item_dog_shelter_accept, null, false, bindingComponent);
    }
    public static ItemDogShelterAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDogShelterAcceptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from item_dog_shelter_accept.
        return (ItemDogShelterAcceptBinding)bind(bindingComponent, view, R.layout.item_dog_shelter_accept);
    }
}
