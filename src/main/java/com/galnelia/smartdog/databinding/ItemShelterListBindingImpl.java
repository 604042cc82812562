/*
 * Binds one DogShelterNoAcceptListBean to a shelter list row made of a checkbox, an image and
 * three text views. Setters and bean change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views those bits cover. The checkbox works in both directions: its change listener writes back
 * into the bean through setSelect, while a bean change to select sets bit 0x2 and refreshes only
 * the checkbox. Every read and write of mDirtyFlags is done under the instance lock, so flag
 * updates and the snapshot-and-clear step never interleave.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

public class ItemShelterListBindingImpl extends ItemShelterListBinding  {

    /**
     * Both of these are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no extra views found by id.
     */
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
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    private InverseBindingListener cbSelectOneandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isSelect()
            boolean dataSelect = cbSelectOne.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;



            // When no bean is bound the UI change is dropped, because there is nothing to store it
            // in.
            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {
                mData.setSelect(((boolean) dataSelect));
            }
        }
    };


    public ItemShelterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views of the row into an array, and the private
        // constructor unpacks it by index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShelterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed objects, which here is only the bean,
        // registered as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.cbSelectOne.setTag(null);
        this.item.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here sets bit 0x4, and that bit is what makes the first
        // executeBindings install the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 is included in both the 0x7 and 0x5 masks.
                // For example, 0x4 & 0x7 and 0x4 & 0x5 are both non-zero, so every branch in
                // executeBindings runs.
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
        // Only BR.data is accepted; any other id returns false so the caller knows the variable
        // was not set here, and a value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean Data) {
        // updateRegistration(0, ...) moves change observation from the previous bean to this one
        // under local field id 0, which is the id onFieldChange switches on.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole bean changed, so the next pass rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id reports no change and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean Data, int fieldId) {
        // BR._all marks the whole bean through 0x1, while BR.select sets only 0x2 so the checkbox
        // refreshes without reloading the image or the texts; any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        java.lang.String dataDogGenderName = null;
        java.lang.String dataDogShapeName = null;
        java.lang.String dataDogBreedName = null;
        java.lang.String dataPhoto = null;
        com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean data = mData;

        // 0x7 is all three bits combined, and 0x5 covers a whole-bean change plus the initial
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts and photo are read only for 0x1 or 0x4, so a change to select alone (0x2)
            // skips these getters.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.getDogGenderName()
                    dataDogGenderName = data.getDogGenderName();
                    // read data.getDogShapeName()
                    dataDogShapeName = data.getDogShapeName();
                    // read data.getDogBreedName()
                    dataDogBreedName = data.getDogBreedName();
                    // read data.getPhoto()
                    dataPhoto = data.getPhoto();
                }
            }
                // isSelect is read for any dirty bit, so after every pass the checkbox matches the
                // bean; with a null bean it stays false.
                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectOne, dataIsSelect);
        }
        // The listener is attached only on passes that carry 0x4, which is set only by
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelectOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSelectOneandroidCheckedAttrChanged);
        }
        // Example: a select-only change gives dirtyFlags 0x2, and 0x2 & 0x5 is 0, so the image and
        // texts stay as they are while the checkbox still updates; with a null bean these views
        // receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivImage, dataPhoto);
            TextViewBindingAdapter.setText(this.mboundView3, dataDogShapeName);
            TextViewBindingAdapter.setText(this.mboundView4, dataDogBreedName);
            TextViewBindingAdapter.setText(this.mboundView5, dataDogGenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): null
    flag mapping end*/
}
