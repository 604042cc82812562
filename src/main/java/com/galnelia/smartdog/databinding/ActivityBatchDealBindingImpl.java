/*
 * Keeps a DogDeal bean and a ClickListener in step with a scrolling form of five EditText fields
 * and one Button, in both directions. The setters and bean change notices only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the bean properties whose bits are set, and writes them into the matching
 * fields. Text typed by the user goes back into the bean through five inverse listeners, which are
 * attached on the first full pass. Clicks go through three reusable wrapper objects that forward
 * to the current ClickListener.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

public class ActivityBatchDealBindingImpl extends ActivityBatchDealBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // No id-only lookup table is given, so the seven views passed to mapBindings are only
        // those marked for binding in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The button whose clicks are forwarded to the listener's onDeal.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private OnClickListenerImpl2 mListenerDealTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mListenerOnDealTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnDealAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etDealActionPersonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.actionPerson
            //         is dogDeal.setActionPerson((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealActionPerson);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            // The bean is read once into a local above, so this check and the setter call below
            // see the same object even if setDogDeal runs in between.
            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {




                dogDeal.setActionPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as above for etDealActionTime and the actionTime property.
     */
    private android.databinding.InverseBindingListener etDealActionTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.actionTime
            //         is dogDeal.setActionTime((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealActionTime);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {




                dogDeal.setActionTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etDealAddress and dealAddress.
     */
    private android.databinding.InverseBindingListener etDealAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.dealAddress
            //         is dogDeal.setDealAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealAddress);
            // localize variables for thread safety
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {




                dogDeal.setDealAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etDealType and dealTypeName.
     */
    private android.databinding.InverseBindingListener etDealTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.dealTypeName
            //         is dogDeal.setDealTypeName((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealType);
            // localize variables for thread safety
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {




                dogDeal.setDealTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMemo and memo.
     */
    private android.databinding.InverseBindingListener etMemoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dogDeal.memo
            //         is dogDeal.setMemo((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // dogDeal != null
            boolean dogDealJavaLangObjectNull = false;
            // dogDeal
            com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;



            dogDealJavaLangObjectNull = (dogDeal) != (null);
            if (dogDealJavaLangObjectNull) {




                dogDeal.setMemo(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    public ActivityBatchDealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of seven views, indexed 0 to
        // 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBatchDealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setDogDeal later fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the binding markers that mapBindings used to find these views, leaving their tags
        // free.
        this.etDealActionPerson.setTag(null);
        this.etDealActionTime.setTag(null);
        this.etDealAddress.setTag(null);
        this.etDealType.setTag(null);
        this.etMemo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Forces the first executeBindings to be a full pass. That pass also attaches the inverse
        // text listeners, which happens only when the 0x80 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit, and every mask tested in executeBindings includes it.
                // Setting it alone therefore refreshes every view and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // variable was not applied. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 49: dogDeal
        if (BR.dogDeal == variableId) {
            setDogDeal((com.galnelia.smartdog.bean.databinding.DogDeal) variable);
        }
        // 4: listener
        else if (BR.listener == variableId) {
            setListener((com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDogDeal(@Nullable com.galnelia.smartdog.bean.databinding.DogDeal DogDeal) {
        // Moves observable slot 0 to the new bean, so its property notices reach onFieldChange
        // with localFieldId 0. A null bean leaves the slot unobserved.
        updateRegistration(0, DogDeal);
        this.mDogDeal = DogDeal;
        synchronized(this) {
            // Every text mask in executeBindings includes 0x1, so a new bean (or null) reloads all
            // five fields; with null, each field gets null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dogDeal);
        super.requestRebind();
    }
    public void setListener(@Nullable com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the click mask 0x82 includes 0x2, so a new listener rewires the click handlers
            // without touching any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so notices from any other slot are ignored and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDogDeal((com.galnelia.smartdog.bean.databinding.DogDeal) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property notice into its dirty bit and returns true so a rebind is scheduled.
     * An unknown property id returns false and changes nothing. BR._all sets flag 0, which reloads
     * all five fields.
     */
    private boolean onChangeDogDeal(com.galnelia.smartdog.bean.databinding.DogDeal DogDeal, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dogDeal.dealTypeName
        else if (fieldId == BR.dealTypeName) {
            synchronized(this) {
                    // Example: a dealTypeName change sets 0x4. Among the text masks, only 0x85
                    // contains that bit, so only etDealType is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dogDeal.actionPerson
        else if (fieldId == BR.actionPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dogDeal.actionTime
        else if (fieldId == BR.actionTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // dogDeal.dealAddress
        else if (fieldId == BR.dealAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dogDeal.memo
        else if (fieldId == BR.memo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared together under the lock. A change that arrives
        // during the pass therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dogDealDealAddress = null;
        java.lang.String dogDealActionTime = null;
        // The fields are copied to locals so the whole pass works with one bean and one listener,
        // even if a setter runs at the same time.
        com.galnelia.smartdog.bean.databinding.DogDeal dogDeal = mDogDeal;
        java.lang.String dogDealActionPerson = null;
        java.lang.String dogDealMemo = null;
        java.lang.String dogDealDealTypeName = null;
        com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnDealTimeListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnDealListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerDealTypeListener = null;

        // 0xfd is every bit except 0x2, so a change that touches only the listener skips all bean
        // reads. Each read has its own mask; for example, 0xa1 is 0x80|0x20|0x1, so the address is
        // read on a full pass, an address change, or a new bean.
        if ((dirtyFlags & 0xfdL) != 0) {


            // read dogDeal.dealAddress
            dogDealDealAddress = ((dirtyFlags & 0xa1L) != 0) ? (dogDeal != null ? dogDeal.getDealAddress() : null) : null;
            // read dogDeal.actionTime
            dogDealActionTime = ((dirtyFlags & 0x91L) != 0) ? (dogDeal != null ? dogDeal.getActionTime() : null) : null;
            // read dogDeal.actionPerson
            dogDealActionPerson = ((dirtyFlags & 0x89L) != 0) ? (dogDeal != null ? dogDeal.getActionPerson() : null) : null;
            // read dogDeal.memo
            dogDealMemo = ((dirtyFlags & 0xc1L) != 0) ? (dogDeal != null ? dogDeal.getMemo() : null) : null;
            // read dogDeal.dealTypeName
            dogDealDealTypeName = ((dirtyFlags & 0x85L) != 0) ? (dogDeal != null ? dogDeal.getDealTypeName() : null) : null;
        }
        // If the listener is null, the three locals stay null, and the setOnClickListener calls
        // further down remove the click handling.
        if ((dirtyFlags & 0x82L) != 0) {

            if (listener != null) {
                // read listener::onDealTime
                androidViewViewOnClickListenerOnDealTimeListener = (((mListenerOnDealTimeAndroidViewViewOnClickListener == null) ? (mListenerOnDealTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnDealTimeAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onDeal
                androidViewViewOnClickListenerOnDealListener = (((mListenerOnDealAndroidViewViewOnClickListener == null) ? (mListenerOnDealAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnDealAndroidViewViewOnClickListener).setValue(listener));
                // read listener::dealType
                androidViewViewOnClickListenerDealTypeListener = (((mListenerDealTypeAndroidViewViewOnClickListener == null) ? (mListenerDealTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerDealTypeAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealActionPerson, dogDealActionPerson);
        }
        // Only a full pass carries 0x80, so the text watchers are attached once rather than on
        // every change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealActionPerson, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealActionPersonandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealActionTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealActionTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMemoandroidTextAttrChanged);
        }
        // Clicks on etDealActionTime go to onDealTime, clicks on etDealType go to dealType, and
        // clicks on the button go to onDeal.
        if ((dirtyFlags & 0x82L) != 0) {

            this.etDealActionTime.setOnClickListener(androidViewViewOnClickListenerOnDealTimeListener);
            this.etDealType.setOnClickListener(androidViewViewOnClickListenerDealTypeListener);
            this.mboundView6.setOnClickListener(androidViewViewOnClickListenerOnDealListener);
        }
        // 0x91 is 0x80|0x10|0x1: a full pass, an actionTime change, or a new bean.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealActionTime, dogDealActionTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealAddress, dogDealDealAddress);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealType, dogDealDealTypeName);
        }
        // 0xc1 is 0x80|0x40|0x1: a full pass, a memo change, or a new bean.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, dogDealMemo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ClickListener that this wrapper forwards clicks to.
         */
        private com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value;
        /**
         * Returns null for a null target, so the caller installs no handler rather than one that
         * would throw when clicked.
         */
        public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only reached on a wrapper that setValue returned, which means its target was
            // non-null at that time.
            this.value.onDealTime(view); 
        }
    }
    /**
     * Forwards clicks to the listener's onDeal; it is installed on the button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeal(view); 
        }
    }
    /**
     * Forwards clicks to the listener's dealType; it is installed on etDealType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value;
        public OnClickListenerImpl2 setValue(com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dealType(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dogDeal
        flag 1 (0x2L): listener
        flag 2 (0x4L): dogDeal.dealTypeName
        flag 3 (0x8L): dogDeal.actionPerson
        flag 4 (0x10L): dogDeal.actionTime
        flag 5 (0x20L): dogDeal.dealAddress
        flag 6 (0x40L): dogDeal.memo
        flag 7 (0x80L): null
    flag mapping end*/
}
