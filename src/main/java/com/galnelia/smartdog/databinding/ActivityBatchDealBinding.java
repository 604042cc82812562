/*
 * Declares the binding for the batch deal layout. It holds five text fields for the deal's person,
 * time, address, type and memo. It also holds two bindable variables: a click listener from
 * BatchProcessingDealActivity and a DogDeal record. The getters return the protected fields
 * directly. The setters are abstract, so an implementing class supplies how it stores the value
 * and rebinds. Static inflate and bind overloads resolve R.layout.activity_batch_deal through
 * DataBindingUtil, using the default component when none is given.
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
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity;
import com.galnelia.smartdog.bean.databinding.DogDeal;

public abstract class ActivityBatchDealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDealActionPerson;
  @NonNull
  public final EditText etDealActionTime;
  @NonNull
  public final EditText etDealAddress;
  @NonNull
  public final EditText etDealType;
  @NonNull
  public final EditText etMemo;
  @Bindable
  protected BatchProcessingDealActivity.ClickListener mListener;
  @Bindable
  protected DogDeal mDogDeal;

  /**
   * Takes the five views already resolved from the inflated layout. localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityBatchDealBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etDealActionPerson, EditText etDealActionTime, EditText etDealAddress, EditText etDealType, EditText etMemo) {
    super(bindingComponent, root, localFieldCount);
    this.etDealActionPerson = etDealActionPerson;
    this.etDealActionTime = etDealActionTime;
    this.etDealAddress = etDealAddress;
    this.etDealType = etDealType;
    this.etMemo = etMemo;
  }

  /**
   * Abstract so that each implementing class decides how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable BatchProcessingDealActivity.ClickListener listener);
  @Nullable
  public BatchProcessingDealActivity.ClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; a null DogDeal is allowed by the annotation.
   */
  public abstract void setDogDeal(@Nullable DogDeal dogDeal);
  @Nullable
  public DogDeal getDogDeal() {
    return mDogDeal;
  }

  @NonNull
  public static ActivityBatchDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBatchDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return DataBindingUtil.<ActivityBatchDealBinding>inflate(inflater, R.layout.activity_batch_deal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBatchDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBatchDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return DataBindingUtil.<ActivityBatchDealBinding>inflate(inflater, R.layout.activity_batch_deal, null, false, bindingComponent);
  }
  public static ActivityBatchDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBatchDealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an inflated view and casts the result to this type, checked against
    // activity_batch_deal.
    return (ActivityBatchDealBinding)bind(bindingComponent, view, R.layout.activity_batch_deal);
  }
}
