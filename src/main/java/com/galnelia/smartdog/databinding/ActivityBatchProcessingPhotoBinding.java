/*
 * Declares the binding type for the batch processing photo layout. It exposes the photoLayout
 * container and a bindable ClickListener field, and leaves setListener to a concrete subclass.
 * Every static inflate and bind overload ends in a DataBindingUtil call for
 * R.layout.activity_batch_processing_photo. When an argument is left out, the default component is
 * used, or a null, unattached parent.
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
import android.widget.LinearLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity;

public abstract class ActivityBatchProcessingPhotoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout photoLayout;

  @Bindable
  protected BatchProcessingPhotoActivity.ClickListener mListener;

  protected ActivityBatchProcessingPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
  }

  public abstract void setListener(
      @Nullable BatchProcessingPhotoActivity.ClickListener listener);

  @Nullable
  public BatchProcessingPhotoActivity.ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBatchProcessingPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchProcessingPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil
        .<ActivityBatchProcessingPhotoBinding>inflate(inflater, R.layout.activity_batch_processing_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBatchProcessingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchProcessingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return DataBindingUtil
        .<ActivityBatchProcessingPhotoBinding>inflate(inflater, R.layout.activity_batch_processing_photo, null, false, bindingComponent);
  }

  public static ActivityBatchProcessingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchProcessingPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing, already inflated view to this layout instead of inflating a new one.
    return (ActivityBatchProcessingPhotoBinding)bind(bindingComponent, view, R.layout.activity_batch_processing_photo);
  }
}
