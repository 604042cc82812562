/*
 * Declares the typed binding for the dog disinfection screen: a drawer root, a search box, tabs, a
 * filter label, a pull-to-load list, a select-all box, two action buttons and a side panel. Each
 * view is held in a public final field that is set once by the protected constructor. The static
 * inflate overloads inflate the activity_dog_disinfect layout through DataBindingUtil, and the
 * bind overloads wrap a view that already exists. Every overload without a component argument uses
 * the default component.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.util.ui.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityDogDisinfectBinding extends ViewDataBinding {
    @NonNull
    public final Button btDisinfect;
    @NonNull
    public final Button btDisinfectAll;
    /**
     * This field holds the layout's root view, so the whole screen hangs under this drawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * The side panel is a plain RelativeLayout; the field holds a reference to it and nothing
     * more.
     */
    @NonNull
    public final RelativeLayout navView;
    @NonNull
    public final CheckBox rbSelectAll;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final SearchEditText searchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFilter;
    /**
     * The order of the parameters follows the alphabetical order of the field names, not the order
     * of the views in the layout. The subclass has to cast each array slot to the matching
     * parameter.
     */
    protected ActivityDogDisinfectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btDisinfect
        , Button btDisinfectAll
        , DrawerLayout drawerLayout
        , RelativeLayout navView
        , CheckBox rbSelectAll
        , PullLoadMoreRecyclerView recyclerView
        , SearchEditText searchLayout
        , TabLayout tabLayout
        , TextView tvFilter
        ) {
        // The superclass records the component, the root and the count of observed fields before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDisinfect = btDisinfect;
        this.btDisinfectAll = btDisinfectAll;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.rbSelectAll = rbSelectAll;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
    }
    @NonNull
    public static ActivityDogDisinfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is true the inflated tree is added to root. In either case root can
        // supply layout parameters for the new views.
        return (ActivityDogDisinfectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_disinfect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDogDisinfectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // There is no parent here, so the layout's root parameters are not resolved until the
        // caller attaches the view.
        return (ActivityDogDisinfectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galnelia.smartdog.R.layout.activity_dog_disinfect, null, false, component);
    }
    public static ActivityDogDisinfectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDisinfectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast fails unless the view was inflated from activity_dog_disinfect, since bind
        // looks up the binding class from that layout id.
        return (ActivityDogDisinfectBinding)bind(component, view, com.galnelia.smartdog.R.layout.activity_dog_disinfect);
    }
}
