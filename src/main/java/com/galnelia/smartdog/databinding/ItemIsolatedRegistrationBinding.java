/*
 * Declares the typed holder for the item_isolated_registration layout: a selection checkbox, the
 * row layout and an image view, plus the DogBasicGetDepart.DataBean.RecordsBean that fills the
 * row. Inflation and binding go through DataBindingUtil with this layout id. The concrete class
 * the library picks implements setData and moves values between the record and the views.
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
import com.galnelia.smartdog.bean.DogBasicGetDepart;

public abstract class ItemIsolatedRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectOne;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivImage;
    @Bindable
    protected DogBasicGetDepart.DataBean.RecordsBean mData;
    protected ItemIsolatedRegistrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cbSelectOne
        , RelativeLayout item, ImageView ivImage) {
        // localFieldCount is the number of observable objects the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.cbSelectOne = cbSelectOne;
        this.item = item;
        this.ivImage = ivImage;
    }
    public abstract void setData(@Nullable DogBasicGetDepart.DataBean.RecordsBean Data);

    @Nullable
    public DogBasicGetDepart.DataBean.RecordsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the row.
        return DataBindingUtil.<ItemIsolatedRegistrationBinding>inflate(inflater, R.layout.item_isolated_registration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout parameters are not taken from a container.
        return DataBindingUtil.<ItemIsolatedRegistrationBinding>inflate(inflater, R.layout.item_isolated_registration, null, false, bindingComponent);
    }
    public static ItemIsolatedRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIsolatedRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to be the root of an item_isolated_registration layout.
        return (ItemIsolatedRegistrationBinding)bind(bindingComponent, view, R.layout.item_isolated_registration);
    }
}
