/*
 * Connects the single-processing screen's layout to a DogDeal record and a click handler. Setting
 * either variable, or a change reported by the observed DogDeal, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Text typed into the six EditTexts flows back through the
 * inverse listeners into the current DogDeal, so text travels both ways. Four reusable click
 * wrappers forward taps on the time field, the type field, the scan image and the button to the
 * ClickListener.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;

/**
 * Dirty bits used throughout: 0x1 the dogDeal variable, 0x2 the listener, 0x4 brandId, 0x8
 * dealTypeName, 0x10 actionPerson, 0x20 actionTime, 0x40 dealAddress, 0x80 memo, and 0x100 a full
 * invalidation that also installs the text watchers.
 */
public class FragmentSingleProcessingBindingImpl extends FragmentSingleProcessingBinding  {

    /**
     * There are no included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only photoLayout is located by id, at index 9. It is handed to the base class but no
        // data is bound to it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The Button at index 8 receives the onDeal click wrapper. The root ScrollView above is kept
     * only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    private OnClickListenerImpl mListenerOnDealTimeAndroidViewViewOnClickListener;
    /**
     * These wrappers are created on the first pass that has a non-null listener and are reused
     * after that. Binding a different listener only swaps their target and allocates nothing.
     */
    private OnClickListenerImpl1 mListenerOnDealAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerDealTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnScanAndroidViewViewOnClickListener;

