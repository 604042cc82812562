/*
 * Abstract binding for the continue-scan screen. It holds the click listener variable and offers
 * static factories that either inflate the activity_continue_scan_dog layout or attach to a root
 * that is already inflated. Every factory ends in DataBindingUtil, which builds the concrete
 * subclass. Callers then pass a listener through setListener so both buttons route their clicks to
 * it.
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
import android.databinding.Bindable;

import com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity;

/**
 * 继续扫描页 activity_continue_scan_dog 的绑定：两个按钮分别调用 listener 的 scan / back。
 */
public abstract class ActivityContinueScanDogBinding extends ViewDataBinding {

    /**
     * Read by getListener and written only by the concrete setListener. Bindable gives it the
     * BR.listener id used for property change notices.
     */
    @Bindable
    protected ContinueScanDogActivity.ClickListener mListener;

    protected ActivityContinueScanDogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind. Null is allowed and
     * leaves both buttons without click handlers.
     */
    public abstract void setListener(@Nullable ContinueScanDogActivity.ClickListener listener);

    @Nullable
    public ContinueScanDogActivity.ClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityContinueScanDogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent, so every
        // entry point ends in the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContinueScanDogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityContinueScanDogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_continue_scan_dog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContinueScanDogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContinueScanDogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the view is inflated detached, and the caller must
        // add getRoot() to a container itself.
        return (ActivityContinueScanDogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_continue_scan_dog, null, false, component);
    }
    public static ActivityContinueScanDogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContinueScanDogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // view 必须是 activity_continue_scan_dog 的根布局
        return (ActivityContinueScanDogBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_continue_scan_dog);
    }
}
