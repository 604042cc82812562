/*
 * Copies one DogBasicDetailsBean.DataBean into three image views and fourteen text views. setData
 * stores the record, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads every getter once into locals,
 * then writes all views in one batch, so each pass refreshes every view together. Images go
 * through BindingHelper.loadImage and texts through TextViewBindingAdapter.setText.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.BindingHelper;

/**
 * 犬只详情布局的绑定。binding_1..3 是正面、侧面、全身照片（imageUrl），binding_4..17 是各项文字：
 *   binding_4 data.brandId
 *   binding_5 data.dogName
 *   binding_6 data.dogGenderName
 *   binding_7 data.dogBreedName
 *   binding_8 data.dogShapeName
 *   binding_9 data.dogColorName
 *   binding_10 data.dogUseName
 *   binding_11 data.dogBirthday
 *   binding_12 data.dogHeight
 *   binding_13 data.dogWeight
 *   binding_14 data.dogSterilizeName
 *   binding_15 data.dogStateName
 *   binding_16 data.houseName
 *   binding_17 data.blackName
 * 四个按钮只按 id 取出（18..21）。data 不是可观察对象，页面改完字段后重新 setData 才刷新。
 */
public class ActivityDogDetailBindingImpl extends ActivityDogDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the buttons are listed because they take no expression. The photos and texts are
        // found through the tags mapBindings reads, which puts them in slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_growth_trails, 18);
        sViewsWithIds.put(R.id.btn_et, 19);
        sViewsWithIds.put(R.id.btn_change_dog_house, 20);
        sViewsWithIds.put(R.id.btn_die_deal, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;

    public ActivityDogDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 根布局 0，照片 1..3，文字 4..17，按钮 18..21
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Photos and buttons go to the superclass fields in its parameter order, so slots 20, 21, 19
     * and 18 come first. The text views are kept private here because only this class writes them.
     */
    private ActivityDogDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Every view found through a binding tag has that tag cleared after mapping; the buttons,
        // found by id, are left alone.
        this.ivDogFront.setTag(null);
        this.ivDogSide.setTag(null);
        this.ivDogWholeBody.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Links the root ScrollView to this binding, then invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even before any data is set. For example, if setData
                // had already left the flags at 0x1, they become 0x2 here, and 0x2 & 0x3 still
                // triggers the same pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.data. Any other id returns false, so a generic caller knows the variable
        // is not part of this layout.
        boolean variableSet = true;
        // 2: data
        if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the record as changed. A second setData before the pass only sets the same bit
            // again, so a single pass runs with the newest record.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for BR.data before the rebind is queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setData during this pass sets a new bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once means the whole pass uses one record even if setData replaces it in
        // the meantime.
        com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean.DataBean data = mData;
        java.lang.String dataPhotoFrontUrl = null;
        java.lang.String dataPhotoSideUrl = null;
        java.lang.String dataPhotoWholeBodyUrl = null;
        java.lang.String dataBrandId = null;
        java.lang.String dataDogName = null;
        java.lang.String dataDogGenderName = null;
        java.lang.String dataDogBreedName = null;
        java.lang.String dataDogShapeName = null;
        java.lang.String dataDogColorName = null;
        java.lang.String dataDogUseName = null;
        java.lang.String dataDogBirthday = null;
        java.lang.String dataDogHeight = null;
        java.lang.String dataDogWeight = null;
        java.lang.String dataDogSterilizeName = null;
        java.lang.String dataDogStateName = null;
        java.lang.String dataHouseName = null;
        java.lang.String dataBlackName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null record leaves all seventeen locals null. The batch below still runs, so every
            // text view is set to null and the image calls receive null URLs.
            if (data != null) {
                // read data.photoFrontUrl
                dataPhotoFrontUrl = data.getPhotoFrontUrl();
                // read data.photoSideUrl
                dataPhotoSideUrl = data.getPhotoSideUrl();
                // read data.photoWholeBodyUrl
                dataPhotoWholeBodyUrl = data.getPhotoWholeBodyUrl();
                // read data.brandId
                dataBrandId = data.getBrandId();
                // read data.dogName
                dataDogName = data.getDogName();
                // read data.dogGenderName
                dataDogGenderName = data.getDogGenderName();
                // read data.dogBreedName
                dataDogBreedName = data.getDogBreedName();
                // read data.dogShapeName
                dataDogShapeName = data.getDogShapeName();
                // read data.dogColorName
                dataDogColorName = data.getDogColorName();
                // read data.dogUseName
                dataDogUseName = data.getDogUseName();
                // read data.dogBirthday
                dataDogBirthday = data.getDogBirthday();
                // read data.dogHeight
                dataDogHeight = data.getDogHeight();
                // read data.dogWeight
                dataDogWeight = data.getDogWeight();
                // read data.dogSterilizeName
                dataDogSterilizeName = data.getDogSterilizeName();
                // read data.dogStateName
                dataDogStateName = data.getDogStateName();
                // read data.houseName
                dataHouseName = data.getHouseName();
                // read data.blackName
                dataBlackName = data.getBlackName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 test as the reads above, so views are only written in passes that
            // also read the record. For example, flags 0x1 from setData give 0x1 & 0x3 = 1 and
            // every view is written; flags of 0 touch nothing.
            BindingHelper.loadImage(this.ivDogFront, dataPhotoFrontUrl);
            BindingHelper.loadImage(this.ivDogSide, dataPhotoSideUrl);
            BindingHelper.loadImage(this.ivDogWholeBody, dataPhotoWholeBodyUrl);
            // Each text view gets one getter's string unchanged. Birthday, height and weight are
            // strings here, so any formatting must already be present in the record.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBrandId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDogName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDogGenderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDogBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDogShapeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataDogColorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDogUseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataDogBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataDogHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataDogWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataDogSterilizeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataDogStateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataHouseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataBlackName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
