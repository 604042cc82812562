/*
 * Connects the batch success layout to a click listener. setListener stores the listener and sets
 * a dirty bit, and the next executeBindings pass wraps it in a reused OnClickListenerImpl attached
 * to the button. Any pass that sees the listener bit or the invalidate bit rewires the button. The
 * tip view is only handed to the base class.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;

/**
 * 返回首页按钮（binding_1）的点击交给 listener.back；tvTip 只按 id 取出，由页面写倒计时。
 */
public class ActivityBatchSuccessBindingImpl extends ActivityBatchSuccessBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tip view needs an id lookup; the root and button are found through binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mListenerBackAndroidViewViewOnClickListener;

    public ActivityBatchSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 根布局 0，返回按钮 1，提示文字 2
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, because the only variable is a plain listener that is never
        // observed; the tip view from slot 2 goes to the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so after construction the field
                // initializer's all-ones value becomes just the invalidate bit.
                mDirtyFlags = 0x2L;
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
        // 4: listener
        if (BR.listener == variableId) {
            setListener((com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rewires the button; requestRebind schedules that pass
            // instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity.ClickListener listener = mListener;
        android.view.View.OnClickListener listenerBackAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. For example, dirty 0x2 after invalidateAll gives 0x2 &
        // 0x3 = 2, so the button is rewired even when no listener changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener the local stays null, so the button loses its click handler;
            // otherwise the one cached OnClickListenerImpl is reused.
            if (listener != null) {
                // read listener::back
                listenerBackAndroidViewViewOnClickListener = (((mListenerBackAndroidViewViewOnClickListener == null) ? (mListenerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerBackAndroidViewViewOnClickListener).setValue(listener));
            }


            this.mboundView1.setOnClickListener(listenerBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null value means the caller attaches no handler, so onClick
            // never runs with a null value.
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
