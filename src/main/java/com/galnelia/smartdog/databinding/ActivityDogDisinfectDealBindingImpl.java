/*
 * Two-way binding between a DogHouseDisinfectDeal object and a scroll view holding five EditTexts
 * and a button, with click handlers routed to a DogHouseDisinfectAddActivity.ClickListener.
 * setData, setListener and property-change callbacks from the observed data set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and clears them under the
 * lock, then calls only the getters and view setters whose bits are set. Edits typed into the
 * fields flow back through the inverse listeners into the matching setters of whatever data object
 * is current. The first pass after construction carries bit 0x80 from invalidateAll, which is the
 * only bit that installs the text watchers.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

public class ActivityDogDisinfectDealBindingImpl extends ActivityDogDisinfectDealBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no extra views looked
     * up by id, so mapBindings only fills the slots of views that carry binding expressions.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 6 of the mapped views; its click is forwarded to listener.complete.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private ActivityDogDisinfectDealBindingImpl.OnClickListenerImpl mListenerCompleteAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created on the first bind that has a listener and then kept, so later
     * rebinds only swap the target through setValue instead of allocating again.
     */
    private ActivityDogDisinfectDealBindingImpl.OnClickListenerImpl1 mListenerDrugNameAndroidViewViewOnClickListener;
    private ActivityDogDisinfectDealBindingImpl.OnClickListenerImpl2 mListenerOnDealTimeAndroidViewViewOnClickListener;
    private ActivityDogDisinfectDealBindingImpl.OnClickListenerImpl3 mListenerDisinfectTypeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etDealDisinfectPersonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pushes the text of etDealDisinfectPerson into data.actionPerson each time the watcher
        // installed under bit 0x80 reports a change.
        @Override
        public void onChange() {
            // Inverse of data.actionPerson
            //         is data.setActionPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealDisinfectPerson);
            // data
            com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no data object set, the typed text is not stored anywhere and stays only in the
            // view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // If this setter notifies BR.actionPerson, onChangeData sets 0x10 and the next
                // pass writes the same text back; TextViewBindingAdapter.setText skips text that
                // already matches, so the cursor is not reset.
                data.setActionPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etDisinfectTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etDisinfectTime, feeding data.actionTime (bit 0x20 on the way back).
        @Override
        public void onChange() {
            // Inverse of data.actionTime
            //         is data.setActionTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDisinfectTime);
            // data
            com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setActionTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etDisinfectTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etDisinfectType, feeding data.disinfectTypeName (bit 0x8 on the way
        // back).
        @Override
        public void onChange() {
            // Inverse of data.disinfectTypeName
            //         is data.setDisinfectTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDisinfectType);
            // data
            com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDisinfectTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etDrugNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etDrugName, feeding data.medicineName (bit 0x4 on the way back).
        @Override
        public void onChange() {
            // Inverse of data.medicineName
            //         is data.setMedicineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDrugName);
            // data
            com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMedicineName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etMemoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etMemo, feeding data.memo (bit 0x40 on the way back).
        @Override
        public void onChange() {
            // Inverse of data.memo
            //         is data.setMemo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMemo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // binding flags
    /**
     * local field index of the observed data object
     */
    private static final int INDEX_DATA = 0;
    /**
     * mapBindings walks the inflated tree and returns a seven-slot array of the bound views.
     */
    public ActivityDogDisinfectDealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDogDisinfectDealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the data object is the only observed value, registered at
        // INDEX_DATA. Slots 1 to 5 are the EditTexts handed to the base class; slot 0 (the
        // ScrollView root) and slot 6 (the button) are kept here.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[5]
        );
        // The tags only mark views for mapBindings, so they are cleared once the views are found,
        // which leaves each view's tag unused.
        this.etDealDisinfectPerson.setTag(null);
        this.etDisinfectTime.setTag(null);
        this.etDisinfectType.setTag(null);
        this.etDrugName.setTag(null);
        this.etMemo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind, including watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, flag 7. Every mask tested in executeBindings
                // includes 0x80, so this bit alone forces every text, click-listener and watcher
                // update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet received a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the listener and data ids are accepted; any other id leaves variableSet false so
        // the caller learns the layout does not declare it.
        boolean variableSet = true;
        // 4: listener
        if (BR.listener == variableId) {
            setListener((com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener) variable);
        }
        // 2: data
        else if (BR.data == variableId) {
            setData((com.galnelia.smartdog.bean.DogHouseDisinfectDeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener Listener) {
        // Sets bit 0x2, which only the 0x82 mask reads, so a new listener rewires the four click
        // handlers without rereading any text.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.galnelia.smartdog.bean.DogHouseDisinfectDeal Data) {
        // Registration comes before the field is replaced, so the old object stops reporting into
        // this binding and changes on the new one arrive as INDEX_DATA.
        updateRegistration(INDEX_DATA, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every text mask, so all five fields are reread from the new object,
            // and cleared if it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; the only observed slot is
        // INDEX_DATA.
        switch (localFieldId) {
            case INDEX_DATA :
                return onChangeData((com.galnelia.smartdog.bean.DogHouseDisinfectDeal) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed bean to one dirty bit. For example BR.memo sets 0x40,
     * which only the 0xc1 mask tests, so only etMemo is refreshed. An unknown id returns false and
     * nothing rebinds.
     */
    private boolean onChangeData(com.galnelia.smartdog.bean.DogHouseDisinfectDeal Data, int fieldId) {
        switch (fieldId) {
            // whole object
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // refreshes medicineName
            case BR.medicineName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // refreshes disinfectTypeName
            case BR.disinfectTypeName: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // refreshes actionPerson
            case BR.actionPerson: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // refreshes actionTime
            case BR.actionTime: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // refreshes memo
            case BR.memo: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A value is only read under the same mask that later guards its
        // setText, so a null left by a skipped read is never pushed.
        java.lang.String dataDisinfectTypeName = null;
        com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener listener = mListener;
        com.galnelia.smartdog.bean.DogHouseDisinfectDeal data = mData;
        java.lang.String dataActionTime = null;
        java.lang.String dataMedicineName = null;
        java.lang.String dataActionPerson = null;
        android.view.View.OnClickListener listenerCompleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerDrugNameAndroidViewViewOnClickListener = null;
        java.lang.String dataMemo = null;
        android.view.View.OnClickListener listenerOnDealTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerDisinfectTypeAndroidViewViewOnClickListener = null;

        // 0xfd is every bit except 0x2, so a listener-only change skips all getter calls.
        if ((dirtyFlags & 0xfdL) != 0) {

                // 0x89 combines data (0x1), disinfectTypeName (0x8) and the full-invalidate bit
                // (0x80). When data is null the value stays null, and the field below is then set
                // to null, which empties it.
                if ((dirtyFlags & 0x89L) != 0 && data != null) {
                    // read data.disinfectTypeName
                    dataDisinfectTypeName = data.getDisinfectTypeName();
                }
                if ((dirtyFlags & 0xa1L) != 0 && data != null) {
                    // read data.actionTime
                    dataActionTime = data.getActionTime();
                }
                if ((dirtyFlags & 0x85L) != 0 && data != null) {
                    // read data.medicineName
                    dataMedicineName = data.getMedicineName();
                }
                if ((dirtyFlags & 0x91L) != 0 && data != null) {
                    // read data.actionPerson
                    dataActionPerson = data.getActionPerson();
                }
                if ((dirtyFlags & 0xc1L) != 0 && data != null) {
                    // read data.memo
                    dataMemo = data.getMemo();
                }
        }

        // For example, with dirty bits 0x10 from an actionPerson change, only this block of the
        // text updates runs, because 0x10 & 0x91 is nonzero and every other text mask misses.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealDisinfectPerson, dataActionPerson);
        }
        // Watchers are installed only on a full invalidation, so they are attached once rather
        // than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealDisinfectPerson, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealDisinfectPersonandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDisinfectTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDisinfectTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDisinfectType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDisinfectTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDrugName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDrugNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMemoandroidTextAttrChanged);
        }
        // 0x82 is listener or full invalidation. With a null listener all four handler locals stay
        // null, so the views below lose their click handlers.
        if ((dirtyFlags & 0x82L) != 0) {

                if (listener != null) {
                    // read listener::onDealTime
                    listenerOnDealTimeAndroidViewViewOnClickListener = (((mListenerOnDealTimeAndroidViewViewOnClickListener == null) ? (mListenerOnDealTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnDealTimeAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::disinfectType
                    listenerDisinfectTypeAndroidViewViewOnClickListener = (((mListenerDisinfectTypeAndroidViewViewOnClickListener == null) ? (mListenerDisinfectTypeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerDisinfectTypeAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::drugName
                    listenerDrugNameAndroidViewViewOnClickListener = (((mListenerDrugNameAndroidViewViewOnClickListener == null) ? (mListenerDrugNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerDrugNameAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::complete
                    listenerCompleteAndroidViewViewOnClickListener = (((mListenerCompleteAndroidViewViewOnClickListener == null) ? (mListenerCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerCompleteAndroidViewViewOnClickListener).setValue(listener));
                }

            // The time, type and drug-name fields act as pickers on click, while the button
            // triggers complete.
            this.etDisinfectTime.setOnClickListener(listenerOnDealTimeAndroidViewViewOnClickListener);
            this.etDisinfectType.setOnClickListener(listenerDisinfectTypeAndroidViewViewOnClickListener);
            this.etDrugName.setOnClickListener(listenerDrugNameAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(listenerCompleteAndroidViewViewOnClickListener);
        }
        // The remaining text updates each follow their own mask: 0xa1 actionTime, 0x89
        // disinfectTypeName, 0x85 medicineName and 0xc1 memo, each also set by 0x1 and 0x80.
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDisinfectTime, dataActionTime);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDisinfectType, dataDisinfectTypeName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDrugName, dataMedicineName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, dataMemo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current ClickListener; replaced on each rebind through setValue.
         */
        private com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null target means the view gets no handler rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue was given a non-null target, which holds because a null target is
            // never attached to a view.
            this.value.complete(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards drug-name field clicks to listener.drugName.
            this.value.drugName(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value;
        public OnClickListenerImpl2 setValue(com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards time field clicks to listener.onDealTime.
            this.value.onDealTime(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value;
        public OnClickListenerImpl3 setValue(com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards disinfect-type field clicks to listener.disinfectType.
            this.value.disinfectType(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): data.medicineName
        flag 3 (0x8L): data.disinfectTypeName
        flag 4 (0x10L): data.actionPerson
        flag 5 (0x20L): data.actionTime
        flag 6 (0x40L): data.memo
        flag 7 (0x80L): null
    flag mapping end*/
}
