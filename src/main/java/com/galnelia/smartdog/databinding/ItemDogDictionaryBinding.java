/*
 * Base type for the item_dog_dictionary row. It exposes the row LinearLayout and the value
 * TextView and holds the bound RecordsBean in mData. Unlike the breed dictionary row, it has no
 * checkbox. The inflate and bind overloads pass this layout id to DataBindingUtil and use the
 * default component when none is given.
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
import com.galnelia.smartdog.bean.DogDictionary;

public abstract class ItemDogDictionaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dicItem;
    @NonNull
    public final TextView tvValue;
    @Bindable
    protected DogDictionary.DataBean.RecordsBean mData;

    /**
     * The views arrive already located from the layout. _localFieldCount is the number of
     * observable slots the subclass will register.
     */
    protected ItemDogDictionaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dicItem
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dicItem = dicItem;
        this.tvValue = tvValue;
    }
    public abstract void setData(@Nullable DogDictionary.DataBean.RecordsBean Data);
    @Nullable
    public DogDictionary.DataBean.RecordsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the row is added to root; when false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogDictionaryBinding>inflate(inflater, R.layout.item_dog_dictionary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDogDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload inflates with no parent and leaves the view unattached, so the caller must add
     * the root view itself.
     */
    @NonNull
    public static ItemDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDogDictionaryBinding>inflate(inflater, R.layout.item_dog_dictionary, null, false, bindingComponent);
    }
    public static ItemDogDictionaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the item_dog_dictionary layout.
     */
    public static ItemDogDictionaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDogDictionaryBinding)bind(bindingComponent, view, R.layout.item_dog_dictionary);
    }
}
