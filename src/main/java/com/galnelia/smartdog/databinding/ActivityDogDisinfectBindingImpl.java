/*
 * Concrete binding for the dog disinfection layout. It maps nine views into an array and hands
 * them to the base constructor, then schedules one bind. It declares no variables, so setVariable
 * stores nothing, onFieldChange ignores every change, and executeBindings only resets the dirty
 * bits.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityDogDisinfectBindingImpl extends ActivityDogDisinfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of these put calls, and the constructor below casts each
        // slot by that same number.
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rb_select_all, 5);
        sViewsWithIds.put(R.id.bt_disinfect, 6);
        sViewsWithIds.put(R.id.bt_disinfect_all, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }

    public ActivityDogDisinfectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: slot 0 for the drawer root and slots 1 to 8 for the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDogDisinfectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class parameters, so the slot numbers jump around,
        // for example btDisinfect is slot 6 and drawerLayout is slot 0. Reordering the put calls
        // without changing these casts would give the fields the wrong views.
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
        // Only the root drawer was mapped through a binding tag, so only its tag needs clearing.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it exists so that hasPendingBindings reports work until
                // executeBindings clears it.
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
        // Every id returns true even though nothing is kept, so a caller cannot tell a wrong id
        // from a correct one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No view depends on data, so clearing the snapshot of the flags ends the pass.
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
