/*
 * Declares the typed binding for the dog dictionary layout, which exposes its index view, parent
 * layout and list as public final fields. The static inflate and bind overloads all pass the same
 * layout resource to DataBindingUtil and cast the result to this type. The overloads without a
 * component argument add DataBindingUtil's default component and then forward.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galnelia.smartdog.util.IndexLayout;

public abstract class ActivityDogDictionaryBinding extends ViewDataBinding {
    @NonNull
    public final IndexLayout indexLayout;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RecyclerView rv;
    /**
     * Only the generated subclass builds this, after it has mapped the layout and cast each view
     * to its type.
     */
    protected ActivityDogDictionaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on DataBindingUtil building the binding registered for
        // activity_dog_dictionary; inflating with another layout would make it fail.
        return (ActivityDogDictionaryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_dictionary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDogDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // This form has no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityDogDictionaryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_dictionary, null, false, component);
    }
    public static ActivityDogDictionaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDictionaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // This binds a view that has already been inflated, so the view must come from the
        // activity_dog_dictionary layout for the cast to hold.
        return (ActivityDogDictionaryBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_dictionary);
    }
}
