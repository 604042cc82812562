/*
 * Abstract binding for the activity_dog_disinsect layout. It exposes nine views as public final
 * fields: two buttons, a DrawerLayout, a RelativeLayout, a select-all CheckBox, a
 * PullLoadMoreRecyclerView, a SearchEditText, a TabLayout and a TextView. Its static inflate and
 * bind methods go through DataBindingUtil with this layout's id. The subclass
 * ActivityDogDisinsectBindingImpl locates the views and passes them to the constructor, which
 * assigns every field once.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelia.smartdog.R;

public abstract class ActivityDogDisinsectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btDisinsect;
    @NonNull
    public final android.widget.Button btDisinsectAll;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.RelativeLayout navView;
    @NonNull
    public final android.widget.CheckBox rbSelectAll;
    @NonNull
    public final com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final com.galnelia.smartdog.util.ui.SearchEditText searchLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvFilter;
    /**
     * Receives views already located by the subclass. The order of these parameters must match the
     * casts in ActivityDogDisinsectBindingImpl's constructor.
     */
    protected ActivityDogDisinsectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btDisinsect
        , android.widget.Button btDisinsectAll
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.widget.RelativeLayout navView
        , android.widget.CheckBox rbSelectAll
        , com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView recyclerView
        , com.galnelia.smartdog.util.ui.SearchEditText searchLayout
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView tvFilter
    ) {
        // localFieldCount is passed through to the base class; the shown subclass passes 0 because
        // nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.btDisinsect = btDisinsect;
        this.btDisinsectAll = btDisinsectAll;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.rbSelectAll = rbSelectAll;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
    }

    /**
     * Shortcut that uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityDogDisinsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only uses root's
        // layout parameters.
        return android.databinding.DataBindingUtil.<ActivityDogDisinsectBinding>inflate(inflater, R.layout.activity_dog_disinsect, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityDogDisinsectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDogDisinsectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDogDisinsectBinding>inflate(inflater, R.layout.activity_dog_disinsect, null, false, bindingComponent);
    }
    /**
     * Builds a binding for a view tree that is already inflated, using the default component.
     */
    public static ActivityDogDisinsectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDogDisinsectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the base bind method pick the matching binding type for this view.
        return (ActivityDogDisinsectBinding)bind(bindingComponent, view, R.layout.activity_dog_disinsect);
    }

}
