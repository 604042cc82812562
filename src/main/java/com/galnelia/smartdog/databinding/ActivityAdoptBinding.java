/*
 * Abstract binding for the activity_adopt layout. It exposes each identified view as a public
 * final field and keeps one bindable AdoptListQueryBean variable. Subclasses hand in the views
 * through the protected constructor and implement setQueryBean. The static inflate and bind
 * methods get an instance through DataBindingUtil, either by inflating R.layout.activity_adopt or
 * by attaching to a view already inflated. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(), and overloads without a parent pass null and false.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.Bindable;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.AdoptListQueryBean;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityAdoptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox ckAdoptState1;

  @NonNull
  public final CheckBox ckAdoptState2;

  @NonNull
  public final CheckBox ckAdoptType1;

  @NonNull
  public final CheckBox ckAdoptType2;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final RadioButton rbAdoptTime1;

  @NonNull
  public final RadioButton rbAdoptTime2;

  @NonNull
  public final RadioButton rbAdoptTime3;

  @NonNull
  public final RadioButton rbAdoptTime4;

  @NonNull
  public final RadioButton rbAdoptTime5;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final SearchEditText searchLayout;

  @NonNull
  public final SearchEditText searchTextCard;

  @NonNull
  public final SearchEditText searchTextName;

  @NonNull
  public final SearchEditText searchTextPhone;

  @NonNull
  public final SearchEditText searchTextReason;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTotal;

  /**
   * Backing field for getQueryBean. It is set through the subclass's setQueryBean, which decides
   * whether bound views hear of the change.
   */
  @Bindable
  protected AdoptListQueryBean mQueryBean;

  protected ActivityAdoptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, Button btnSure, CheckBox ckAdoptState1, CheckBox ckAdoptState2,
      CheckBox ckAdoptType1, CheckBox ckAdoptType2, DrawerLayout drawerLayout,
      LinearLayout llBottom, RelativeLayout navView, RadioButton rbAdoptTime1,
      RadioButton rbAdoptTime2, RadioButton rbAdoptTime3, RadioButton rbAdoptTime4,
      RadioButton rbAdoptTime5, PullLoadMoreRecyclerView recyclerView, RadioGroup rg1,
      RadioGroup rg2, SearchEditText searchLayout, SearchEditText searchTextCard,
      SearchEditText searchTextName, SearchEditText searchTextPhone,
      SearchEditText searchTextReason, TextView tvFilter, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.ckAdoptState1 = ckAdoptState1;
    this.ckAdoptState2 = ckAdoptState2;
    this.ckAdoptType1 = ckAdoptType1;
    this.ckAdoptType2 = ckAdoptType2;
    this.drawerLayout = drawerLayout;
    this.llBottom = llBottom;
    this.navView = navView;
    this.rbAdoptTime1 = rbAdoptTime1;
    this.rbAdoptTime2 = rbAdoptTime2;
    this.rbAdoptTime3 = rbAdoptTime3;
    this.rbAdoptTime4 = rbAdoptTime4;
    this.rbAdoptTime5 = rbAdoptTime5;
    this.recyclerView = recyclerView;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.searchLayout = searchLayout;
    this.searchTextCard = searchTextCard;
    this.searchTextName = searchTextName;
    this.searchTextPhone = searchTextPhone;
    this.searchTextReason = searchTextReason;
    this.tvFilter = tvFilter;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract, so each implementation controls how the bean is stored and whether a rebind follows.
   * Null is accepted.
   */
  public abstract void setQueryBean(@Nullable AdoptListQueryBean queryBean);

  @Nullable
  public AdoptListQueryBean getQueryBean() {
    return mQueryBean;
  }

  @NonNull
  public static ActivityAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters from a component registered with
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding for R.layout.activity_adopt. With
    // attachToRoot true, the inflated tree is added to root.
    return (ActivityAdoptBinding)DataBindingUtil.inflate(inflater, R.layout.activity_adopt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false. The caller must place binding.getRoot() in a
    // hierarchy itself, for example through setContentView.
    return (ActivityAdoptBinding)DataBindingUtil.inflate(inflater, R.layout.activity_adopt, null, false, bindingComponent);
  }

  public static ActivityAdoptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdoptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from activity_adopt. The layout id lets the library pick the
    // matching binding.
    return (ActivityAdoptBinding)bind(bindingComponent, view, R.layout.activity_adopt);
  }
}
