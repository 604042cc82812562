/*
 * Declares the typed holder for the item_shelter_list layout: a selection checkbox, the row layout
 * and an image view, with a bindable DogShelterNoAcceptListBean as its data. The static inflate
 * and bind overloads reach the layout through DataBindingUtil. setData is left to the concrete
 * binding that the library creates for this layout, which decides how the bean's values reach
 * these views.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean;

public abstract class ItemShelterListBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectOne;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivImage;
    /**
     * Null until setData is called; getData hands back this same reference.
     */
    @Bindable
    protected DogShelterNoAcceptListBean mData;
    protected ItemShelterListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cbSelectOne
        , RelativeLayout item, ImageView ivImage) {
        // localFieldCount is the number of observable objects the concrete binding watches.
        super(bindingComponent, root, localFieldCount);
        this.cbSelectOne = cbSelectOne;
        this.item = item;
        this.ivImage = ivImage;
    }
    public abstract void setData(@Nullable DogShelterNoAcceptListBean Data);

    @Nullable
    public DogShelterNoAcceptListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemShelterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShelterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row.
        return DataBindingUtil.<ItemShelterListBinding>inflate(inflater, R.layout.item_shelter_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShelterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShelterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout parameters are not resolved against a container.
        return DataBindingUtil.<ItemShelterListBinding>inflate(inflater, R.layout.item_shelter_list, null, false, bindingComponent);
    }
    public static ItemShelterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShelterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to be the root of an item_shelter_list layout.
        return (ItemShelterListBinding)bind(bindingComponent, view, R.layout.item_shelter_list);
    }
}
