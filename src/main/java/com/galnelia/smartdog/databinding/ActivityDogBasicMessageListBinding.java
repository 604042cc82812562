/*
 * Gives typed access to the views of the activity_dog_basic_message_list layout. These include a
 * DrawerLayout with a side panel (navView), filter CheckBoxes and RadioButtons, reset and confirm
 * buttons, two SearchEditText fields, a breed text field with a clear icon, a
 * PullLoadMoreRecyclerView list and TextViews for the filter label and total count. As in the edit
 * binding, each static inflate overload either fills in the default component or delegates to one
 * that calls DataBindingUtil with this layout's ID. The bind overloads wrap an inflated root
 * instead. The protected constructor receives every view from a concrete subclass and stores it in
 * a public final field. The class exposes views only and declares no binding variables.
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

public abstract class ActivityDogBasicMessageListBinding extends ViewDataBinding {

  /**
   * The parameter order must match the concrete subclass call exactly. There are 24 CheckBox
   * parameters and 14 RadioButton parameters in a row, so two swapped arguments of the same type
   * compile fine but attach a field to the wrong filter option. localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityDogBasicMessageListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnReset, Button btnSure, CheckBox ckDogColorBlack,
      CheckBox ckDogColorGrey, CheckBox ckDogColorHb, CheckBox ckDogColorOther,
      CheckBox ckDogColorWhite, CheckBox ckDogColorYellow, CheckBox ckDogColorZs,
      CheckBox ckDogShapeBig, CheckBox ckDogShapeMid, CheckBox ckDogShapeSmall,
      CheckBox ckFemalesDog, CheckBox ckGl, CheckBox ckHouseDog, CheckBox ckLieDog, CheckBox ckLy,
      CheckBox ckMalesDog, CheckBox ckMyDog, CheckBox ckOtherUseDog, CheckBox ckSr,
      CheckBox ckSterilizeNo, CheckBox ckSterilizeYes, CheckBox ckSw, CheckBox ckZc,
      DrawerLayout drawerLayout, EditText etSelectBreed, ImageView ivClearBreed,
      LinearLayout llBottom, LinearLayout llSearch, LinearLayout llTop, RelativeLayout navView,
      RadioButton rbAgeForthEight, RadioButton rbAgeForthEightMore, RadioButton rbAgeThirtySix,
      RadioButton rbAgeTwelve, RadioButton rbAgeTwentyFour, RadioButton rbHeightFifth,
      RadioButton rbHeightFortyFive, RadioButton rbHeightFortyFiveMore, RadioButton rbHeightThirty,
      RadioButton rbWeightFifth, RadioButton rbWeightFortyFive, RadioButton rbWeightFortyFiveMore,
      RadioButton rbWeightThirty, PullLoadMoreRecyclerView recyclerViewList,
      SearchEditText searchLayout, SearchEditText searchNameLayout, TextView tvFilter,
      TextView tvTotalCount) {
    // The superclass must be set up first, because the field assignments that follow depend on
    // nothing but the arguments.
    super(bindingComponent, root, localFieldCount);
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
    this.ckGl = ckGl;
    this.ckHouseDog = ckHouseDog;
    this.ckLieDog = ckLieDog;
    this.ckLy = ckLy;
    this.ckMalesDog = ckMalesDog;
    this.ckMyDog = ckMyDog;
    this.ckOtherUseDog = ckOtherUseDog;
    this.ckSr = ckSr;
    this.ckSterilizeNo = ckSterilizeNo;
    this.ckSterilizeYes = ckSterilizeYes;
    this.ckSw = ckSw;
    this.ckZc = ckZc;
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
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  /**
   * Each CheckBox toggles on its own, so several options in one filter can be checked at once.
   * Code that reads these must collect every checked box, not stop at the first.
   */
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
  public final CheckBox ckGl;

  @NonNull
  public final CheckBox ckHouseDog;

  @NonNull
  public final CheckBox ckLieDog;

  @NonNull
  public final CheckBox ckLy;

  @NonNull
  public final CheckBox ckMalesDog;

  @NonNull
  public final CheckBox ckMyDog;

  @NonNull
  public final CheckBox ckOtherUseDog;

  @NonNull
  public final CheckBox ckSr;

  @NonNull
  public final CheckBox ckSterilizeNo;

  @NonNull
  public final CheckBox ckSterilizeYes;

  @NonNull
  public final CheckBox ckSw;

  @NonNull
  public final CheckBox ckZc;

  /**
   * Stored as the support DrawerLayout type. Opening or closing the filter panel goes through this
   * field, with navView as the drawer content.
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

  /**
   * Declared as RelativeLayout, so the drawer panel is only reachable with that type. Code that
   * needs a different container type must cast it.
   */
  @NonNull
  public final RelativeLayout navView;

  /**
   * Only the RadioButtons are exposed here; no RadioGroup field exists in this class. Any grouping
   * that makes them mutually exclusive lives in the layout and cannot be reached through this
   * binding.
   */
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
   * Uses the PullLoadMoreRecyclerView library type instead of a plain RecyclerView. Any list setup
   * has to go through that widget's own API.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerViewList;

  /**
   * SearchEditText is a project widget. Two separate instances are exposed, searchLayout and
   * searchNameLayout, so each search field needs its own listener.
   */
  @NonNull
  public final SearchEditText searchLayout;

  @NonNull
  public final SearchEditText searchNameLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public static ActivityDogBasicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogBasicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only while DataBindingUtil maps R.layout.activity_dog_basic_message_list
    // to a subclass of this class.
    return (ActivityDogBasicMessageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_basic_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDogBasicMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogBasicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false attachToRoot leave the returned root unattached and without parent
    // layout params. The caller is responsible for placing it.
    return (ActivityDogBasicMessageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dog_basic_message_list, null, false, component);
  }

  public static ActivityDogBasicMessageListBinding bind(@NonNull View view) {
    // Supplies the default component. The result carries no @NonNull annotation, unlike the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDogBasicMessageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with this layout's ID, so the view must be the root of
    // activity_dog_basic_message_list.
    return (ActivityDogBasicMessageListBinding)bind(component, view, R.layout.activity_dog_basic_message_list);
  }
}
