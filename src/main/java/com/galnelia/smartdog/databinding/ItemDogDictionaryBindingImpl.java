/*
 * Binds one dictionary record to a list row by writing the record's value into a TextView. setData
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock and sets the text. The record is not registered as an
 * observable, so onFieldChange never reports a change. Edits made inside the same record show only
 * after setData is called again.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.bean.DogDictionary;

public class ItemDogDictionaryBindingImpl extends ItemDogDictionaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDogDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated tree. Index 0 is the root LinearLayout
        // and index 1 is the value TextView, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDogDictionaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags the mapping step read from these views. setRootTag then stores this
        // binding on the root view so it can be found from that view.
        this.dicItem.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which lies inside the 0x3 mask in executeBindings, so the first pass
        // writes the text even before any record is set. With no record, that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because executeBindings handles every bit in 0x3
                // the same way.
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
        // Only the data variable is accepted. Any other id returns false so the caller can try
        // elsewhere.
        if (BR.data == variableId) {
            setData((DogDictionary.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DogDictionary.DataBean.RecordsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // This uses the same lock that executeBindings holds while it reads and clears the
            // bits. A record set during a pending rebind therefore keeps its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setData that arrives while the
            // views are being written starts a fresh pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DogDictionary.DataBean.RecordsBean data = mData;
        String dataValue = null;

        // A null record leaves dataValue null. For example, setData(null) sets bit 0x1, this check
        // passes, and the TextView receives null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
