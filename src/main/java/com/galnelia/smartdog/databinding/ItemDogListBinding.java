/*
 * Declares the binding type for the item_dog_list layout. It holds the RelativeLayout row and a
 * bindable Dog, and every static inflate and bind helper passes that layout id to DataBindingUtil.
 * The overloads without a DataBindingComponent use the default component. How a new bean reaches
 * the view is left to setData in the concrete class, and getData only returns the stored field.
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
import android.widget.RelativeLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.Dog;

public abstract class ItemDogListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item;
    /**
     * Kept here so that getData works for any concrete binding; it is filled only when setData
     * assigns it.
     */
    @Bindable
    protected Dog mData;

    protected ItemDogListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
    public abstract void setData(@Nullable Dog Data);
    @Nullable
    public Dog getData() {
        return mData;
    }
    @NonNull
    public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogListBinding>inflate(inflater, R.layout.item_dog_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is created without being added to any parent.
        return DataBindingUtil.<ItemDogListBinding>inflate(inflater, R.layout.item_dog_list, null, false, bindingComponent);
    }
    public static ItemDogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from item_dog_list.
        return (ItemDogListBinding)bind(bindingComponent, view, R.layout.item_dog_list);
    }
}
