/*
 * Shows a RecordsBean's value in a breed dictionary row. setData does not register the bean for
 * observation and onFieldChange always returns false, so later changes inside the bean appear only
 * after another setData or invalidateAll. Two bits drive a rebind: 0x1 means a new bean and 0x2
 * means a full invalidation. executeBindings reads getValue once if either bit is set.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.DogDictionary;

public class ItemBreedDictionaryBindingImpl extends ItemBreedDictionaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox has an id but no binding expression. It is located by id and placed at
        // index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select_one, 2);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBreedDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBreedDictionaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered. Only the tagged views below have
        // their binding tags cleared.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.dicItem.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full invalidation. The 0x3 mask in executeBindings covers it.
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
        if (BR.data == variableId) {
            setData((DogDictionary.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DogDictionary.DataBean.RecordsBean Data) {
        // There is no updateRegistration call here, so the bean is read but not observed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observable slot, so no field change can ever apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        DogDictionary.DataBean.RecordsBean Data = mData;
        // data.value
        java.lang.String DataValue = null;

        // For example, after only setData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // getValue is read. A null bean leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Data != null) {
                    // read data.value
                    DataValue = Data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, DataValue);
        }
    }
    // flag mapping
        // bit 0 = data
}
