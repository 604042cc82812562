/*
 * Fills the abstract breed dictionary binding by locating its three views, and keeps the standard
 * dirty-flag bookkeeping even though nothing is bound. Construction maps the views, tags the root
 * and schedules one empty pass; afterwards invalidateAll marks work again.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnelia.smartdog.R;

/**
 * activity_breed_dictionary 没有变量和表达式，只按 id 取出列表和索引栏。
 */
public class ActivityBreedDictionaryBindingImpl extends ActivityBreedDictionaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index the constructor uses when it casts the found views;
        // changing one number means changing the matching cast too.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.index_layout, 2);
    }

    public ActivityBreedDictionaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, list 1, index bar 2, matching the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBreedDictionaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor (index bar, parent, list), not the slot
        // order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (com.galnelia.smartdog.util.IndexLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Only the root holds a binding tag, so only its tag is cleared.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single invalidate bit is the only state; no variable can set other bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that only clears the flag, because no views receive
        // values.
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
            // Returns true for every id, even though this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing to apply, but flags are still cleared so hasPendingBindings turns false
            // after a pass.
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
