/*
 * Shows one area record in a scrolling form of five text fields and a photo. setData sets dirty
 * bit 0x1 and invalidateAll sets 0x2. Either one asks for a rebind. executeBindings takes the bits
 * and clears them under the object's lock. When 0x1 or 0x2 is set, it reads every field of the
 * record and writes all the views at once. The dog count uses two more bits: 0x8 picks the
 * dog_number_zero string resource when the count is empty, and 0x4 picks String.valueOf of the
 * count.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.AreaDetailsBean;

public class ActivityAreaBindingImpl extends ActivityAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three button ids at slots 7, 8 and 9 of the array that mapBindings fills. The
     * constructor reads slots 0 to 6 for the scroll view, the five text fields and the photo.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_die_deal, 7);
        sViewsWithIds.put(R.id.btn_disinsect_deal, 8);
        sViewsWithIds.put(R.id.btn_query_dog, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.EditText etAreaCode;
    @NonNull
    private final android.widget.EditText etAreaName;
    @NonNull
    private final android.widget.EditText etAreaType;
    @NonNull
    private final android.widget.EditText etDogNum;
    @NonNull
    private final android.widget.EditText etInputTime;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built. The
     * invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAreaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots, enough for indices 0 through 9 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag on each bound view once it has been taken from the bindings array.
        this.ivPhoto.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.etAreaCode = (android.widget.EditText) bindings[1];
        this.etAreaCode.setTag(null);
        this.etAreaName = (android.widget.EditText) bindings[2];
        this.etAreaName.setTag(null);
        this.etAreaType = (android.widget.EditText) bindings[3];
        this.etAreaType.setTag(null);
        this.etDogNum = (android.widget.EditText) bindings[4];
        this.etDogNum.setTag(null);
        this.etInputTime = (android.widget.EditText) bindings[5];
        this.etInputTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any data is set.
        // With null data, each text value read from the record stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than -1 so that only the 0x3 test fires. The 0x4 and 0x8 bits
                // are left for executeBindings to set itself.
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
        // Only data is taken. Any other id returns false so the caller knows the variable is not
        // in this layout.
        if (BR.data == variableId) {
            setData((AreaDetailsBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AreaDetailsBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps an earlier 0x2 still pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any setData that races with this pass.
            // Its new bit lands in mDirtyFlags and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String areaTypeName = null;
        java.lang.String dataPhotoPhoto = null;
        java.lang.String dataAreaName = null;
        java.lang.String dataDogNumToString = null;
        com.galnelia.smartdog.bean.databinding.AreaDetailsBean.DataBean data = mData;
        java.lang.String dataAreaCode = null;
        boolean dataDogNumIsEmpty = false;
        java.lang.String dataInputTime = null;
        java.lang.String dataDogNum = null;

        // Runs when new data was set (0x1) or after a full invalidate (0x2). A null record leaves
        // every local at null or false.
        if ((dirtyFlags & 0x3L) != 0) {
                com.galnelia.smartdog.bean.databinding.AreaDetailsBean.DataBean.PhotoBean dataPhoto = null;

                if (data != null) {
                    // read data.inputTime
                    dataInputTime = data.getInputTime();
                    // read data.areaTypeName
                    areaTypeName = data.getAreaTypeName();
                    // read data.areaCode
                    dataAreaCode = data.getAreaCode();
                    // read data.areaName
                    dataAreaName = data.getAreaName();
                    // read data.dogNum
                    dataDogNum = data.getDogNum();
                    // read data.photo
                    dataPhoto = data.getPhoto();
                }


                // read StrUtils.isEmpty(data.dogNum)
                dataDogNumIsEmpty = com.galnelia.autils.StrUtils.isEmpty(dataDogNum);
                if((dirtyFlags & 0x3L) != 0) {
                    // The chosen bit decides the count text below. An empty count sets 0x8 for the
                    // resource string. Any other count sets 0x4 so the String.valueOf conversion
                    // runs.
                    if(dataDogNumIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (dataPhoto != null) {
                    // read data.photo.photo
                    dataPhotoPhoto = dataPhoto.getPhoto();
                }
        }
        // 0x4 can only be set inside the 0x3 block above, so this conversion runs only after the
        // count has been read.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(data.dogNum)
                dataDogNumToString = java.lang.String.valueOf(dataDogNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the record or its photo is null, loadImage receives a null photo string.
            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivPhoto, dataPhotoPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaCode, dataAreaCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaName, dataAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaType, areaTypeName);
            // For example, a count of "3" shows "3", while an empty count shows the
            // dog_number_zero resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDogNum, (dataDogNumIsEmpty) ? this.etDogNum.getResources().getString(R.string.dog_number_zero) : dataDogNumToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputTime, dataInputTime);
        }
    }
}
