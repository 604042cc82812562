/*
 * Binds a record to an isolated-registration row. Photo, shape, breed and gender go one way into
 * the views, while the checkbox works both ways: it shows isSelect and writes user toggles back
 * through setSelect. setData and property events from the observed record set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose mask matches. Bit 0x1 marks a new or wholly changed record, 0x2 a select change and 0x4 a
 * full invalidation, which also installs the checkbox listener.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

public class ItemIsolatedRegistrationBindingImpl extends ItemIsolatedRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvShape;
    @NonNull
    private final android.widget.TextView tvBreed;
    @NonNull
    private final android.widget.TextView tvGender;
    /**
     * Called through the checkbox adapter after the checked state changes; it stores that state on
     * whichever record is bound at that moment.
     */
    private android.databinding.InverseBindingListener cbSelectOneCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isSelect()
            //         is data.setSelect((boolean) callbackArg_0)
            boolean callbackArg_0 = cbSelectOne.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no record bound, the toggle is not stored anywhere.
            if (dataJavaLangObjectNull) {
                data.setSelect(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemIsolatedRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: the row layout at 0, the checkbox at 1, the image at 2 and the text
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIsolatedRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order (checkbox, row, image), not the
        // index order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.cbSelectOne.setTag(null);
        this.item.setTag(null);
        this.ivImage.setTag(null);
        this.tvShape = (android.widget.TextView) bindings[3];
        this.tvShape.setTag(null);
        this.tvBreed = (android.widget.TextView) bindings[4];
        this.tvBreed.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[5];
        this.tvGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 installs the checkbox listener, so invalidateAll has to run at
                // least once, as the constructor does, before toggles reach the record.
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
            setData((com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean Data) {
        // Moves observed slot 0 to the new record, so its select events set bit 0x2 and the old
        // record's stop arriving.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: after setSelect on the record raises select, bit 0x2 is set; in
            // executeBindings 0x2 & 0x7 refreshes the checkbox, while 0x2 & 0x5 is zero, so the
            // photo and texts are left alone.
            case BR.select: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set during the update lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        java.lang.String dataDogGenderName = null;
        java.lang.String dataDogShapeName = null;
        java.lang.String dataDogBreedName = null;
        com.galnelia.smartdog.bean.DogBasicGetDepart.DataBean.RecordsBean data = mData;
        java.lang.String dataPhoto = null;

        // Mask 0x5 (data or full invalidation) leaves out the select bit, because these four
        // values do not depend on it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.DogGenderName
                    dataDogGenderName = data.getDogGenderName();
                    // read data.DogShapeName
                    dataDogShapeName = data.getDogShapeName();
                    // read data.DogBreedName
                    dataDogBreedName = data.getDogBreedName();
                    // read data.Photo
                    dataPhoto = data.getPhoto();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the box untouched when it already holds the value, which keeps a
            // user toggle from echoing back through the listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectOne, dataIsSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // No plain change listener is passed; only the inverse listener is attached, and only
            // on a full invalidation.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelectOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSelectOneCheckedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivImage, dataPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShape, dataDogShapeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreed, dataDogBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, dataDogGenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
