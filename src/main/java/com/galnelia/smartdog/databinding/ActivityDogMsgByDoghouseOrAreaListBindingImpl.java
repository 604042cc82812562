/*
 * Concrete binding for the layout. A static table gives each view id a slot number, and the public
 * constructor has the base class's mapBindings fill a 45-slot array from the view tree. The
 * private constructor casts each slot to its field's type and passes them to the abstract parent
 * in its parameter order. Dirty state lives in one long that is read and written only inside
 * synchronized blocks; invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it. No variables or observable fields are handled, so a binding pass has no views to update.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

public class ActivityDogMsgByDoghouseOrAreaListBindingImpl extends ActivityDogMsgByDoghouseOrAreaListBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array, for example R.id.ll_search to 1, which the
     * private constructor casts to the LinearLayout passed as llSearch. Slot 0 is absent because
     * it holds the root view, read back as drawerLayout. Slots must stay unique and below the
     * count given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_total_count, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.recyclerViewList, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
        sViewsWithIds.put(R.id.searchNameLayout, 8);
        sViewsWithIds.put(R.id.ck_males_dog, 9);
        sViewsWithIds.put(R.id.ck_females_dog, 10);
        sViewsWithIds.put(R.id.et_select_breed, 11);
        sViewsWithIds.put(R.id.iv_clear_breed, 12);
        sViewsWithIds.put(R.id.ck_dog_shape_big, 13);
        sViewsWithIds.put(R.id.ck_dog_shape_mid, 14);
        sViewsWithIds.put(R.id.ck_dog_shape_small, 15);
        sViewsWithIds.put(R.id.ck_dog_color_black, 16);
        sViewsWithIds.put(R.id.ck_dog_color_white, 17);
        sViewsWithIds.put(R.id.ck_dog_color_zs, 18);
        sViewsWithIds.put(R.id.ck_dog_color_yellow, 19);
        sViewsWithIds.put(R.id.ck_dog_color_grey, 20);
        sViewsWithIds.put(R.id.ck_dog_color_hb, 21);
        sViewsWithIds.put(R.id.ck_dog_color_other, 22);
        sViewsWithIds.put(R.id.ck_house_dog, 23);
        sViewsWithIds.put(R.id.ck_my_dog, 24);
        sViewsWithIds.put(R.id.ck_lie_dog, 25);
        sViewsWithIds.put(R.id.ck_other_use_dog, 26);
        sViewsWithIds.put(R.id.rb_age_twelve, 27);
        sViewsWithIds.put(R.id.rb_age_twenty_four, 28);
        sViewsWithIds.put(R.id.rb_age_thirty_six, 29);
        sViewsWithIds.put(R.id.rb_age_forth_eight, 30);
        sViewsWithIds.put(R.id.rb_age_forth_eight_more, 31);
        sViewsWithIds.put(R.id.rb_height_fifth, 32);
        sViewsWithIds.put(R.id.rb_height_thirty, 33);
        sViewsWithIds.put(R.id.rb_height_forty_five, 34);
        sViewsWithIds.put(R.id.rb_height_forty_five_more, 35);
        sViewsWithIds.put(R.id.rb_weight_fifth, 36);
        sViewsWithIds.put(R.id.rb_weight_thirty, 37);
        sViewsWithIds.put(R.id.rb_weight_forty_five, 38);
        sViewsWithIds.put(R.id.rb_weight_forty_five_more, 39);
        sViewsWithIds.put(R.id.ck_sterilize_yes, 40);
        sViewsWithIds.put(R.id.ck_sterilize_no, 41);
        sViewsWithIds.put(R.id.ll_bottom, 42);
        sViewsWithIds.put(R.id.btn_reset, 43);
        sViewsWithIds.put(R.id.btn_sure, 44);
    }

    public ActivityDogMsgByDoghouseOrAreaListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and puts each view whose id is in the table at
        // that id's slot, returning the array the private constructor reads. 45 is one more than
        // the highest slot, 44; a new view at slot 45 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityDogMsgByDoghouseOrAreaListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which handles none. Arguments
        // follow the parent's parameter order, not slot order: btnReset comes from bindings[43]
        // and btnSure from bindings[44], matching R.id.btn_reset and R.id.btn_sure in the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[40]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[37]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[6]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[2]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // of the binding from that view returns this object.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, replacing the all-ones start value
        // of the flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, since setVariable adds no flags of its own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag is written first and under the
        // lock so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flags at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and ignores the value, so callers never see a variable
        // rejected and nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with 0 passed as the local field count, so no
        // change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; an invalidateAll arriving after this point
        // sets them again and causes another pass instead of being lost. With no expressions to
        // evaluate, nothing further happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
