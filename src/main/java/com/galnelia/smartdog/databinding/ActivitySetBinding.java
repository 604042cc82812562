/*
 * Declares the binding type for the activity_set layout. It holds three public view references,
 * which the subclass constructor fills once. Static factories either inflate the layout or wrap a
 * view that is already inflated. Overloads without a component argument supply DataBindingUtil's
 * default component, and each factory casts the returned ViewDataBinding to this type.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class ActivitySetBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so each reference stays tied to the view tree it was
     * built from.
     */
    @NonNull
    public final RadioButton rbCameraHead;
    @NonNull
    public final RadioButton rbScanHead;
    @NonNull
    public final RadioGroup rgScanType;
    /**
     * Protected, so only a subclass can supply the views. The radio buttons and the group arrive
     * already cast to their types.
     */
    protected ActivitySetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbCameraHead
        , RadioButton rbScanHead
        , RadioGroup rgScanType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCameraHead = rbCameraHead;
        this.rbScanHead = rbScanHead;
        this.rgScanType = rgScanType;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only serves to build
     * layout params, and a null root skips even that.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_set, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_set instead of inflating a new one, using the
     * default component.
     */
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetBinding)bind(bindingComponent, view, com.galnelia.smartdog.R.layout.activity_set);
    }
}
