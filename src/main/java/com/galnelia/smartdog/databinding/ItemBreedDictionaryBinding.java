/*
 * Base type for the item_breed_dictionary row. It exposes the checkbox, the row layout and the
 * value text view as final fields and holds the bound RecordsBean in mData. All the static inflate
 * and bind overloads end in DataBindingUtil with this layout id, and they use the default
 * component when none is given. setData is abstract, so the concrete subclass decides how mData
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.DogDictionary;

public abstract class ItemBreedDictionaryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectOne;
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
    protected ItemBreedDictionaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelectOne
        , LinearLayout dicItem
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectOne = cbSelectOne;
        this.dicItem = dicItem;
        this.tvValue = tvValue;
    }
    public abstract void setData(@Nullable DogDictionary.DataBean.RecordsBean Data);
    @Nullable
    public DogDictionary.DataBean.RecordsBean getData() {
        return mData;
    }

    /**
     * This overload uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the row is added to root; when false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBreedDictionaryBinding>inflate(inflater, R.layout.item_breed_dictionary, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload inflates with no parent and leaves the view unattached, so the caller must add
     * the root view itself.
     */
    @NonNull
    public static ItemBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBreedDictionaryBinding>inflate(inflater, R.layout.item_breed_dictionary, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from the item_breed_dictionary
     * layout.
     */
    public static ItemBreedDictionaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBreedDictionaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBreedDictionaryBinding)bind(bindingComponent, view, R.layout.item_breed_dictionary);
    }
}
