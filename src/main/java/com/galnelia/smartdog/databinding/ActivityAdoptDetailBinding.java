/*
 * Abstract binding for activity_adopt_detail with two bindable variables and no view fields. One
 * variable is an AdoptDetailActivity.ClickListener and the other an AdoptDetail data bean.
 * Implementations supply setListener and setData, and the getters return whatever was last stored.
 * The static inflate and bind methods create or attach the binding through DataBindingUtil with
 * R.layout.activity_adopt_detail, using the default component when none is given.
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

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.adopt.AdoptDetailActivity;
import com.galnelia.smartdog.bean.databinding.AdoptDetail;

public abstract class ActivityAdoptDetailBinding extends ViewDataBinding {
  @Bindable
  protected AdoptDetailActivity.ClickListener mListener;

  @Bindable
  protected AdoptDetail mData;

  /**
   * Takes no view references, so layout views are reached through getRoot() or the bound
   * variables.
   */
  protected ActivityAdoptDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable AdoptDetailActivity.ClickListener listener);

  @Nullable
  public AdoptDetailActivity.ClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation decides how the bean reaches the views. Null is accepted.
   */
  public abstract void setData(@Nullable AdoptDetail data);

  @Nullable
  public AdoptDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityAdoptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdoptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAdoptDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_adopt_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdoptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdoptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return (ActivityAdoptDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_adopt_detail, null, false, bindingComponent);
  }

  public static ActivityAdoptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdoptDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_adopt_detail, the layout id passed to the library here.
    return (ActivityAdoptDetailBinding)bind(bindingComponent, view, R.layout.activity_adopt_detail);
  }
}
