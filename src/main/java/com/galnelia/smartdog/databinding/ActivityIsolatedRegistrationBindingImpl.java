/*
 * Maps the activity_isolated_registration views into the fields declared by
 * ActivityIsolatedRegistrationBinding and runs the binding lifecycle with nothing to bind. The
 * public constructor asks mapBindings to fill a 50-slot array, using sViewsWithIds to put each
 * id'd view in its slot. The private constructor then casts each slot to its view type for the
 * base class. After that the only state is the dirty-flag word: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityIsolatedRegistrationBindingImpl extends ActivityIsolatedRegistrationBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 49 in layout order; slot 0 is left for the root, which the private
     * constructor casts to DrawerLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ck_shape, 4);
        sViewsWithIds.put(R.id.ck_sex, 5);
        sViewsWithIds.put(R.id.tv_filter, 6);
        sViewsWithIds.put(R.id.recyclerViewList, 7);
        sViewsWithIds.put(R.id.tv_total_count, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.ck_all, 10);
        sViewsWithIds.put(R.id.tv_scan_dog_house, 11);
        sViewsWithIds.put(R.id.nav_view, 12);
        sViewsWithIds.put(R.id.searchNameLayout, 13);
        sViewsWithIds.put(R.id.ck_males_dog, 14);
        sViewsWithIds.put(R.id.ck_females_dog, 15);
        sViewsWithIds.put(R.id.et_select_breed, 16);
        sViewsWithIds.put(R.id.iv_clear_breed, 17);
        sViewsWithIds.put(R.id.ck_dog_shape_big, 18);
        sViewsWithIds.put(R.id.ck_dog_shape_mid, 19);
        sViewsWithIds.put(R.id.ck_dog_shape_small, 20);
        sViewsWithIds.put(R.id.ck_dog_color_black, 21);
        sViewsWithIds.put(R.id.ck_dog_color_white, 22);
        sViewsWithIds.put(R.id.ck_dog_color_zs, 23);
        sViewsWithIds.put(R.id.ck_dog_color_yellow, 24);
        sViewsWithIds.put(R.id.ck_dog_color_grey, 25);
        sViewsWithIds.put(R.id.ck_dog_color_hb, 26);
        sViewsWithIds.put(R.id.ck_dog_color_other, 27);
        sViewsWithIds.put(R.id.ck_house_dog, 28);
        sViewsWithIds.put(R.id.ck_my_dog, 29);
        sViewsWithIds.put(R.id.ck_lie_dog, 30);
        sViewsWithIds.put(R.id.ck_other_use_dog, 31);
        sViewsWithIds.put(R.id.rb_age_twelve, 32);
        sViewsWithIds.put(R.id.rb_age_twenty_four, 33);
        sViewsWithIds.put(R.id.rb_age_thirty_six, 34);
        sViewsWithIds.put(R.id.rb_age_forth_eight, 35);
        sViewsWithIds.put(R.id.rb_age_forth_eight_more, 36);
        sViewsWithIds.put(R.id.rb_height_fifth, 37);
        sViewsWithIds.put(R.id.rb_height_thirty, 38);
        sViewsWithIds.put(R.id.rb_height_forty_five, 39);
        sViewsWithIds.put(R.id.rb_height_forty_five_more, 40);
        sViewsWithIds.put(R.id.rb_weight_fifth, 41);
        sViewsWithIds.put(R.id.rb_weight_thirty, 42);
        sViewsWithIds.put(R.id.rb_weight_forty_five, 43);
        sViewsWithIds.put(R.id.rb_weight_forty_five_more, 44);
        sViewsWithIds.put(R.id.ck_sterilize_yes, 45);
        sViewsWithIds.put(R.id.ck_sterilize_no, 46);
        sViewsWithIds.put(R.id.ll_bottom, 47);
        sViewsWithIds.put(R.id.btn_reset, 48);
        sViewsWithIds.put(R.id.btn_sure, 49);
    }

    /**
     * -1 makes hasPendingBindings true from the start; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityIsolatedRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 covers slot 0 for the root plus the 49 id'd slots. A new sViewsWithIds entry at index
        // 50 or above would not fit unless this count grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityIsolatedRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, btnReset comes from slot 48, and ckSex from slot 5 precedes ckShape from
        // slot 4. A wrong index makes the cast fail or stores the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[45]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[42]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[2]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root's tag is reset; every other view was placed by its id through
        // sViewsWithIds.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id, with any value, gets true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. There are no views to update, so the copy in dirtyFlags
        // is never read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
