/*
 * Binds a dog-house details bean to the vaccine detail screen: a photo, the house name, the area
 * name, a house-type label and a dog-count label. A call to setData, or setVariable with BR.data,
 * stores the bean, sets a dirty bit and asks for a rebind. The later executeBindings pass copies
 * and clears the dirty bits under the lock, then reads the bean and pushes the values into the
 * cached views. Both dirty bits (0x1 for data, 0x2 for invalidateAll) fall inside the 0x3 mask, so
 * either one refreshes every view.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.BindingHelper;

public class ActivityDogDetailsVaccineBindingImpl extends ActivityDogDetailsVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by resource id rather than by binding tag get the fixed array slots
        // 6 and 7, after the five tagged views and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 6);
        sViewsWithIds.put(R.id.tv_scan_dog, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityDogDetailsVaccineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, slots 1 to 5 come from the
        // layout's binding tags, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDogDetailsVaccineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the bean is not observed; onFieldChange never
        // reacts to changes inside it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the binding tags stops the tag strings from staying on the views once they have
        // been mapped.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views show the empty-bean defaults before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; it passes the 0x3 test in executeBindings and
                // forces every view to be refreshed.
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
        // Only data is taken; any other id is refused by returning false, leaving state
        // unchanged.
        if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean Data) {
        // The field is written before the dirty bit is set, so the rebind pass always sees the new
        // bean, including null.
        this.mData = Data;
        synchronized(this) {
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
            // Flags are copied and reset together under the lock, so a setData that runs during
            // the pass sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean Data = mData;
        // localize variables for thread safety
        java.lang.String DataDataPhoto = null;
        java.lang.String DataDataHouseTypeName = null;
        java.lang.String DataDataAreaName = null;
        com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean.DataBean DataData = null;
        java.lang.String dogNumText = null;
        int DataDataDogNum = 0;
        java.lang.String houseTypeText = null;
        java.lang.String DataDataHouseName = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null inner data object leaves the locals at null and 0, so the
                // views are cleared rather than left unchanged.
                if (Data != null) {
                    // read Data.data
                    DataData = Data.getData();
                }


                // When DataData is null the count stays 0 and the type name stays null, so the
                // labels read as the count prefix followed by "0" and the type prefix followed by
                // "null", because Java concatenation turns null into that text.
                if (DataData != null) {
                    // read Data.data.photo
                    DataDataPhoto = DataData.getPhoto();
                    // read Data.data.houseTypeName
                    DataDataHouseTypeName = DataData.getHouseTypeName();
                    // read Data.data.areaName
                    DataDataAreaName = DataData.getAreaName();
                    // read Data.data.dogNum
                    DataDataDogNum = DataData.getDogNum();
                    // read Data.data.houseName
                    DataDataHouseName = DataData.getHouseName();
                }
                // read ("犬只数量：") + (Data.data.dogNum)
                dogNumText = "犬只数量：" + DataDataDogNum;
                // read ("犬舍类型：") + (Data.data.houseTypeName)
                houseTypeText = "犬舍类型：" + DataDataHouseTypeName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo string, which may be null, is passed to the project's image helper; the
            // null case is left to that helper to handle.
            BindingHelper.loadImage(this.ivImage, DataDataPhoto);
            TextViewBindingAdapter.setText(this.mboundView2, DataDataHouseName);
            TextViewBindingAdapter.setText(this.mboundView3, DataDataAreaName);
            TextViewBindingAdapter.setText(this.mboundView4, houseTypeText);
            TextViewBindingAdapter.setText(this.mboundView5, dogNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
