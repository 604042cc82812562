/*
 * Binds a DogMsgByDogHouseOrAreaListBean to a row: the photo goes to the image through
 * BindingHelper.loadImage, and the shape, breed and gender names go to three text views. setData
 * registers the bean in slot 0, sets flag 0 and requests a rebind. Of the bean's property
 * notifications, only _all sets a bit. executeBindings takes a snapshot of mDirtyFlags and clears
 * it. If data or a full invalidation is pending, it reads all four values at once and writes all
 * four views.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.DogMsgByDogHouseOrAreaListBean;

public class ItemDogMsgByDoghouseOrAreaBindingImpl extends ItemDogMsgByDoghouseOrAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemDogMsgByDoghouseOrAreaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 views: 0 is the RelativeLayout row, 1 the image, and 2 to 4 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDogMsgByDoghouseOrAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.item.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidation bit; mask 0x3 in executeBindings accepts it
                // along with flag 0.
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
            setData((DogMsgByDogHouseOrAreaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DogMsgByDogHouseOrAreaListBean Data) {
        // Moves the observer in slot 0 to the new bean, so the new bean's _all notifications reach
        // onChangeData.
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
                return onChangeData((DogMsgByDogHouseOrAreaListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(DogMsgByDogHouseOrAreaListBean Data, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDogBreedName = null;
        java.lang.String dataPhoto = null;
        java.lang.String dataDogGenderName = null;
        java.lang.String dataDogShapeName = null;

        // Both flags share one mask, so any change rereads every field. With no bean, all four
        // values stay null, and the views get null text and a null photo.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mData != null) {
                // read data.dogGenderName
                dataDogGenderName = mData.getDogGenderName();
                // read data.dogShapeName
                dataDogShapeName = mData.getDogShapeName();
                // read data.dogBreedName
                dataDogBreedName = mData.getDogBreedName();
                // read data.photo
                dataPhoto = mData.getPhoto();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingHelper.loadImage(this.ivImage, dataPhoto);
            // mboundView2 shows the shape, mboundView3 the breed and mboundView4 the gender, which
            // is not the order in which the values were read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDogShapeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDogBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDogGenderName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
