/*
 * Abstract binding for activity_area. It holds three buttons and a photo image view as public
 * final fields, plus one bindable AreaDetailsBean.DataBean variable. A subclass passes in the
 * views it resolved through the constructor and implements setData. The static inflate and bind
 * methods build instances through DataBindingUtil for R.layout.activity_area, using the default
 * component when none is passed.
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
import android.widget.Button;
import android.widget.ImageView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.AreaDetailsBean;

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDieDeal;

  @NonNull
  public final Button btnDisinsectDeal;

  @NonNull
  public final Button btnQueryDog;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Read by getData and set through the subclass's setData. It can be null, since the setter
   * accepts null.
   */
  @Bindable
  protected AreaDetailsBean.DataBean mData;

  /**
   * The views arrive already resolved and are stored unchanged in the final fields. Their types
   * must match the views the subclass finds in the layout.
   */
  protected ActivityAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnDieDeal, Button btnDisinsectDeal, Button btnQueryDog, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDieDeal = btnDieDeal;
    this.btnDisinsectDeal = btnDisinsectDeal;
    this.btnQueryDog = btnQueryDog;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setData(@Nullable AreaDetailsBean.DataBean data);

  @Nullable
  public AreaDetailsBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). With attachToRoot true, the
    // result is already added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAreaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_area, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller adds getRoot() where it is needed.
    return (ActivityAreaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_area, null, false, bindingComponent);
  }

  public static ActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from activity_area instead of inflating a new one.
    return (ActivityAreaBinding)bind(bindingComponent, view, R.layout.activity_area);
  }
}
