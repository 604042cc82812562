/*
 * Gives typed access to the views of the common_list layout: a pull-to-load-more list and a search
 * box. The inflate overloads build the view tree and its binding in one call, and the bind
 * overloads wrap a view that was already inflated from this layout. Each overload without a
 * component argument passes DataBindingUtil's default component on.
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

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class CommonListBinding extends ViewDataBinding {
    /**
     * Both view references are final and come from the subclass constructor, so they stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final SearchEditText searchLayout;
    /**
     * localFieldCount goes straight to ViewDataBinding, and the two views must already have been
     * located in the inflated tree by the caller.
     */
    protected CommonListBinding(DataBindingComponent component, View view, int localFieldCount,
        PullLoadMoreRecyclerView recyclerView,
        SearchEditText searchLayout) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }
    /**
     * With attachToRoot true the new view is added to root; when root is null nothing is attached
     * and no parent layout parameters apply.
     */
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned binding's
     * root view to a container itself.
     */
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, null, false, bindingComponent);
    }
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes common_list as the layout id so the library builds the binding for this layout, and
     * the result is cast to this type.
     */
    public static CommonListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (CommonListBinding)bind(bindingComponent, view, R.layout.common_list);
    }
}
