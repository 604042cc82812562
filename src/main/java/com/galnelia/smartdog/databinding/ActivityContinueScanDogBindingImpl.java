/*
 * Wires the two buttons of the continue-scan layout to the listener's scan and back methods.
 * setListener or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes the flags under the lock, resets them, and gives each button a small
 * View.OnClickListener adapter holding the current listener. The two adapter objects are created
 * once and reused on later rebinds; only their target is replaced.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

/**
 * 两个按钮（binding_1 继续扫描、binding_2 返回）的点击交给 listener 的 scan / back。
 */
public class ActivityContinueScanDogBindingImpl extends ActivityContinueScanDogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mListenerScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerBackAndroidViewViewOnClickListener;

    public ActivityContinueScanDogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 根布局 0，继续扫描按钮 1，返回按钮 2
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings, where slots 0 to 2 are the root LinearLayout and
     * the two buttons. Each setTag(null) clears the marker tag that was used to find the view, and
     * setRootTag links the root back to this binding. Passing 0 local fields means nothing
     * observable is tracked.
     */
    private ActivityContinueScanDogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, this binding has given the buttons no click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings and forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.listener, so a generic caller learns the variable
        // is not part of this layout. A value of the wrong type for listener fails the cast.
        boolean variableSet = true;
        // 4: listener
        if (BR.listener == variableId) {
            setListener((com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. For example, after the first pass the flags
            // are 0; this makes them 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings
            // rebinds both buttons.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for BR.listener before the rebind is queued.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A setListener arriving
        // during the pass therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener listener = mListener;
        android.view.View.OnClickListener listenerScanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener both locals stay null, so the buttons receive
            // setOnClickListener(null) below and stop reacting to clicks.
            if (listener != null) {
                // read listener::scan
                listenerScanAndroidViewViewOnClickListener = (((mListenerScanAndroidViewViewOnClickListener == null) ? (mListenerScanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerScanAndroidViewViewOnClickListener).setValue(listener));
                // read listener::back
                listenerBackAndroidViewViewOnClickListener = (((mListenerBackAndroidViewViewOnClickListener == null) ? (mListenerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerBackAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(listenerScanAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(listenerBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener. This clears the handler rather than installing one that would
            // call a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls scan on whichever listener the last binding pass stored, passing the clicked
            // button.
            this.value.scan(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
