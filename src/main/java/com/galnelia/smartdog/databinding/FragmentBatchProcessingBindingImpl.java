/*
 * Concrete binding for fragment_batch_processing that resolves the layout's views into a four-slot
 * array and tracks a single dirty flag. Slot 0 is the root RelativeLayout and slots 1 to 3 come
 * from the id table below. The constructor hands them to the parent in the order it expects, then
 * marks everything dirty and asks for a rebind. The layout has no variables or observed fields, so
 * a binding pass just clears the flag.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

public class FragmentBatchProcessingBindingImpl extends FragmentBatchProcessingBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor: recyclerView 1,
        // tv_scan 2, tv_deal_batch 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_scan, 2);
        sViewsWithIds.put(R.id.tv_deal_batch, 3);
    }
    private long mDirtyFlags = -1L;
    public FragmentBatchProcessingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBatchProcessingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout's tag is cleared before setRootTag marks the root view as belonging to
        // this binding.
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound per field; requestRebind then asks
                // the library for a binding pass.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock so hasPendingBindings reports false once this pass
            // has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
