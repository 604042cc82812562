/*
 * Binds one shelter-accept list row to a DogShelterAcceptListBean, putting its photo into the
 * image view and its shape, breed and gender into three text views. setData, and whole-object
 * change events from the observed bean, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes every view when a
 * relevant bit is set. Bit 0x1 marks new or changed data and bit 0x2 marks a full invalidation, so
 * the mask 0x3 covers both.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

public class ItemDogShelterAcceptBindingImpl extends ItemDogShelterAcceptBinding {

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

    public ItemDogShelterAcceptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views read from the bindings array below: the row layout
        // at index 0, the image at 1 and the three text views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDogShelterAcceptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the data bean registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is reset to null once it has been mapped, removing the marker that
        // located it during mapping.
        this.item.setTag(null);
        this.ivImage.setTag(null);
        this.tvShape = (android.widget.TextView) bindings[2];
        this.tvShape.setTag(null);
        this.tvBreed = (android.widget.TextView) bindings[3];
        this.tvBreed.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[4];
        this.tvGender.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but 0x2 on its own still
                // passes the 0x3 mask, so all views are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a data change or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only data is taken; any other id returns false so callers can tell it was not
        // accepted.
        if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean Data) {
        // Moves observed slot 0 to the new bean, so its change events reach onFieldChange and the
        // previous bean's no longer do.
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
        // Only slot 0 exists; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean Data, int fieldId) {
        // Only a whole-object change is handled; an event for a single named property returns
        // false and leaves the views as they are.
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
        // Bits are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDogGenderName = null;
        java.lang.String dataDogShapeName = null;
        java.lang.String dataDogBreedName = null;
        com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean data = mData;
        java.lang.String dataPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the four locals stay null and each view is given null, so a
                // reused row does not keep the previous row's values.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setData, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the photo
            // and all three texts are rewritten together.
            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivImage, dataPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShape, dataDogShapeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreed, dataDogBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, dataDogGenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
