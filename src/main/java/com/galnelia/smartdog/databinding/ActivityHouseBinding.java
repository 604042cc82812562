/*
 * Exposes the activity_house layout's three buttons and its photo view, plus one bindable value, a
 * HouseDetailsBean.DataBean held in mData. The static inflate and bind overloads create or attach
 * the binding through DataBindingUtil, and use the default component when none is given. A
 * concrete subclass must implement setData, and getData returns the value mData currently holds.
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

import com.galnelia.smartdog.bean.databinding.HouseDetailsBean;

public abstract class ActivityHouseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDieDeal;

  @NonNull
  public final Button btnDisinsectDeal;

  @NonNull
  public final Button btnQueryDog;

  @NonNull
  public final ImageView ivPhoto;

  @Bindable
  protected HouseDetailsBean.DataBean mData;

  protected ActivityHouseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDieDeal, Button btnDisinsectDeal, Button btnQueryDog,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDieDeal = btnDieDeal;
    this.btnDisinsectDeal = btnDisinsectDeal;
    this.btnQueryDog = btnQueryDog;
    this.ivPhoto = ivPhoto;
  }

  /**
   * Subclasses store the given value so that getData can return it; null is accepted.
   */
  public abstract void setData(@Nullable HouseDetailsBean.DataBean data);

  @Nullable
  public HouseDetailsBean.DataBean getData() {
    // Returns null until a value has been stored.
    return mData;
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_house by resource ID and casts the result. The cast holds only if
    // DataBindingUtil returns this binding type for that layout.
    return (ActivityHouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_house, null, false, component);
  }

  public static ActivityHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with the component first. The view must belong to
    // activity_house for the cast to hold.
    return (ActivityHouseBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_house);
  }
}
