/*
 * Binds an AdoptItem to a row's photo and three text views, in both directions. Model changes only
 * set bits in mDirtyFlags: setData sets them for a new item and onChangeData for a changed
 * property, always under the object lock. requestRebind then leads to executeBindings, which takes
 * a snapshot of the bits, clears them, calls only the getters whose bits are set and updates only
 * the matching views. User edits in the three text views flow back through the inverse listeners
 * into the current item's setters. Bit 0x20 marks a full invalidation and is the only case that
 * attaches those listeners.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.AdoptItem;

public class ItemAdoptBindingImpl extends ItemAdoptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so every view used here is
        // located through its binding tag in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the text views at binding indexes 2 (adoptorName) and 3 (adoptorGenderName). They
     * are held here instead of being passed to the base constructor.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text and writes it into the current item. If no item is set,
        // the edit is dropped. Copying this.mData into a local once means a concurrent setData
        // cannot swap the item between the null check and the setter call.
        @Override
        public void onChange() {
            // Inverse of mData.adoptorName
            //         is mData.setAdoptorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mData
            AdoptItem mData = ItemAdoptBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setAdoptorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This follows the same pattern for the gender text view and writes through
     * setAdoptorGenderName.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.adoptorGenderName
            //         is mData.setAdoptorGenderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mData
            AdoptItem mData = ItemAdoptBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setAdoptorGenderName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This follows the same pattern for tvPhone, the base-class view at binding index 4, and
     * writes through setAdoptorMobile.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.adoptorMobile
            //         is mData.setAdoptorMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // mData
            AdoptItem mData = ItemAdoptBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setAdoptorMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 match the flag mapping at the end of the class, and 0x20 means rebind
     * everything. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemAdoptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated tree. Index 0 is the root
        // LinearLayout, 1 is the photo ImageView and 2 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdoptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Slot 0 is the one setData registers the
        // AdoptItem in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Binding markers are cleared from each mapped view. setRootTag then ties this binding to
        // the root view.
        this.ivPhoto.setTag(null);
        this.llItem.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings attaches the text watchers and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from the constructor's -1, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((AdoptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AdoptItem Data) {
        // Registers the new item in slot 0 in place of the previous one, so the new item's
        // property notifications arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole item was replaced. Every read mask includes 0x1, so all four
            // fields are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((AdoptItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its bit: BR._all to 0x1, photo to 0x2, adoptorName to 0x4, gender to
     * 0x8 and mobile to 0x10. Returning true asks the base class for a rebind; an unknown id
     * returns false.
     */
    private boolean onChangeData(AdoptItem Data, int fieldId) {
        // whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.photo
        else if (fieldId == BR.photo) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.adoptorName
        else if (fieldId == BR.adoptorName) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.adoptorGenderName
        else if (fieldId == BR.adoptorGenderName) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.adoptorMobile
        else if (fieldId == BR.adoptorMobile) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that bits set while this pass
            // runs wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        AdoptItem Data = mData;
        // data.adoptorName
        java.lang.String DataAdoptorName = null;
        // data.adoptorGenderName
        java.lang.String DataAdoptorGenderName = null;
        // data.adoptorMobile
        java.lang.String DataAdoptorMobile = null;
        // data.photo
        java.lang.String DataPhoto = null;

        // 0x3f covers all six bits. Each mask below is a field bit plus 0x1 plus 0x20; for
        // example, 0x31 is 0x10 (mobile), 0x1 (data) and 0x20 (full).
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after only adoptorMobile changes, dirtyFlags is 0x10. 0x10 & 0x31 is
            // nonzero, so the mobile is read, while 0x25, 0x23 and 0x29 all give 0 and the other
            // getters are skipped.
            if (((dirtyFlags & 0x31L) != 0)) {

                    // With a null item the local stays null, so the view below is given null text
                    // instead of keeping the old value.
                    if (Data != null) {
                        // read data.adoptorMobile
                        DataAdoptorMobile = Data.getAdoptorMobile();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (Data != null) {
                        // read data.adoptorName
                        DataAdoptorName = Data.getAdoptorName();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (Data != null) {
                        // read data.photo
                        DataPhoto = Data.getPhoto();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (Data != null) {
                        // read data.adoptorGenderName
                        DataAdoptorGenderName = Data.getAdoptorGenderName();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the same mask as the photo read above, so loadImage gets a freshly read path,
            // or null if there is no item.
            BindingHelper.loadImage(this.ivPhoto, DataPhoto);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, DataAdoptorName);
        }
        // Only a full invalidation attaches the watchers. The listeners are fields, so the same
        // three instances are always reused.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, DataAdoptorGenderName);
        }
        // Receives null when the item is null, because the getter was skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, DataAdoptorMobile);
        }
    }
    // flag mapping
        // bit 0 = data
        // bit 1 = data.photo
        // bit 2 = data.adoptorName
        // bit 3 = data.adoptorGenderName
        // bit 4 = data.adoptorMobile
}
