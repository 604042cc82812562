/*
 * Exposes the button, the RelativeLayout root and the ImageView of one batch_processing_item row,
 * plus the DogBatchDealItem bound to that row. The item lives in the @Bindable field mData, read
 * through getData and written only by the subclass's setData, which also arranges observation and
 * view refresh. The static inflate and bind overloads mirror the usual factories, filling in the
 * default DataBindingComponent where the caller gives none.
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
import android.widget.RelativeLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.DogBatchDealItem;

public abstract class BatchProcessingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpload;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Null until setData is called; getData returns whatever was last assigned, including null.
   */
  @Bindable
  protected DogBatchDealItem mData;

  /**
   * item is the row's root view itself, passed in by the subclass along with the other two views.
   */
  protected BatchProcessingItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btUpload, RelativeLayout item, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.item = item;
    this.ivPhoto = ivPhoto;
  }

  @Nullable
  public DogBatchDealItem getData() {
    return mData;
  }

  /**
   * Abstract so the implementation can register the new item for change callbacks and schedule a
   * rebind. Plain assignment to mData would leave the views stale.
   */
  public abstract void setData(@Nullable DogBatchDealItem data);

  @NonNull
  public static BatchProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatchProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.batch_processing_item; the type argument holds because that layout maps to
    // a subclass of this type.
    return DataBindingUtil.<BatchProcessingItemBinding>inflate(inflater, R.layout.batch_processing_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BatchProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatchProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, for callers that add the row view themselves.
    return DataBindingUtil.<BatchProcessingItemBinding>inflate(inflater, R.layout.batch_processing_item, null, false, bindingComponent);
  }

  public static BatchProcessingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BatchProcessingItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Succeeds only when view is the root of a batch_processing_item layout.
    return (BatchProcessingItemBinding)bind(bindingComponent, view, R.layout.batch_processing_item);
  }
}