    /**
     * Maps 10 views out of root. The layout's tagged views fill indexes 0 to 8, and the id table
     * adds photoLayout at 9.
     */
    public FragmentSingleProcessingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSingleProcessingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local observable slot, which the DogDeal uses at slot 0. The views are cast
        // from the mapped array in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etDealActionPerson.setTag(null);
        this.etDealActionTime.setTag(null);
        this.etDealAddress.setTag(null);
        this.etDealType.setTag(null);
        this.etDogId.setTag(null);
        this.etMemo.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit set, so text, click handlers and
        // text watchers are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x100 is in every mask
                // executeBindings tests. For example, 0x100 & 0x181 is nonzero, so the memo text
                // is refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the dogDeal and listener ids. Any other id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dogDeal == variableId) {
            setDogDeal((com.galnelia.smartdog.bean.databinding.DogDeal) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDogDeal(@Nullable com.galnelia.smartdog.bean.databinding.DogDeal DogDeal) {
        // Moves the slot-0 observer from the old DogDeal to the new one before the field is
        // replaced, so later property changes arrive through onFieldChange. A null DogDeal only
        // drops the registration.
        updateRegistration(0, DogDeal);
        this.mDogDeal = DogDeal;
        synchronized(this) {
            // Bit 0x1 is part of every text mask in executeBindings, so a new DogDeal refreshes
            // all six EditTexts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.dogDeal);
        super.requestRebind();
    }
    public void setListener(@Nullable com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener Listener) {
        // The listener is not observed, so it needs no registration. Bit 0x2 alone records the
        // change.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDogDeal((com.galnelia.smartdog.bean.databinding.DogDeal) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed DogDeal property to its own bit, so only the matching EditText is
     * refreshed. Returning true asks the base class for a rebind; an unknown property returns
     * false and causes no work. For example, a memo change sets 0x80. Since 0x80 & 0x181 is
     * nonzero and 0x80 & 0x121 is zero, only etMemo is updated.
     */
    private boolean onChangeDogDeal(com.galnelia.smartdog.bean.databinding.DogDeal DogDeal, int fieldId) {
        // BR._all means the whole object changed, so it is treated like assigning a new DogDeal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.brandId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dealTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.actionPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.actionTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dealAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.memo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dogDealDealTypeName = null;
        java.lang.String dogDealMemo = null;
        java.lang.String dogDealBrandId = null;
        java.lang.String dogDealDealAddress = null;
        // The fields are copied into locals once, so the whole pass works on one DogDeal and one
        // listener even if a setter runs meanwhile.
        com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
        java.lang.String dogDealActionPerson = null;
        com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener listener = mListener;
        java.lang.String dogDealActionTime = null;
        OnClickListenerImpl listenerOnDealTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnDealAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerDealTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 listenerOnScanAndroidViewViewOnClickListener = null;

        // 0x1fd covers every bit except the listener's 0x2. A listener-only change, with flags
        // 0x2, skips all DogDeal reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // A null DogDeal leaves each string null, and the matching EditText is then
                    // given null text below.
                    if (dogDeal != null) {
                        // read dogDeal.memo
                        dogDealMemo = dogDeal.getMemo();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (dogDeal != null) {
                        // read dogDeal.dealAddress
                        dogDealDealAddress = dogDeal.getDealAddress();
                    }
            }
            // Each mask is that property's own bit plus 0x1 for a new DogDeal and 0x100 for a full
            // invalidation. For example, 0x109 is 0x8 for dealTypeName, plus 0x1, plus 0x100.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (dogDeal != null) {
                        // read dogDeal.dealTypeName
                        dogDealDealTypeName = dogDeal.getDealTypeName();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (dogDeal != null) {
                        // read dogDeal.brandId
                        dogDealBrandId = dogDeal.getBrandId();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (dogDeal != null) {
                        // read dogDeal.actionPerson
                        dogDealActionPerson = dogDeal.getActionPerson();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (dogDeal != null) {
                        // read dogDeal.actionTime
                        dogDealActionTime = dogDeal.getActionTime();
                    }
            }
        }
        // This runs on bit 0x2 or 0x100. With a null listener the locals stay null, so the
        // setOnClickListener calls below remove the click handlers.
        if ((dirtyFlags & 0x102L) != 0) {

                if (listener != null) {
                    // read (Listener) != null ? listener::onDealTime : null
                    listenerOnDealTimeAndroidViewViewOnClickListener = ((mListenerOnDealTimeAndroidViewViewOnClickListener == null) ? (mListenerOnDealTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnDealTimeAndroidViewViewOnClickListener).setValue(listener);
                    // read (Listener) != null ? listener::onDeal : null
                    listenerOnDealAndroidViewViewOnClickListener = ((mListenerOnDealAndroidViewViewOnClickListener == null) ? (mListenerOnDealAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnDealAndroidViewViewOnClickListener).setValue(listener);
                    // read (Listener) != null ? listener::dealType : null
                    listenerDealTypeAndroidViewViewOnClickListener = ((mListenerDealTypeAndroidViewViewOnClickListener == null) ? (mListenerDealTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerDealTypeAndroidViewViewOnClickListener).setValue(listener);
                    // read (Listener) != null ? listener::onScan : null
                    listenerOnScanAndroidViewViewOnClickListener = ((mListenerOnScanAndroidViewViewOnClickListener == null) ? (mListenerOnScanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnScanAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        // Text is pushed only for properties whose bit is set. The adapter's setText skips text
        // equal to what the view already holds, so an unchanged value is not written again.
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealActionPerson, dogDealActionPerson);
        }
        // Text watchers are attached only on a full invalidation. Each one reports edits to its
        // inverse listener, which writes the text back into the DogDeal.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealActionPerson, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealActionPersonandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealActionTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealActionTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDogId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDogIdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMemoandroidTextAttrChanged);
        }
        // The time field, type field, scan image and button receive the wrappers built above, or
        // null when there is no listener.
        if ((dirtyFlags & 0x102L) != 0) {

            this.etDealActionTime.setOnClickListener(listenerOnDealTimeAndroidViewViewOnClickListener);
            this.etDealType.setOnClickListener(listenerDealTypeAndroidViewViewOnClickListener);
            this.ivScan.setOnClickListener(listenerOnScanAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(listenerOnDealAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealActionTime, dogDealActionTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealAddress, dogDealDealAddress);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealType, dogDealDealTypeName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDogId, dogDealBrandId);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, dogDealMemo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value;
        /**
         * Stores the target and returns this wrapper. For a null target it returns null, so a
         * caller that sets the result on a view clears that view's handler.
         */
        public OnClickListenerImpl setValue(com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onDealTime. The next three wrappers follow the same
            // pattern for onDeal, dealType and onScan.
            this.value.onDealTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value;
        public OnClickListenerImpl1 setValue(com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeal(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value;
        public OnClickListenerImpl2 setValue(com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dealType(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value;
        public OnClickListenerImpl3 setValue(com.galnelia.smartdog.fragment.SingleProcessingFragment.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScan(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etDealActionPersonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etDealActionPerson's text changes: it reads the text as a String and stores it
        // in the current DogDeal. With no DogDeal set, the edit stays only in the view. The five
        // listeners below do the same for their own fields.
        @Override
        public void onChange() {
            // Inverse of dogDeal.actionPerson
            //         is dogDeal.setActionPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealActionPerson);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setActionPerson((java.lang.String) callbackArg_0)
                dogDeal.setActionPerson(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etDealActionTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.actionTime
            //         is dogDeal.setActionTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealActionTime);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setActionTime((java.lang.String) callbackArg_0)
                dogDeal.setActionTime(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etDealAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.dealAddress
            //         is dogDeal.setDealAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealAddress);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setDealAddress((java.lang.String) callbackArg_0)
                dogDeal.setDealAddress(callbackArg_0);
            }
        }
    };
    /**
     * The type field reads from and writes to dealTypeName.
     */
    private android.databinding.InverseBindingListener etDealTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.dealTypeName
            //         is dogDeal.setDealTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealType);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setDealTypeName((java.lang.String) callbackArg_0)
                dogDeal.setDealTypeName(callbackArg_0);
            }
        }
    };
    /**
     * The dog id field writes into brandId, the same property that fills it in executeBindings.
     */
    private android.databinding.InverseBindingListener etDogIdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.brandId
            //         is dogDeal.setBrandId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDogId);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setBrandId((java.lang.String) callbackArg_0)
                dogDeal.setBrandId(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etMemoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.memo
            //         is dogDeal.setMemo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {
                // dogDeal.setMemo((java.lang.String) callbackArg_0)
                dogDeal.setMemo(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
