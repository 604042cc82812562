/*
 * Holds typed references to the views of the activity_dog_basic_edit layout, so callers reach each
 * widget through a field instead of looking it up by ID. The static inflate overloads create the
 * layout through DataBindingUtil, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * fuller overload. ActivityDogBasicEditBindingImpl collects the views and passes them to the
 * protected constructor, which stores each one in a public final field. No binding variables are
 * declared here, so the class only exposes views.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;

public abstract class ActivityDogBasicEditBinding extends ViewDataBinding {

  /**
   * The parameter order must match the subclass call argument by argument. Many parameters share a
   * type (seven EditTexts, eight ImageViews, seven RelativeLayouts), so swapping two of them still
   * compiles but wires a field to the wrong widget. localFieldCount is passed straight to
   * ViewDataBinding and gives the number of observable fields the binding tracks.
   */
  protected ActivityDogBasicEditBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnSave, CheckBox cbDogAlarm, CheckBox cbDogInvolved,
      EditText etDogBreed, EditText etDogColor, EditText etDogHeight, EditText etDogName,
      EditText etDogShape, EditText etDogUse, EditText etDogWeight, ImageView imageFrontPhotoDel,
      ImageView imageSidePhotoDel, ImageView imageWholePhotoDel, ImageView ivDogAgeAdd,
      ImageView ivDogAgeCut, ImageView ivFront, ImageView ivSide, ImageView ivWholeBody,
      RadioButton rbMan, RadioButton rbSterilizeNo, RadioButton rbSterilizeYes, RadioButton rbWoman,
      RadioGroup rgSex, RadioGroup rgSterilize, RelativeLayout rlFront,
      RelativeLayout rlFrontPhotoShow, RelativeLayout rlSide, RelativeLayout rlSidePhotoShow,
      RelativeLayout rlWholeBody, RelativeLayout rlWholeBodyPhotoShow, TextView tvDogAge,
      TextView tvFrontPhoto, TextView tvSidePhoto, TextView tvWholeBodyPhoto) {
    // Java requires the super call first. ViewDataBinding keeps the component, the root view and
    // the field count before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.btnSave = btnSave;
    this.cbDogAlarm = cbDogAlarm;
    this.cbDogInvolved = cbDogInvolved;
    this.etDogBreed = etDogBreed;
    this.etDogColor = etDogColor;
    this.etDogHeight = etDogHeight;
    this.etDogName = etDogName;
    this.etDogShape = etDogShape;
    this.etDogUse = etDogUse;
    this.etDogWeight = etDogWeight;
    this.imageFrontPhotoDel = imageFrontPhotoDel;
    this.imageSidePhotoDel = imageSidePhotoDel;
    this.imageWholePhotoDel = imageWholePhotoDel;
    this.ivDogAgeAdd = ivDogAgeAdd;
    this.ivDogAgeCut = ivDogAgeCut;
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.ivWholeBody = ivWholeBody;
    this.rbMan = rbMan;
    this.rbSterilizeNo = rbSterilizeNo;
    this.rbSterilizeYes = rbSterilizeYes;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rgSterilize = rgSterilize;
    this.rlFront = rlFront;
    this.rlFrontPhotoShow = rlFrontPhotoShow;
    this.rlSide = rlSide;
    this.rlSidePhotoShow = rlSidePhotoShow;
    this.rlWholeBody = rlWholeBody;
    this.rlWholeBodyPhotoShow = rlWholeBodyPhotoShow;
    this.tvDogAge = tvDogAge;
    this.tvFrontPhoto = tvFrontPhoto;
    this.tvSidePhoto = tvSidePhoto;
    this.tvWholeBodyPhoto = tvWholeBodyPhoto;
  }

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDogAlarm;

  @NonNull
  public final CheckBox cbDogInvolved;

  @NonNull
  public final EditText etDogBreed;

  @NonNull
  public final EditText etDogColor;

  @NonNull
  public final EditText etDogHeight;

  @NonNull
  public final EditText etDogName;

  @NonNull
  public final EditText etDogShape;

  @NonNull
  public final EditText etDogUse;

  @NonNull
  public final EditText etDogWeight;

  @NonNull
  public final ImageView imageFrontPhotoDel;

  @NonNull
  public final ImageView imageSidePhotoDel;

  @NonNull
  public final ImageView imageWholePhotoDel;

  @NonNull
  public final ImageView ivDogAgeAdd;

  @NonNull
  public final ImageView ivDogAgeCut;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final ImageView ivWholeBody;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbSterilizeNo;

  @NonNull
  public final RadioButton rbSterilizeYes;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgSterilize;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlFrontPhotoShow;

  @NonNull
  public final RelativeLayout rlSide;

  @NonNull
  public final RelativeLayout rlSidePhotoShow;

  @NonNull
  public final RelativeLayout rlWholeBody;

  @NonNull
  public final RelativeLayout rlWholeBodyPhotoShow;

  @NonNull
  public final TextView tvDogAge;

  @NonNull
  public final TextView tvFrontPhoto;

  @NonNull
  public final TextView tvSidePhoto;

  @NonNull
  public final TextView tvWholeBodyPhoto;

  @NonNull
  public static ActivityDogBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class from the layout ID. The cast holds only while
    // R.layout.activity_dog_basic_edit maps to a subclass of this type.
    return (ActivityDogBasicEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_basic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDogBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false. The returned root is not attached anywhere, and
    // no parent layout params are applied, so the caller must add it or set it as content.
    return (ActivityDogBasicEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_basic_edit, null, false, component);
  }

  public static ActivityDogBasicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDogBasicEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout's ID, so the view passed in must be the
    // root of activity_dog_basic_edit.
    return (ActivityDogBasicEditBinding)bind(component, view, R.layout.activity_dog_basic_edit);
  }
}
