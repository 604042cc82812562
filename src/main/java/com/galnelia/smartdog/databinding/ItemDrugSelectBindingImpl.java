/*
 * Fills the only text view of a drug selection row with the medicine name of the bound DrugItem,
 * and keeps it current while that item reports changes. setData and property events from the
 * observed item set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and rewrites the text when any bit in 0x7 is set. Bit 0x1 marks a new or wholly
 * changed item, 0x2 a medicineName change and 0x4 a full invalidation.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

public class ItemDrugSelectBindingImpl extends ItemDrugSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDrugSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the row layout at index 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDrugSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.dicItem.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it passes the 0x7 mask in the same way as 0x1
                // and 0x2.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.databinding.DrugItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.databinding.DrugItem Data) {
        // Moves observation to the new item, so a later medicineName event on it sets bit 0x2.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that data changed before the text refresh is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.galnelia.smartdog.bean.databinding.DrugItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.galnelia.smartdog.bean.databinding.DrugItem Data, int fieldId) {
        // _all means every property changed; medicineName maps to bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: the item raises medicineName, bit 0x2 is set, true is returned, and the
            // next pass calls getMedicineName again.
            case BR.medicineName: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Events for any other property are ignored, since no view depends on them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during the update lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMedicineName = null;
        com.galnelia.smartdog.bean.databinding.DrugItem data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null item leaves the name null, so the text view is cleared.
                if (data != null) {
                    // read data.medicineName
                    dataMedicineName = data.getMedicineName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataMedicineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
