/*
 * Concrete binding for activity_adopt. A static table gives each view id a slot, mapBindings fills
 * a 24-slot array from the inflated tree, and the private constructor casts the slots into the
 * typed fields. Its only state is one dirty-flag word guarded by synchronized(this): invalidateAll
 * sets it, and executeBindings takes it and clears it. executeBindings writes nothing to the
 * views.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;

public class ActivityAdoptBindingImpl extends ActivityAdoptBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and ids map to slots 1 to 23. For example,
        // R.id.btn_reset goes to slot 22 and becomes btnReset. Any change to the layout's ids must
        // update this table, the slot count and the casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.searchTextCard, 6);
        sViewsWithIds.put(R.id.searchTextName, 7);
        sViewsWithIds.put(R.id.searchTextPhone, 8);
        sViewsWithIds.put(R.id.searchTextReason, 9);
        sViewsWithIds.put(R.id.ck_adopt_type_1, 10);
        sViewsWithIds.put(R.id.ck_adopt_type_2, 11);
        sViewsWithIds.put(R.id.ck_adopt_state_1, 12);
        sViewsWithIds.put(R.id.ck_adopt_state_2, 13);
        sViewsWithIds.put(R.id.rg_1, 14);
        sViewsWithIds.put(R.id.rb_adopt_time_1, 15);
        sViewsWithIds.put(R.id.rb_adopt_time_2, 16);
        sViewsWithIds.put(R.id.rb_adopt_time_3, 17);
        sViewsWithIds.put(R.id.rg_2, 18);
        sViewsWithIds.put(R.id.rb_adopt_time_4, 19);
        sViewsWithIds.put(R.id.rb_adopt_time_5, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.btn_reset, 22);
        sViewsWithIds.put(R.id.btn_sure, 23);
    }

    public ActivityAdoptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus 23 identified views. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAdoptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable field is watched. Each cast must match
        // the widget type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[18]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[1]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[6]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[7]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[8]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // setRootTag links this binding to the root so it can be found from the view.
        // invalidateAll then schedules the first binding pass.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x2, replacing the all-ones start value. hasPendingBindings
                // then reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only queryBean is taken; any other id is refused by returning false.
        if (BR.queryBean == variableId) {
            setQueryBean((com.galnelia.smartdog.bean.AdoptListQueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryBean(@Nullable com.galnelia.smartdog.bean.AdoptListQueryBean QueryBean) {
        // Stores the bean without touching mDirtyFlags, so no rebind is requested. getQueryBean
        // returns the new value at once.
        this.mQueryBean = QueryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll overwrites the all-ones start value at the end of construction. Every later
     * read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
