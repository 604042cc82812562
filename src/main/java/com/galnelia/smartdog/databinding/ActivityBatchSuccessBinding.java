/*
 * Declares the binding type for the batch success layout. It exposes the tvTip TextView and a
 * bindable ClickListener field, and a concrete subclass supplies the setter. Every static inflate
 * and bind overload goes through DataBindingUtil for R.layout.activity_batch_success, using the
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
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity;

public abstract class ActivityBatchSuccessBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected BatchSuccessActivity.ClickListener mListener;

  protected ActivityBatchSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  public abstract void setListener(@Nullable BatchSuccessActivity.ClickListener listener);

  @Nullable
  public BatchSuccessActivity.ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil
        .<ActivityBatchSuccessBinding>inflate(inflater, R.layout.activity_batch_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return DataBindingUtil
        .<ActivityBatchSuccessBinding>inflate(inflater, R.layout.activity_batch_success, null, false, bindingComponent);
  }

  public static ActivityBatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (ActivityBatchSuccessBinding)bind(bindingComponent, view, R.layout.activity_batch_success);
  }
}
