/*
 * Binds one list row to a DogHouseList bean: a checkbox for its select flag, an image for its
 * photo, and four text views for the name, the area type name, a type label and the dog count.
 * Each setData call or bean property change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and refreshes only the views
 * whose masks match. The checkbox also writes back: an inverse listener, attached only on a full
 * invalidation, copies the checked state into the bean. The searchType value decides whether the
 * area type view is hidden and which prefix the type label gets.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.DogHouseList;

public class ItemDogDisinsectBindingImpl extends ItemDogDisinsectBinding {

    /**
     * Both tables stay null, which tells mapBindings there are no included layouts and no extra
     * views to map by id.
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private InverseBindingListener cbSelectOneandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, through the listener attached in
        // executeBindings. It reads isChecked and stores the value with setSelect, and skips the
        // write when no bean is bound. If the bean then reports the select change, onChangeData
        // sets flag 1 and the next pass calls setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of data.select
            boolean dataSelect = cbSelectOne.isChecked();
            // out data
            DogHouseList data = mData;
            // is data null?
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setSelect(((boolean) (dataSelect)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 7 views indexed by binding position: 0 is the
     * LinearLayout row, 1 the checkbox, 2 the image, and 3 to 6 the text views.
     */
    public ItemDogDisinsectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDogDisinsectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setData uses as slot 0 for the bean.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cbSelectOne.setTag(null);
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x80, so the first pass sets every view and attaches
        // the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every view mask in executeBindings includes it, so a full
                // invalidation refreshes all views, and only this bit triggers the listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one set by the constructor, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable exists here; any other id returns false, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        // variable id of data
        if (BR.data == variableId) {
            setData((DogHouseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DogHouseList Data) {
        // Moves the observer in slot 0 to the new bean, so the new bean's property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0 is in every view mask, so a new bean refreshes all bound views, but not the
            // listener, which needs flag 7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((DogHouseList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(DogHouseList Data, int fieldId) {
        // _all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // select
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // photo
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // areaTypeName
        else if (fieldId == BR.areaTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // typeName
        else if (fieldId == BR.typeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dogNum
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.searchType.equals("0")
        boolean dataSearchTypeEquals0 = false;
        // data.searchType.equals("0") ? View.GONE : View.VISIBLE
        int dataSearchTypeEquals0ViewGONEViewVISIBLE = 0;
        // ("犬只数量："+data.dogNum)
        java.lang.String dogNumText = null;
        java.lang.String dataAreaTypeName = null;
        boolean dataSelect = false;
        java.lang.String dataName = null;
        java.lang.String dataPhoto = null;
        java.lang.String dataTypeName = null;
        // ("犬舍类型："+data.typeName)
        java.lang.String houseTypeText = null;
        // ("区域类型："+data.typeName)
        java.lang.String dataAreaTypeText = null;

        // 0xff covers flags 0 to 7, the full set of input bits. The derived bits 8 to 11 are set
        // only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {
            java.lang.String dataSearchType = null;

            // 0xa1 is data, typeName or flag 7; the type text and the visibility depend on
            // these.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mData != null) {
                    // read data.searchType
                    dataSearchType = mData.getSearchType();
                }


                // With no bean, or with a null searchType, dataSearchTypeEquals0 stays false, so
                // the view stays visible and the label gets the non-"0" prefix.
                if (dataSearchType != null) {
                    // read data.searchType.equals("0")
                    dataSearchTypeEquals0 = dataSearchType.equals("0");
                }
                // Bit 9 or bit 8 records the visibility branch, and bit 11 or bit 10 the text
                // branch. Example: if only typeName changed, dirty is 0x20. The 0x81 test misses,
                // so visibility is left alone, but 0xa1 matches, so 0x400 or 0x800 is set.
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataSearchTypeEquals0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataSearchTypeEquals0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    // read data.searchType.equals("0") ? View.GONE : View.VISIBLE
                    dataSearchTypeEquals0ViewGONEViewVISIBLE = dataSearchTypeEquals0 ? View.GONE : View.VISIBLE;
                }
            }
            // 0x91 means data, areaTypeName or flag 7.
            if ((dirtyFlags & 0x91L) != 0) {
                if (mData != null) {
                    // read data.areaTypeName
                    dataAreaTypeName = mData.getAreaTypeName();
                }
            }
            // 0x89 means data, name or flag 7.
            if ((dirtyFlags & 0x89L) != 0) {
                if (mData != null) {
                    // read data.name
                    dataName = mData.getName();
                }
            }
            // 0xc1 means data, dogNum or flag 7. With no bean, null is concatenated, so the prefix
            // is followed by the text "null".
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ("犬只数量："+data.dogNum)
                    dogNumText = "犬只数量：" + (mData != null ? mData.getDogNum() : null);
            }
            // 0x85 means data, photo or flag 7.
            if ((dirtyFlags & 0x85L) != 0) {
                if (mData != null) {
                    // read data.photo
                    dataPhoto = mData.getPhoto();
                }
            }
            // 0x83 means data, select or flag 7. With no bean, the checkbox is set to false.
            if ((dirtyFlags & 0x83L) != 0) {
                if (mData != null) {
                    // read data.select
                    dataSelect = mData.isSelect();
                }
            }
        }
        // typeName is read only when bit 10 or 11 was set above, i.e. when data, typeName or
        // flag 7 changed.
        if ((dirtyFlags & 0xC00L) != 0) {
                if (mData != null) {
                    // read data.typeName
                    dataTypeName = mData.getTypeName();
                }

            // Only one of bits 10 and 11 is set per pass, so only the string that will be shown is
            // built. If typeName is null, the prefix is followed by the text "null".
            if ((dirtyFlags & 0x400L) != 0) {
                // read ("犬舍类型："+data.typeName)
                houseTypeText = "犬舍类型：" + dataTypeName;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // read ("区域类型："+data.typeName)
                dataAreaTypeText = "区域类型：" + dataTypeName;
            }
        }
        java.lang.String dataSearchTypeText = null;
        // Example: a searchType of "0" picks dataAreaTypeText; any other value, or none, picks
        // houseTypeText.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read data.searchType.equals("0") ? ("区域类型："+data.typeName) : ("犬舍类型："+data.typeName)
            dataSearchTypeText = dataSearchTypeEquals0 ? dataAreaTypeText : houseTypeText;
        }

        // The library's setChecked skips the call when the state already matches, which keeps the
        // inverse listener from looping.
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectOne, dataSelect);
        }
        // No plain OnCheckedChangeListener is passed; only the inverse listener is attached.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelectOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSelectOneandroidCheckedAttrChanged);
        }
        // The photo value goes to BindingHelper.loadImage and is null when no bean is set.
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            BindingHelper.loadImage(this.ivImage, dataPhoto);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
        // mboundView4 is hidden when searchType is "0" and visible otherwise. Its text is set
        // separately below under mask 0x91.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(dataSearchTypeEquals0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAreaTypeName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSearchTypeText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dogNumText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.photo
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.areaTypeName
        flag 5 (0x20L): data.typeName
        flag 6 (0x40L): data.dogNum
        flag 7 (0x80L): null
        flag 8 (0x100L): data.searchType.equals("0") ? View.GONE : View.VISIBLE
        flag 9 (0x200L): data.searchType.equals("0") ? View.GONE : View.VISIBLE
        flag 10 (0x400L): ("犬舍类型："+data.typeName)
        flag 11 (0x800L): ("区域类型："+data.typeName)
    flag mapping end*/
}
