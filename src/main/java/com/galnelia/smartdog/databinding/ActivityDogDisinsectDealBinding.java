/*
 * Declares the binding contract for the activity_dog_disinsect_deal layout: five EditText views, a
 * ClickListener variable and a DogDisinsectDTO data variable. Every static inflate and bind
 * overload ends in a DataBindingUtil or ViewDataBinding call with that layout resource and casts
 * the result to this type. The two setters are abstract so the subclass can record what changed
 * and schedule a rebind. The getters return the protected fields that the subclass writes.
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
import android.widget.EditText;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity;
import com.galnelia.smartdog.bean.DogDisinsectDTO;

public abstract class ActivityDogDisinsectDealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDealDisinsectPerson;

  @NonNull
  public final EditText etDisinsectTime;

  @NonNull
  public final EditText etDisinsectType;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etMemo;

  @Bindable
  protected DogDisinsectAddActivity.ClickListener mListener;

  @Bindable
  protected DogDisinsectDTO mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * view arguments are stored as-is and must be the views from the inflated layout.
   */
  protected ActivityDogDisinsectDealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDealDisinsectPerson, EditText etDisinsectTime,
      EditText etDisinsectType, EditText etDrugName, EditText etMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDealDisinsectPerson = etDealDisinsectPerson;
    this.etDisinsectTime = etDisinsectTime;
    this.etDisinsectType = etDisinsectType;
    this.etDrugName = etDrugName;
    this.etMemo = etMemo;
  }

  /**
   * Implementations must store the listener in mListener, or getListener will not see it.
   */
  public abstract void setListener(@Nullable DogDisinsectAddActivity.ClickListener listener);

  @Nullable
  public DogDisinsectAddActivity.ClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the value in mData, which getData returns.
   */
  public abstract void setData(@Nullable DogDisinsectDTO data);

  @Nullable
  public DogDisinsectDTO getData() {
    return mData;
  }

  @NonNull
  public static ActivityDogDisinsectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters that need a component
    // instance come from the application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogDisinsectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDogDisinsectDealBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dog_disinsect_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDogDisinsectDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogDisinsectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ActivityDogDisinsectDealBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dog_disinsect_deal, null, false, component);
  }

  public static ActivityDogDisinsectDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDogDisinsectDealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was already inflated from activity_dog_disinsect_deal rather than
    // inflating a new one.
    return (ActivityDogDisinsectDealBinding)bind(component, view, R.layout.activity_dog_disinsect_deal);
  }
}
