/*
 * View-holder binding for the activity_dog_disinsect layout that declares no variables and binds
 * no expressions. sViewsWithIds maps eight view ids to slots 1 to 8, the DrawerLayout root fills
 * slot 0, and the constructor hands all nine slots to the base class fields. Dirty-flag handling
 * follows the usual binding cycle, but executeBindings only clears the flags because there is
 * nothing to push to the views.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityDogDisinsectBindingImpl extends ActivityDogDisinsectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot where mapBindings stores the view found with that id. The
        // slot numbers must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rb_select_all, 5);
        sViewsWithIds.put(R.id.bt_disinsect, 6);
        sViewsWithIds.put(R.id.bt_disinsect_all, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }

    public ActivityDogDisinsectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDogDisinsectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable object is registered.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.CheckBox) bindings[5]
                , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[4]
                , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[1]
                , (android.support.design.widget.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root carried a binding tag; the other views are found by id, so only its tag
        // needs clearing.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this layout has, so a full invalidation just marks one
                // pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, which lets hasPendingBindings report false after
        // the first bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
