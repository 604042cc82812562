/*
 * Declares the binding type for the activity_shelter layout and exposes fifty of its views as
 * public final fields. These are check boxes and radio buttons, two buttons, three text views, an
 * edit text, an image view, two search fields, a list, and the containers around them, including a
 * DrawerLayout and a RelativeLayout named navView. A subclass collects the views and passes them
 * through the single protected constructor, which stores each one; the references never change
 * afterward. Static inflate overloads build the layout through DataBindingUtil, and bind overloads
 * wrap a tree that is already inflated. Overloads without a component argument use the default
 * component.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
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

public abstract class ActivityShelterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnSure;
    /**
     * Twenty-one check boxes follow, ordered alphabetically by field name. The ckDogColor,
     * ckDogShape and ckSterilize prefixes group them. The Impl subclass reads them from scattered
     * slots, such as 10 for ckAll and 21 for ckDogColorBlack.
     */
    @NonNull
    public final CheckBox ckAll;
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
    public final CheckBox ckDogShape;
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
    public final CheckBox ckSex;
    @NonNull
    public final CheckBox ckSterilizeNo;
    @NonNull
    public final CheckBox ckSterilizeYes;
    /**
     * Root of the layout tree. The Impl subclass passes slot 0, which mapBindings treats as the
     * root, into this field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etSelectBreed;
    @NonNull
    public final ImageView ivClearBreed;
    /**
     * Three LinearLayouts. In the Impl, llSearch and llTop come from slots 1 and 3, and llBottom
     * comes from slot 47.
     */
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTop;
    /**
     * navView is typed as a RelativeLayout, so only RelativeLayout methods are available on it
     * without a cast.
     */
    @NonNull
    public final RelativeLayout navView;
    /**
     * Thirteen radio buttons in age, height and weight sets. Their field order is alphabetical, so
     * rbAgeForthEight precedes rbAgeTwelve even though the Impl maps them to slots 35 and 32.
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
     * The list type comes from the imported pullloadmorerecyclerview library, so this module needs
     * that library to compile.
     */
    @NonNull
    public final PullLoadMoreRecyclerView recyclerViewList;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * Both search fields use the app's own SearchEditText widget, taken from slots 2 and 13 in the
     * Impl.
     */
    @NonNull
    public final SearchEditText searchLayout;
    @NonNull
    public final SearchEditText searchNameLayout;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvScanDogHouse;
    @NonNull
    public final TextView tvTotalCount;
    /**
     * All fifty parameters are positional, so their order must match both the field order and the
     * casts in the Impl's super call. Swapping two parameters of the same type would still compile
     * and bind the wrong views.
     */
    protected ActivityShelterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnReset
        , Button btnSure
        , CheckBox ckAll
        , CheckBox ckDogColorBlack
        , CheckBox ckDogColorGrey
        , CheckBox ckDogColorHb
        , CheckBox ckDogColorOther
        , CheckBox ckDogColorWhite
        , CheckBox ckDogColorYellow
        , CheckBox ckDogColorZs
        , CheckBox ckDogShape
        , CheckBox ckDogShapeBig
        , CheckBox ckDogShapeMid
        , CheckBox ckDogShapeSmall
        , CheckBox ckFemalesDog
        , CheckBox ckHouseDog
        , CheckBox ckLieDog
        , CheckBox ckMalesDog
        , CheckBox ckMyDog
        , CheckBox ckOtherUseDog
        , CheckBox ckSex
        , CheckBox ckSterilizeNo
        , CheckBox ckSterilizeYes
        , DrawerLayout drawerLayout
        , EditText etSelectBreed
        , ImageView ivClearBreed
        , LinearLayout llBottom
        , LinearLayout llSearch
        , LinearLayout llTop
        , RelativeLayout navView
        , RadioButton rbAgeForthEight
        , RadioButton rbAgeForthEightMore
        , RadioButton rbAgeThirtySix
        , RadioButton rbAgeTwelve
        , RadioButton rbAgeTwentyFour
        , RadioButton rbHeightFifth
        , RadioButton rbHeightFortyFive
        , RadioButton rbHeightFortyFiveMore
        , RadioButton rbHeightThirty
        , RadioButton rbWeightFifth
        , RadioButton rbWeightFortyFive
        , RadioButton rbWeightFortyFiveMore
        , RadioButton rbWeightThirty
        , PullLoadMoreRecyclerView recyclerViewList
        , RelativeLayout rlBottom
        , SearchEditText searchLayout
        , SearchEditText searchNameLayout
        , TextView tvFilter
        , TextView tvScanDogHouse
        , TextView tvTotalCount
        ) {
        // The parent stores the component and root before the fields are set. _localFieldCount is
        // the number of observable fields the subclass tracks, which the Impl passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.ckAll = ckAll;
        this.ckDogColorBlack = ckDogColorBlack;
        this.ckDogColorGrey = ckDogColorGrey;
        this.ckDogColorHb = ckDogColorHb;
        this.ckDogColorOther = ckDogColorOther;
        this.ckDogColorWhite = ckDogColorWhite;
        this.ckDogColorYellow = ckDogColorYellow;
        this.ckDogColorZs = ckDogColorZs;
        this.ckDogShape = ckDogShape;
        this.ckDogShapeBig = ckDogShapeBig;
        this.ckDogShapeMid = ckDogShapeMid;
        this.ckDogShapeSmall = ckDogShapeSmall;
        this.ckFemalesDog = ckFemalesDog;
        this.ckHouseDog = ckHouseDog;
        this.ckLieDog = ckLieDog;
        this.ckMalesDog = ckMalesDog;
        this.ckMyDog = ckMyDog;
        this.ckOtherUseDog = ckOtherUseDog;
        this.ckSex = ckSex;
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
        this.rlBottom = rlBottom;
        this.searchLayout = searchLayout;
        this.searchNameLayout = searchNameLayout;
        this.tvFilter = tvFilter;
        this.tvScanDogHouse = tvScanDogHouse;
        this.tvTotalCount = tvTotalCount;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only shapes layout
     * params, and a null root skips that. The default component is used.
     */
    @NonNull
    public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // activity_shelter.
        return (ActivityShelterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_shelter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the new root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShelterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_shelter, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree built from activity_shelter rather than inflating a fresh one.
     */
    public static ActivityShelterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null, in which case the binding is created without one.
     */
    public static ActivityShelterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShelterBinding)bind(bindingComponent, view, com.galnelia.smartdog.R.layout.activity_shelter);
    }
}
