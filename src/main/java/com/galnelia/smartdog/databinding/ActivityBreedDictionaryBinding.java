/*
 * Declares the typed view fields for activity_breed_dictionary and the static entry points that
 * create or attach a binding for it. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout id, and bind ends in ViewDataBinding.bind. Overloads without an explicit component
 * pass DataBindingUtil.getDefaultComponent(). The concrete instance comes back as this abstract
 * type after a cast.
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
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.galnelia.smartdog.util.IndexLayout;

/**
 * 品种字典（多选）和药品选择共用的 activity_breed_dictionary 的绑定：索引栏、父布局和列表。
 */
public abstract class ActivityBreedDictionaryBinding extends ViewDataBinding {
    /**
     * Final and non-null: assigned once in the constructor from the views the subclass locates.
     */
    @NonNull
    public final IndexLayout indexLayout;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RecyclerView rv;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected ActivityBreedDictionaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IndexLayout indexLayout
        , RelativeLayout rlParent
        , RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexLayout = indexLayout;
        this.rlParent = rlParent;
        this.rv = rv;
    }
    @NonNull
    public static ActivityBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return (ActivityBreedDictionaryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_breed_dictionary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBreedDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added somewhere.
        return (ActivityBreedDictionaryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_breed_dictionary, null, false, component);
    }
    public static ActivityBreedDictionaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBreedDictionaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_breed_dictionary 的根布局
        return (ActivityBreedDictionaryBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_breed_dictionary);
    }
}
