/*
 * Declares the binding for the activity_base layout. It exposes the frame that holds a screen's
 * own content, plus static factories to inflate or bind the layout. Each overload without a
 * component passes DataBindingUtil's default component. Each overload routes through
 * DataBindingUtil with R.layout.activity_base.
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
import android.widget.FrameLayout;

import com.galnelia.smartdog.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContent;

  protected ActivityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout baseContent) {
    super(bindingComponent, root, localFieldCount);
    this.baseContent = baseContent;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, null, false, bindingComponent);
  }
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated, checked against activity_base.
    return (ActivityBaseBinding)bind(bindingComponent, view, R.layout.activity_base);
  }
}
