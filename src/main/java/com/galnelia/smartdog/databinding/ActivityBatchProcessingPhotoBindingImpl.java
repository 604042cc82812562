/*
 * Concrete binding for the photo layout. It unpacks the root LinearLayout, an upload Button and
 * the photoLayout container, and sends button clicks to the ClickListener's onUpload. setListener
 * sets bit 0x1 and requests a rebind. executeBindings clears the bits and, when either the
 * listener bit or the full-pass bit 0x2 is set, installs or removes the click handler. Nothing is
 * observed, so bean notices never trigger a rebind.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.R;

public class ActivityBatchProcessingPhotoBindingImpl extends ActivityBatchProcessingPhotoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // photoLayout is found by its id and stored at index 2, after the root at 0 and the button
        // at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mListenerOnUploadAndroidViewViewOnClickListener;


    public ActivityBatchProcessingPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views in total: the root, the button and photoLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBatchProcessingPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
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
                // 0x2 is the full-pass bit, and it falls inside the 0x3 mask in executeBindings,
                // so the button gets wired on the first pass.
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
            setListener((com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener as changed; the rebind then re-points the click wrapper.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so every notice falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity.ClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnUploadListener = null;

        // 0x3 matches a listener change or a full pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if (listener != null) {
                // read listener::onUpload
                androidViewViewOnClickListenerOnUploadListener = (((mListenerOnUploadAndroidViewViewOnClickListener == null) ? (mListenerOnUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnUploadAndroidViewViewOnClickListener).setValue(listener));
            }


            // With a null listener the local is still null here, so the button's click handler is
            // removed.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnUploadListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity.ClickListener value) {
            this.value = value;
            // A null target yields null, so no handler is installed that could throw when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpload(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
