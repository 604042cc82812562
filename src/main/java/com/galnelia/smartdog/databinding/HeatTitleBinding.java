/*
 * Declares the base binding for the heat_title layout. It holds six view references, set once
 * through the constructor. Static helpers return a binding either by inflating the layout or by
 * wrapping a view already inflated from it. Every overload without a DataBindingComponent falls
 * back to DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;

public abstract class HeatTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout rlBackIcon;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass passes in the views it found in the layout. _localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    protected HeatTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgBack,
            ImageView ivRight, RelativeLayout rlBackIcon, RelativeLayout rlTitle, TextView tvRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.rlBackIcon = rlBackIcon;
        this.rlTitle = rlTitle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static HeatTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeatTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return DataBindingUtil.<HeatTitleBinding>inflate(inflater, R.layout.heat_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeatTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeatTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return DataBindingUtil.<HeatTitleBinding>inflate(inflater, R.layout.heat_title, null, false, bindingComponent);
    }
    public static HeatTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeatTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated, checking it against the heat_title layout id
        // instead of inflating a new one.
        return (HeatTitleBinding)bind(bindingComponent, view, R.layout.heat_title);
    }
}
