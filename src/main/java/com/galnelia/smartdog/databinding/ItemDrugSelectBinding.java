/*
 * Declares the typed view holder for the item_drug_select layout: a LinearLayout row, one
 * TextView, and the bindable DrugItem the row shows. The static inflate and bind methods resolve
 * the layout through DataBindingUtil and return the subclass that the library creates for it.
 * setData is abstract, so that subclass decides how the item reaches the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DrugItem;

public abstract class ItemDrugSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dicItem;
    @NonNull
    public final TextView tvValue;
    /**
     * Kept by the concrete binding; getData returns this reference unchanged, and it is null until
     * setData is called.
     */
    @Bindable
    protected DrugItem mData;
    protected ItemDrugSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout dicItem
        , TextView tvValue) {
        // localFieldCount is the number of observable objects the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.dicItem = dicItem;
        this.tvValue = tvValue;
    }
    public abstract void setData(@Nullable DrugItem Data);

    @Nullable
    public DrugItem getData() {
        return mData;
    }

    @NonNull
    public static ItemDrugSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrugSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return DataBindingUtil.<ItemDrugSelectBinding>inflate(inflater, R.layout.item_drug_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrugSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrugSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row's layout parameters are not resolved against any
        // container.
        return DataBindingUtil.<ItemDrugSelectBinding>inflate(inflater, R.layout.item_drug_select, null, false, bindingComponent);
    }
    public static ItemDrugSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDrugSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects view to be the root of an item_drug_select layout.
        return (ItemDrugSelectBinding)bind(bindingComponent, view, R.layout.item_drug_select);
    }
}
