/*
 * Base binding for the disinsect row layout. It has the same fields as the disinfect row: the
 * checkbox, image and row container, plus a DogHouseList kept in mData for the subclass's setData.
 * The inflate overloads load R.layout.item_dog_disinsect through DataBindingUtil and cast the
 * result. Overloads without a component fall back to the default component. bind wraps a view
 * already inflated from that layout.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogHouseList;

public abstract class ItemDogDisinsectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectOne;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final LinearLayout llItem;

  /**
   * Holds the data variable of the layout, assigned by the subclass's setData. getData hands back
   * that same reference.
   */
  @Bindable
  protected DogHouseList mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. It is passed
   * straight to ViewDataBinding.
   */
  protected ItemDogDisinsectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectOne, ImageView ivImage, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectOne = cbSelectOne;
    this.ivImage = ivImage;
    this.llItem = llItem;
  }

  public abstract void setData(@Nullable DogHouseList Data);

  @Nullable
  public DogHouseList getData() {
    return mData;
  }

  @NonNull
  public static ItemDogDisinsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDogDisinsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the row is added to root. Otherwise root only supplies layout
    // parameters.
    return (ItemDogDisinsectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dog_disinsect, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDogDisinsectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDogDisinsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated with no parent, so it is detached and gets no layout parameters from a
    // parent.
    return (ItemDogDisinsectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dog_disinsect, null, false, bindingComponent);
  }

  public static ItemDogDisinsectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDogDisinsectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is resolved by the item_dog_disinsect layout id, so the view must be that
    // layout's root.
    return (ItemDogDisinsectBinding)bind(bindingComponent, view, R.layout.item_dog_disinsect);
  }
}
