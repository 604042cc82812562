/*
 * Shows one house record: setData stores a HouseDetailsBean.DataBean, marks it dirty and schedules
 * a rebind, and executeBindings later copies its fields into ivPhoto and six edit texts. Dirty
 * state is one long guarded by this object's lock. Bit 0x1 means the record changed and 0x2 means
 * redraw everything. Bits 0x4 and 0x8 are set only on the local copy during a pass, to pick the
 * dog-number text. The constructor calls invalidateAll, so the first pass fills every view.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.databinding.HouseDetailsBean;

public class ActivityHouseBindingImpl extends ActivityHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three buttons are located by id, into slots 8 to 10; slots 0 to 7 hold the root,
     * the six edit texts and ivPhoto.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_die_deal, 8);
        sViewsWithIds.put(R.id.btn_disinsect_deal, 9);
        sViewsWithIds.put(R.id.btn_query_dog, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;

    /**
     * Starts as -1 so every bit reads set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which returns
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone passes every 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1, until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only data is taken, the id that setData passes to notifyPropertyChanged. Any
        // other id is reported as not set.
        if (BR.data == variableId) {
            setData((HouseDetailsBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HouseDetailsBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the update; views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setData arriving during this pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDogNum = null;
        boolean dataDogNumEmpty = false;
        java.lang.String stringValueOfDataDogNum = null;
        java.lang.String dataHouseTypeName = null;
        java.lang.String dataHouseName = null;
        // Read once into a local, so the whole pass uses one record even if setData runs
        // meanwhile.
        com.galnelia.smartdog.bean.databinding.HouseDetailsBean.DataBean data = mData;
        java.lang.String dataAreaName = null;
        java.lang.String dataInputTime = null;
        java.lang.String dataPhoto = null;
        java.lang.String dataAreaTypeName = null;
        java.lang.String dataDogNumText = null;

        // With neither 0x1 nor 0x2 set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves every string null.
            if (data != null) {
                // read data.dogNum
                dataDogNum = data.getDogNum();
                // read data.houseTypeName
                dataHouseTypeName = data.getHouseTypeName();
                // read data.houseName
                dataHouseName = data.getHouseName();
                // read data.areaName
                dataAreaName = data.getAreaName();
                // read data.inputTime
                dataInputTime = data.getInputTime();
                // read data.photo
                dataPhoto = data.getPhoto();
                // read data.areaTypeName
                dataAreaTypeName = data.getAreaTypeName();
            }


            // read StrUtils.isEmpty(data.dogNum)
            dataDogNumEmpty = com.galnelia.autils.StrUtils.isEmpty(dataDogNum);
            if((dirtyFlags & 0x3L) != 0) {
                // Picks the branch on the local copy: 0x8 for an empty dog number, 0x4 otherwise.
                // Only 0x4 is tested below, to skip String.valueOf when the resource text is used.
                if(dataDogNumEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read String.valueOf((data.dogNum))
            stringValueOfDataDogNum = java.lang.String.valueOf((dataDogNum));
        }
        // Example: dogNum "3" shows "3"; an empty dogNum shows the dog_number_zero string
        // resource, read through mboundView5's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // read StrUtils.isEmpty(data.dogNum) ? @string/dog_number_zero : String.valueOf((data.dogNum))
            dataDogNumText = ((dataDogNumEmpty) ? (mboundView5.getResources().getString(R.string.dog_number_zero)) : (stringValueOfDataDogNum));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The photo string goes to BindingHelper.loadImage. Then name, house type, area type,
            // area, dog-number text and input time go to mboundView1 through mboundView6 in that
            // order.
            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivPhoto, dataPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHouseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHouseTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAreaTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDogNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataInputTime);
        }
    }
}
