/*
 * Holds typed references to the views of the activity_dog_shelter_accept_list layout, so callers
 * can reach its filter check boxes, radio buttons, search fields, list and buttons without looking
 * views up by ID. The class is abstract: a subclass passes every view to the protected
 * constructor, which stores each one in a final field. The static inflate overloads create the
 * layout through DataBindingUtil, and the bind overloads attach to a view of that layout that
 * already exists. The overloads that take no component use DataBindingUtil's default component
 * before delegating, so each path ends in the same cast to this type.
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

import com.galnelia.smartdog.util.ui.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityDogShelterAcceptListBinding extends ViewDataBinding {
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
   * The drawer layout is the root view of the layout. The implementing class passes slot 0 of its
   * bindings array here, not a slot taken from its ID table.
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

  @NonNull
  public final PullLoadMoreRecyclerView recyclerViewList;

  @NonNull
  public final SearchEditText searchLayout;

  @NonNull
  public final SearchEditText searchNameLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Views arrive as positional arguments in alphabetical order of field name, not in layout order.
   * Eighteen parameters are CheckBox and thirteen are RadioButton, so swapping two of the same
   * type still compiles but wires a field to the wrong view. _localFieldCount is the number of
   * observable fields the subclass tracks; the implementing class passes 0.
   */
  protected ActivityDogShelterAcceptListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSure, CheckBox ckDogColorBlack,
      CheckBox ckDogColorGrey, CheckBox ckDogColorHb, CheckBox ckDogColorOther, CheckBox ckDogColorWhite,
      CheckBox ckDogColorYellow, CheckBox ckDogColorZs, CheckBox ckDogShapeBig, CheckBox ckDogShapeMid,
      CheckBox ckDogShapeSmall, CheckBox ckFemalesDog, CheckBox ckHouseDog, CheckBox ckLieDog,
      CheckBox ckMalesDog, CheckBox ckMyDog, CheckBox ckOtherUseDog, CheckBox ckSterilizeNo,
      CheckBox ckSterilizeYes, DrawerLayout drawerLayout, EditText etSelectBreed, ImageView ivClearBreed,
      LinearLayout llBottom, LinearLayout llSearch, LinearLayout llTop, RelativeLayout navView,
      RadioButton rbAgeForthEight, RadioButton rbAgeForthEightMore, RadioButton rbAgeThirtySix,
      RadioButton rbAgeTwelve, RadioButton rbAgeTwentyFour, RadioButton rbHeightFifth,
      RadioButton rbHeightFortyFive, RadioButton rbHeightFortyFiveMore, RadioButton rbHeightThirty,
      RadioButton rbWeightFifth, RadioButton rbWeightFortyFive, RadioButton rbWeightFortyFiveMore,
      RadioButton rbWeightThirty, PullLoadMoreRecyclerView recyclerViewList, SearchEditText searchLayout,
      SearchEditText searchNameLayout, TextView tvFilter, TextView tvTotalCount) {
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
  public static ActivityDogShelterAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null, the inflater has no parent to
    // attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogShelterAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates by layout resource ID and casts the ViewDataBinding that DataBindingUtil returns.
    // This depends on that binding being of this type for this layout; otherwise the cast throws
    // ClassCastException.
    return (ActivityDogShelterAcceptListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_shelter_accept_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDogShelterAcceptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDogShelterAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Works like the four-argument form with no parent and no attaching. The caller must place the
    // returned root view itself.
    return (ActivityDogShelterAcceptListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_shelter_accept_list, null, false, component);
  }

  public static ActivityDogShelterAcceptListBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDogShelterAcceptListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind, which takes the component first. The view must come
    // from the activity_dog_shelter_accept_list layout for the cast to hold.
    return (ActivityDogShelterAcceptListBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_shelter_accept_list);
  }
}
