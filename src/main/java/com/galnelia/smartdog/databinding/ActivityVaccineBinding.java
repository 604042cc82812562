/*
 * Holds a typed, final reference to each view of the activity_vaccine layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass finds the views and passes them to the protected constructor, so callers reach
 * each widget through a field instead of looking it up by id. Every factory goes through
 * DataBindingUtil or ViewDataBinding, and the overloads without a DataBindingComponent pass the
 * default component. The instance returned is the subclass built for R.layout.activity_vaccine.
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

/**
 * Abstract because it has no view-finding logic of its own; instances come only from the factories
 * below or from a subclass constructor, and the exposed fields are set once and never reassigned.
 */
public abstract class ActivityVaccineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox cbDogAlarm;

  @NonNull
  public final CheckBox cbDogInvolved;

  @NonNull
  public final EditText etDogBreed;

  @NonNull
  public final EditText etDogCode;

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
  public final EditText etVaccineCode;

  @NonNull
  public final EditText etVaccineName;

  @NonNull
  public final EditText etVaccinePerson;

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
  public final ImageView ivScan;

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

  /**
   * Only a subclass calls this, passing views it has already located. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve. Because many arguments share a type,
   * such as thirteen EditTexts in a row, passing two of them in swapped order still compiles and
   * silently puts each view in the other's field, so the argument order must match the field order
   * exactly.
   */
  protected ActivityVaccineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnNextStep, CheckBox cbDogAlarm,
      CheckBox cbDogInvolved, EditText etDogBreed, EditText etDogCode, EditText etDogColor,
      EditText etDogHeight, EditText etDogName, EditText etDogShape, EditText etDogUse,
      EditText etDogWeight, EditText etVaccineCode, EditText etVaccineName, EditText etVaccinePerson,
      ImageView imageFrontPhotoDel, ImageView imageSidePhotoDel, ImageView imageWholePhotoDel,
      ImageView ivDogAgeAdd, ImageView ivDogAgeCut, ImageView ivFront, ImageView ivScan,
      ImageView ivSide, ImageView ivWholeBody, RadioButton rbMan, RadioButton rbSterilizeNo,
      RadioButton rbSterilizeYes, RadioButton rbWoman, RadioGroup rgSex, RadioGroup rgSterilize,
      RelativeLayout rlFront, RelativeLayout rlFrontPhotoShow, RelativeLayout rlSide,
      RelativeLayout rlSidePhotoShow, RelativeLayout rlWholeBody,
      RelativeLayout rlWholeBodyPhotoShow, TextView tvDogAge, TextView tvFrontPhoto,
      TextView tvSidePhoto, TextView tvWholeBodyPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNextStep = btnNextStep;
    this.cbDogAlarm = cbDogAlarm;
    this.cbDogInvolved = cbDogInvolved;
    this.etDogBreed = etDogBreed;
    this.etDogCode = etDogCode;
    this.etDogColor = etDogColor;
    this.etDogHeight = etDogHeight;
    this.etDogName = etDogName;
    this.etDogShape = etDogShape;
    this.etDogUse = etDogUse;
    this.etDogWeight = etDogWeight;
    this.etVaccineCode = etVaccineCode;
    this.etVaccineName = etVaccineName;
    this.etVaccinePerson = etVaccinePerson;
    this.imageFrontPhotoDel = imageFrontPhotoDel;
    this.imageSidePhotoDel = imageSidePhotoDel;
    this.imageWholePhotoDel = imageWholePhotoDel;
    this.ivDogAgeAdd = ivDogAgeAdd;
    this.ivDogAgeCut = ivDogAgeCut;
    this.ivFront = ivFront;
    this.ivScan = ivScan;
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

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root as
   * a child.
   */
  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets the result be returned without a cast at the call site. It
    // holds only because R.layout.activity_vaccine maps to a subclass of this type.
    return DataBindingUtil.<ActivityVaccineBinding>inflate(inflater, R.layout.activity_vaccine, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds a detached hierarchy. Use it when there is no parent yet, or when the caller will add
   * the root view itself.
   */
  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the root element's layout parameters are not
    // resolved against any container.
    return DataBindingUtil.<ActivityVaccineBinding>inflate(inflater, R.layout.activity_vaccine, null, false, bindingComponent);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, again with the
   * default component.
   */
  public static ActivityVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVaccineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if view is the root of an activity_vaccine layout. Any other view
    // yields a binding of a different class, or none at all.
    return (ActivityVaccineBinding)bind(bindingComponent, view, R.layout.activity_vaccine);
  }
}
