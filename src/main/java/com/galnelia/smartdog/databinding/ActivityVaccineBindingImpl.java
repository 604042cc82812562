/*
 * Creates the concrete binding for activity_vaccine by collecting all 41 views in one pass and
 * handing them to the parent constructor in its fixed order. The static table sViewsWithIds tells
 * mapBindings which array slot each view id fills; slot 0 is the root ScrollView. The class binds
 * no variables and observes no objects, so its dirty state is a single bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityVaccineBindingImpl extends ActivityVaccineBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        // Example: the view with id et_dog_code lands in bindings[1], and the constructor passes
        // bindings[1] as etDogCode.
        sViewsWithIds.put(R.id.et_dog_code, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.et_dog_name, 3);
        sViewsWithIds.put(R.id.et_dog_breed, 4);
        sViewsWithIds.put(R.id.et_dog_shape, 5);
        sViewsWithIds.put(R.id.rg_sex, 6);
        sViewsWithIds.put(R.id.rb_man, 7);
        sViewsWithIds.put(R.id.rb_woman, 8);
        sViewsWithIds.put(R.id.et_dog_color, 9);
        sViewsWithIds.put(R.id.et_dog_weight, 10);
        sViewsWithIds.put(R.id.et_dog_height, 11);
        sViewsWithIds.put(R.id.iv_dog_age_cut, 12);
        sViewsWithIds.put(R.id.tv_dog_age, 13);
        sViewsWithIds.put(R.id.iv_dog_age_add, 14);
        sViewsWithIds.put(R.id.rg_sterilize, 15);
        sViewsWithIds.put(R.id.rb_sterilize_yes, 16);
        sViewsWithIds.put(R.id.rb_sterilize_no, 17);
        sViewsWithIds.put(R.id.et_dog_use, 18);
        sViewsWithIds.put(R.id.cb_dog_involved, 19);
        sViewsWithIds.put(R.id.cb_dog_alarm, 20);
        sViewsWithIds.put(R.id.et_vaccine_code, 21);
        sViewsWithIds.put(R.id.et_vaccine_name, 22);
        sViewsWithIds.put(R.id.et_vaccine_person, 23);
        sViewsWithIds.put(R.id.rl_front, 24);
        sViewsWithIds.put(R.id.tv_front_photo, 25);
        sViewsWithIds.put(R.id.rl_front_photo_show, 26);
        sViewsWithIds.put(R.id.iv_front, 27);
        sViewsWithIds.put(R.id.imageFrontPhotoDel, 28);
        sViewsWithIds.put(R.id.rl_side, 29);
        sViewsWithIds.put(R.id.tv_side_photo, 30);
        sViewsWithIds.put(R.id.rl_side_photo_show, 31);
        sViewsWithIds.put(R.id.iv_side, 32);
        sViewsWithIds.put(R.id.imageSidePhotoDel, 33);
        sViewsWithIds.put(R.id.rl_whole_body, 34);
        sViewsWithIds.put(R.id.tv_whole_body_photo, 35);
        sViewsWithIds.put(R.id.rl_whole_body_photo_show, 36);
        sViewsWithIds.put(R.id.iv_whole_body, 37);
        sViewsWithIds.put(R.id.imageWholePhotoDel, 38);
        sViewsWithIds.put(R.id.btn_continue, 39);
        sViewsWithIds.put(R.id.btn_next_step, 40);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array size of 41 is the root in slot 0 plus the 40 ids in the table. Raising the highest
     * index without raising this count would put it out of bounds.
     */
    public ActivityVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 reserves no observable slots. Each cast picks one array slot; for
     * example, bindings[39] and bindings[40] become btnContinue and btnNextStep, which are the
     * first two parent arguments.
     */
    private ActivityVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 always holds the layout root, which the cast requires to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setRootTag then stores this binding on the root, so a later bind call on the same view
        // can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind pass, so the binding counts as pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that setters and executeBindings use, so it
            // never sees a half-updated value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterward. No view is written, since nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
