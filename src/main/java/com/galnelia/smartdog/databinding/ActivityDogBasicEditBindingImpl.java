/*
 * Finds the views of activity_dog_basic_edit and hands them to the abstract parent binding. The
 * static sViewsWithIds table gives each view ID a slot index. The public constructor asks
 * mapBindings for 35 slots, and the private constructor casts each filled slot to its widget type
 * in the parent's parameter order. Slot 0 holds the root ScrollView. The layout has no variables
 * or expressions, so setVariable, onFieldChange and executeBindings change no views. The only
 * state that moves is mDirtyFlags, which is guarded by synchronized(this).
 */
package com.galnelia.smartdog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityDogBasicEditBindingImpl extends ActivityDogBasicEditBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 34 with no gaps. Index 0 is left out of the table because the
        // private constructor reads the root from slot 0. A view added to the layout needs a new
        // index here, a larger array size, and a matching argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_dog_name, 1);
        sViewsWithIds.put(R.id.et_dog_breed, 2);
        sViewsWithIds.put(R.id.et_dog_shape, 3);
        sViewsWithIds.put(R.id.rg_sex, 4);
        sViewsWithIds.put(R.id.rb_man, 5);
        sViewsWithIds.put(R.id.rb_woman, 6);
        sViewsWithIds.put(R.id.et_dog_color, 7);
        sViewsWithIds.put(R.id.et_dog_weight, 8);
        sViewsWithIds.put(R.id.et_dog_height, 9);
        sViewsWithIds.put(R.id.iv_dog_age_cut, 10);
        sViewsWithIds.put(R.id.tv_dog_age, 11);
        sViewsWithIds.put(R.id.iv_dog_age_add, 12);
        sViewsWithIds.put(R.id.rg_sterilize, 13);
        sViewsWithIds.put(R.id.rb_sterilize_yes, 14);
        sViewsWithIds.put(R.id.rb_sterilize_no, 15);
        sViewsWithIds.put(R.id.et_dog_use, 16);
        sViewsWithIds.put(R.id.cb_dog_involved, 17);
        sViewsWithIds.put(R.id.cb_dog_alarm, 18);
        sViewsWithIds.put(R.id.rl_front, 19);
        sViewsWithIds.put(R.id.tv_front_photo, 20);
        sViewsWithIds.put(R.id.rl_front_photo_show, 21);
        sViewsWithIds.put(R.id.iv_front, 22);
        sViewsWithIds.put(R.id.imageFrontPhotoDel, 23);
        sViewsWithIds.put(R.id.rl_side, 24);
        sViewsWithIds.put(R.id.tv_side_photo, 25);
        sViewsWithIds.put(R.id.rl_side_photo_show, 26);
        sViewsWithIds.put(R.id.iv_side, 27);
        sViewsWithIds.put(R.id.imageSidePhotoDel, 28);
        sViewsWithIds.put(R.id.rl_whole_body, 29);
        sViewsWithIds.put(R.id.tv_whole_body_photo, 30);
        sViewsWithIds.put(R.id.rl_whole_body_photo_show, 31);
        sViewsWithIds.put(R.id.iv_whole_body, 32);
        sViewsWithIds.put(R.id.imageWholePhotoDel, 33);
        sViewsWithIds.put(R.id.btn_save, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDogBasicEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest index in sViewsWithIds (34, btn_save), so every index
        // fits in the array. If this size is lowered below 35, bindings[34] falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityDogBasicEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. Worked example: R.id.btn_save maps to slot 34, and
        // bindings[34] is cast to Button as the first view argument, which the parent stores in
        // btnSave.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView. setRootTag then stores this binding on root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. executeBindings later clears the flag,
        // which makes hasPendingBindings report false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. Any
                // non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind. This fits localFieldCount
        // being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock so that a concurrent invalidateAll is not
        // lost. No views depend on the flags, so clearing them is the only effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
