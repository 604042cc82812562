/*
 * Holds typed references to the views of the activity_dog_msg_by_doghouse_or_area_list layout and
 * offers static factories that produce a binding for it. The inflate overloads resolve a missing
 * component to DataBindingUtil's default one. They then hand the layout id to DataBindingUtil,
 * which builds the concrete subclass. The bind overloads do the same for a view that already
 * exists. The subclass finds each view and passes it to the protected constructor, which stores it
 * in a final field, so every field is set once before any caller can read it.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Abstract so that callers depend only on the view fields and factories; the instance
 * DataBindingUtil returns is a subclass that supplies the binding logic and is cast to this type.
 */
public abstract class ActivityDogMsgByDoghouseOrAreaListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox ckDogColorBlack;

  @NonNull
  public final CheckBox ckDogColorGrey;

  @NonNull
  public final CheckBox ckDogColorHb;

  @NonNull
  public final CheckBox ckDogColorOther;

  @NonNull
  public final CheckBox ckDogColorWhite;

  @NonNull
  public final CheckBox ckDogColorYellow;

  @NonNull
  public final CheckBox ckDogColorZs;

  @NonNull
  public final CheckBox ckDogShapeBig;

  @NonNull
  public final CheckBox ckDogShapeMid;

  @NonNull
  public final CheckBox ckDogShapeSmall;

  @NonNull
  public final CheckBox ckFemalesDog;

  @NonNull
  public final CheckBox ckHouseDog;

  @NonNull
  public final CheckBox ckLieDog;

  @NonNull
  public final CheckBox ckMalesDog;

  @NonNull
  public final CheckBox ckMyDog;

  @NonNull
  public final CheckBox ckOtherUseDog;

  @NonNull
  public final CheckBox ckSterilizeNo;

  @NonNull
  public final CheckBox ckSterilizeYes;

  /**
   * The layout's root view: the subclass fills it from slot 0 of its mapped views, the one slot
   * with no id entry in its table.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSelectBreed;

  @NonNull
  public final ImageView ivClearBreed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final RadioButton rbAgeForthEight;

  @NonNull
  public final RadioButton rbAgeForthEightMore;

  @NonNull
  public final RadioButton rbAgeThirtySix;

  @NonNull
  public final RadioButton rbAgeTwelve;

  @NonNull
  public final RadioButton rbAgeTwentyFour;

  @NonNull
  public final RadioButton rbHeightFifth;

  @NonNull
  public final RadioButton rbHeightFortyFive;

  @NonNull
  public final RadioButton rbHeightFortyFiveMore;

  @NonNull
  public final RadioButton rbHeightThirty;

  @NonNull
  public final RadioButton rbWeightFifth;

  @NonNull
  public final RadioButton rbWeightFortyFive;

  @NonNull
  public final RadioButton rbWeightFortyFiveMore;

  @NonNull
  public final RadioButton rbWeightThirty;

  /**
   * Its type comes from the com.wuxiaolong pullloadmorerecyclerview library rather than the
   * platform, so code that touches it depends on that library's API.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerViewList;

  /**
   * Both search fields use the app's own SearchEditText class, unlike etSelectBreed, which is a
   * plain platform EditText.
   */
  @NonNull
  public final SearchEditText searchLayout;

  @NonNull
  public final SearchEditText searchNameLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Takes each view as a positional argument and stores it unchanged; _localFieldCount sizes the
   * base class's tracking of observable fields, and the subclass passes 0. Many neighbouring
   * parameters share a type, for example 18 CheckBox parameters in a row, so a caller that swaps
   * two of them still compiles and runs but wires the wrong view to the field. When adding a view,
   * change this signature and the subclass's call in the same order.
   */
  protected ActivityDogMsgByDoghouseOrAreaListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnReset, Button btnSure, CheckBox ckDogColorBlack,
      CheckBox ckDogColorGrey, CheckBox ckDogColorHb, CheckBox ckDogColorOther,
      CheckBox ckDogColorWhite, CheckBox ckDogColorYellow, CheckBox ckDogColorZs,
      CheckBox ckDogShapeBig, CheckBox ckDogShapeMid, CheckBox ckDogShapeSmall,
      CheckBox ckFemalesDog, CheckBox ckHouseDog, CheckBox ckLieDog, CheckBox ckMalesDog,
      CheckBox ckMyDog, CheckBox ckOtherUseDog, CheckBox ckSterilizeNo, CheckBox ckSterilizeYes,
      DrawerLayout drawerLayout, EditText etSelectBreed, ImageView ivClearBreed,
      LinearLayout llBottom, LinearLayout llSearch, LinearLayout llTop, RelativeLayout navView,
      RadioButton rbAgeForthEight, RadioButton rbAgeForthEightMore, RadioButton rbAgeThirtySix,
      RadioButton rbAgeTwelve, RadioButton rbAgeTwentyFour, RadioButton rbHeightFifth,
      RadioButton rbHeightFortyFive, RadioButton rbHeightFortyFiveMore, RadioButton rbHeightThirty,
      RadioButton rbWeightFifth, RadioButton rbWeightFortyFive, RadioButton rbWeightFortyFiveMore,
      RadioButton rbWeightThirty, PullLoadMoreRecyclerView recyclerViewList,
      SearchEditText searchLayout, SearchEditText searchNameLayout, TextView tvFilter,
      TextView tvTotalCount) {
    // Must come first under Java rules; the base class records the root view and component before
    // the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.ckDogColorBlack = ckDogColorBlack;
    this.ckDogColorGrey = ckDogColorGrey;
    this.ckDogColorHb = ckDogColorHb;
    this.ckDogColorOther = ckDogColorOther;
    this.ckDogColorWhite = ckDogColorWhite;
    this.ckDogColorYellow = ckDogColorYellow;
    this.ckDogColorZs = ckDogColorZs;
    this.ckDogShapeBig = ckDogShapeBig;
    this.ckDogShapeMid = ckDogShapeMid;
    this.ckDogShapeSmall = ckDogShapeSmall;
    this.ckFemalesDog = ckFemalesDog;
    this.ckHouseDog = ckHouseDog;
    this.ckLieDog = ckLieDog;
    this.ckMalesDog = ckMalesDog;
    this.ckMyDog = ckMyDog;
    this.ckOtherUseDog = ckOtherUseDog;
    this.ckSterilizeNo = ckSterilizeNo;
    this.ckSterilizeYes = ckSterilizeYes;
    this.drawerLayout = drawerLayout;
    this.etSelectBreed = etSelectBreed;
    this.ivClearBreed = ivClearBreed;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.navView = navView;
    this.rbAgeForthEight = rbAgeForthEight;
    this.rbAgeForthEightMore = rbAgeForthEightMore;
    this.rbAgeThirtySix = rbAgeThirtySix;
    this.rbAgeTwelve = rbAgeTwelve;
    this.rbAgeTwentyFour = rbAgeTwentyFour;
    this.rbHeightFifth = rbHeightFifth;
    this.rbHeightFortyFive = rbHeightFortyFive;
    this.rbHeightFortyFiveMore = rbHeightFortyFiveMore;
    this.rbHeightThirty = rbHeightThirty;
    this.rbWeightFifth = rbWeightFifth;
    this.rbWeightFortyFive = rbWeightFortyFive;
    this.rbWeightFortyFiveMore = rbWeightFortyFiveMore;
    this.rbWeightThirty = rbWeightThirty;
    this.recyclerViewList = recyclerViewList;
    this.searchLayout = searchLayout;
    this.searchNameLayout = searchNameLayout;
    this.tvFilter = tvFilter;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityDogMsgByDoghouseOrAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null until one is set, which the four-argument
    // overload accepts since its component is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogMsgByDoghouseOrAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout, picks the binding class for this layout id and returns
    // it typed as ViewDataBinding, hence the cast. With attachToRoot true and a non-null root, the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return (ActivityDogMsgByDoghouseOrAreaListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_msg_by_doghouse_or_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDogMsgByDoghouseOrAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogMsgByDoghouseOrAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent; the caller has to attach it.
    return (ActivityDogMsgByDoghouseOrAreaListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_msg_by_doghouse_or_area_list, null, false, component);
  }

  public static ActivityDogMsgByDoghouseOrAreaListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDogMsgByDoghouseOrAreaListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the inherited ViewDataBinding.bind with this layout id, so the binding class chosen
    // matches this layout and the result can be cast to this type.
    return (ActivityDogMsgByDoghouseOrAreaListBinding)bind(component, view, R.layout.activity_dog_msg_by_doghouse_or_area_list);
  }
}
