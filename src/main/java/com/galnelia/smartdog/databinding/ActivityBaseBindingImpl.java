/*
 * Backs the base layout: a LinearLayout root that holds an included heat_title layout and the
 * base_content frame. The layout binds no variables of its own. Invalidation, the pending check,
 * the lifecycle owner and execution are each passed on to the title's binding, so the header stays
 * in step with this screen.
 */
package com.galnelia.smartdog.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included title and 2 is the frame. setIncludes on
        // slot 0 records that heat_title sits in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"heat_title"}
            , new int[] {1}
            , new int[] {R.layout.heat_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_content, 2);
    }
    // views
    @Nullable
    private final com.galnelia.smartdog.databinding.HeatTitleBinding heatTitle;
    @NonNull
    private final android.widget.LinearLayout baseLayout;
    private long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.heatTitle = (com.galnelia.smartdog.databinding.HeatTitleBinding) bindings[1];
        // Links the title binding to this one, so it is handled as part of this binding.
        setContainedBinding(this.heatTitle);
        this.baseLayout = (android.widget.LinearLayout) bindings[0];
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the title as well, so its views refresh on the same rebind.
        heatTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the title has some.
        if (heatTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the title follows the same lifecycle.
        heatTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the title's bindings. The copied flags are not read after they
        // are cleared.
        executeBindingsOn(heatTitle);
    }
}
