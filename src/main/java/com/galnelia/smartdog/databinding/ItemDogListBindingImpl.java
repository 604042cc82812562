/*
 * Concrete binding for item_dog_list: it stores a Dog but binds nothing to the view, because
 * executeBindings only clears the dirty bits. setData keeps the bean without registering an
 * observer, setting a bit or requesting a rebind. Because nothing here registers the bean in slot
 * 0, onFieldChange and onChangeData are never triggered from this class.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.bean.Dog;

public class ItemDogListBindingImpl extends ItemDogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * With a count of 1, mapBindings returns only the root RelativeLayout, at index 0.
     */
    public ItemDogListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDogListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidation bit. It keeps hasPendingBindings true until
                // the next pass clears it.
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
        // variable id of data
        if (BR.data == variableId) {
            setData((Dog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No rebind follows, so replacing the bean leaves mDirtyFlags and the view unchanged.
     */
    public void setData(@Nullable Dog Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Dog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Dog Data, int fieldId) {
        // _all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only consumes pending bits, because no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
