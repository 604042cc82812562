/*
 * Shows a DogBasicMsgListBean in a row: a photo through BindingHelper.loadImage, plus shape, breed
 * and gender names in three text views. setData observes the bean in slot 0, but onChangeData
 * reacts only to BR._all, so a notification for a single property never triggers a rebind. Only
 * bits 0x1 (new data) and 0x2 (full invalidation) exist, so every rebind reads all four getters
 * again and updates all four views together.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.DogBasicMsgListBean;

public class ItemDogBasicMessageBindingImpl extends ItemDogBasicMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index order in the layout: 2 holds the shape name, 3 the breed name and 4 the gender name.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ItemDogBasicMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDogBasicMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setData uses to register the bean.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.item.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setData((DogBasicMsgListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DogBasicMsgListBean Data) {
        // Registers the new bean in slot 0 in place of the previous one, so the new bean's
        // notifications reach onFieldChange.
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
                return onChangeData((DogBasicMsgListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any id other than BR._all returns false, so a change to a single property leaves the views
     * unchanged.
     */
    private boolean onChangeData(DogBasicMsgListBean Data, int fieldId) {
        // whole object changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means that a change made during
            // this pass gets its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        DogBasicMsgListBean Data = mData;
        // data.dogGenderName
        java.lang.String DataDogGenderName = null;
        // data.dogShapeName
        java.lang.String DataDogShapeName = null;
        // data.dogBreedName
        java.lang.String DataDogBreedName = null;
        // data.photo
        java.lang.String DataPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all four locals stay null, so the image and the texts are all
                // set from null.
                if (Data != null) {
                    // read data.dogGenderName
                    DataDogGenderName = Data.getDogGenderName();
                    // read data.dogShapeName
                    DataDogShapeName = Data.getDogShapeName();
                    // read data.dogBreedName
                    DataDogBreedName = Data.getDogBreedName();
                    // read data.photo
                    DataPhoto = Data.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 gets the same answer as the reads above, so the views are updated only when
            // the locals were freshly read.
            BindingHelper.loadImage(this.ivImage, DataPhoto);
            TextViewBindingAdapter.setText(this.mboundView2, DataDogShapeName);
            TextViewBindingAdapter.setText(this.mboundView3, DataDogBreedName);
            TextViewBindingAdapter.setText(this.mboundView4, DataDogGenderName);
        }
    }
    // flag mapping
        // bit 0 = data
}
