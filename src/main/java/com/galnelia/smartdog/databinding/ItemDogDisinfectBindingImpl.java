/*
 * Fills a disinfect row from a DogHouseList: name, area type name, a type label, dog count text,
 * photo, and a two-way checkbox. setData registers the record in observable slot 0, so its
 * property events reach onFieldChange and set per-property dirty bits. executeBindings reads only
 * the properties whose bits are set, derives the label and the visibility from searchType, and
 * then writes the views. Changes to the checkbox travel back through the inverse listener into
 * data.setSelect.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.DogHouseList;

public class ItemDogDisinfectBindingImpl extends ItemDogDisinfectBinding  {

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
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbSelectOneandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.select
            boolean dataSelect = cbSelectOne.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            DogHouseList data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSelect(((boolean) dataSelect));
            }
        }
    };

    public ItemDogDisinfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: index 0 is the row, 1 the checkbox, 2 the image, and 3 to
        // 6 the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDogDisinfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.cbSelectOne.setTag(null);
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that guards a view write. A full invalidation
                // therefore refreshes every view and is the only path that attaches the checkbox
                // listener.
                mDirtyFlags = 0x80L;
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
            setData((DogHouseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DogHouseList Data) {
        // updateRegistration moves the observer in slot 0 from the old record to the new one.
        // Property events from the bound record then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new record refreshes every view. The listener is
            // not reattached, because that needs bit 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the constructor passes a local field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeData((DogHouseList) object, fieldId);
        }
        return false;
    }
    /**
     * Each bindable property id is mapped to its own dirty bit: select 0x2, photo 0x4, name 0x8,
     * areaTypeName 0x10, typeName 0x20 and dogNum 0x40. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeData(DogHouseList Data, int fieldId) {
        // A BR._all event means the whole object changed. It is handled like a new record by
        // setting 0x1.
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
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.areaTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.typeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dogNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. Changes that arrive during
            // the view writes start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field dataSelect
        boolean dataSelect = false;
        // field dogNumText
        String dogNumText = null;
        // field dataSearchTypeEquals0ViewGONEViewVISIBLE
        int dataSearchTypeEquals0ViewGONEViewVISIBLE = 0;
        // field data.photo
        String dataPhoto = null;
        // field dataSearchTypeEquals0
        boolean dataSearchTypeEquals0 = false;
        // field data
        DogHouseList data = mData;
        // field data.searchType
        String dataSearchType = null;
        // field data.name
        String dataName = null;
        // field areaTypeText
        String areaTypeText = null;
        // field data.areaTypeName
        String dataAreaTypeName = null;
        // field houseTypeText
        String houseTypeText = null;
        // field dataTypeName
        String dataTypeName = null;
        // text shown in mboundView5, chosen by searchType
        String typeNameText = null;

        // 0xff covers the stored bits 0 to 7. Bits 0x100 to 0x800 are added later, only to the
        // local copy, and are derived from searchType.
        if ((dirtyFlags & 0xffL) != 0) {

            // searchType is read whenever the record, typeName or the all flag changed. Both the
            // visibility and the type label depend on it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.searchType
                        dataSearchType = data.getSearchType();
                    }

                    // read data.searchType.equals("0")
                    dataSearchTypeEquals0 = dataSearchType != null && dataSearchType.equals("0");
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataSearchTypeEquals0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Picks which label to build. When searchType is "0" this sets 0x800 (area-type
                // prefix); any other value sets 0x400 (house-type prefix). A null record or a null
                // searchType counts as not "0".
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataSearchTypeEquals0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A searchType of "0" hides mboundView4. Any other value, including no record,
                // shows it.
                if ((dirtyFlags & 0x81L) != 0) {
                    // read (isSearchType) ? (View.GONE) : (View.VISIBLE)
                    dataSearchTypeEquals0ViewGONEViewVISIBLE = ((dataSearchTypeEquals0) ? (View.GONE) : (View.VISIBLE));
                }
            }

            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.areaTypeName
                    dataAreaTypeName = data.getAreaTypeName();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }

                // This is built even when no record is bound. String concatenation turns the null
                // into the text "null", so the view shows the prefix followed by "null".
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read ("犬只数量：") + (data.dogNum)
                        dogNumText = ("犬只数量：") + (data != null ? data.getDogNum() : null);
                }

            if ((dirtyFlags & 0x85L) != 0) {
                if (data != null) {
                    // read data.photo
                    dataPhoto = data.getPhoto();
                }
            }

                // The select state is read when the record changes or when select alone changes.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (data != null) {
                        // read data.select
                        dataSelect = data.isSelect();
                    }
                }
        }

        // typeName is read only when a type-text bit was set above, that is, after a change to the
        // record or typeName.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                }

            // A null typeName is appended as the text "null" after the prefix.
            if ((dirtyFlags & 0x400L) != 0) {
                // read ("犬舍类型：") + (data.typeName)
                houseTypeText = ("犬舍类型：") + (dataTypeName);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // read ("区域类型：") + (data.typeName)
                areaTypeText = ("区域类型：") + (dataTypeName);
            }
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            // Only one of the two label texts was built above, and the other stays null. This
            // ternary uses the same searchType test, so it always picks the built one.
            typeNameText = dataSearchTypeEquals0 ? areaTypeText : houseTypeText;
        }
        if ((dirtyFlags & 0x83L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSelectOne, dataSelect);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // A null plain listener is passed together with the inverse listener. User toggles
            // then reach cbSelectOneandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.cbSelectOne, (CompoundButton.OnCheckedChangeListener)null, cbSelectOneandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            BindingHelper.loadImage(this.ivImage, dataPhoto);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // mboundView4 is written twice: its visibility under 0x81 here and its text under 0x91
            // below. Each write depends on different bits.
            this.mboundView4.setVisibility(dataSearchTypeEquals0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dataAreaTypeName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, typeNameText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dogNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.photo
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.areaTypeName
        flag 5 (0x20L): data.typeName
        flag 6 (0x40L): data.dogNum
        flag 7 (0x80L): null
        flag 8 (0x100L): searchType is not "0" (visibility)
        flag 9 (0x200L): searchType is "0" (visibility)
        flag 10 (0x400L): searchType is not "0" (type text)
        flag 11 (0x800L): searchType is "0" (type text)
    flag mapping end*/
}
