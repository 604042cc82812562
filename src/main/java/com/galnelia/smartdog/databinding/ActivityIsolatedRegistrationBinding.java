/*
 * Declares the view handles for the activity_isolated_registration layout and the static ways to
 * get a binding for it. The inflate methods build a new view tree from that layout, and the bind
 * methods wrap a tree that already exists. Either way ActivityIsolatedRegistrationBindingImpl
 * locates each view and passes it to the constructor here, which stores it in a public final
 * field. No data variables or setters are declared, so callers use a binding only to reach these
 * views.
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

/**
 * Abstract: instances come from the subclass that maps the layout, reached through inflate or
 * bind.
 */
public abstract class ActivityIsolatedRegistrationBinding extends ViewDataBinding {
    /**
     * Every field is set once in the constructor and annotated as never null.
     */
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button btnSure;
    /**
     * Fields are declared in alphabetical order of name, not layout order; the subclass fills
     * ckAll, for example, from slot 10.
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
    public final CheckBox ckShape;
    @NonNull
    public final CheckBox ckSterilizeNo;
    @NonNull
    public final CheckBox ckSterilizeYes;
    /**
     * drawerLayout is the root of the tree, slot 0 in the subclass, and is the only view whose tag
     * the subclass clears.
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
     * navView is typed as a plain RelativeLayout.
     */
    @NonNull
    public final RelativeLayout navView;
    /**
     * Thirteen radio buttons follow: five named for age, four for height, four for weight.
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
     * List view type taken from the pullloadmorerecyclerview library.
     */
    @NonNull
    public final PullLoadMoreRecyclerView recyclerViewList;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * searchLayout and searchNameLayout are both SearchEditText from the app's util.ui package.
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
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0. Each view parameter is assigned to the field with the same name, so callers must pass
     * views in exactly this order.
     */
    protected ActivityIsolatedRegistrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
        , CheckBox ckShape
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
        // The base class is set up first; the assignments after it only store references.
        super(bindingComponent, root, localFieldCount);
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
        this.ckShape = ckShape;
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
     * Uses the default component. When attachToRoot is true the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIsolatedRegistrationBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_isolated_registration, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ActivityIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIsolatedRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIsolatedRegistrationBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_isolated_registration, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityIsolatedRegistrationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to ViewDataBinding.bind and casts the result, so the view must come
     * from activity_isolated_registration.
     */
    public static ActivityIsolatedRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIsolatedRegistrationBinding)bind(bindingComponent, view, com.galnelia.smartdog.R.layout.activity_isolated_registration);
    }
}
