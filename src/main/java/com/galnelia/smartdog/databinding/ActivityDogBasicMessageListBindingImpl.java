/*
 * Binds the dog list screen and its filter drawer, where the layout has no expressions, so the
 * only work is locating views once. The static table gives every view with an id a slot from 1 to
 * 49. mapBindings walks the layout and fills a 50-slot array with the root in slot 0, and the
 * constructor hands those views to the superclass fields. Dirty flags are still kept so
 * hasPendingBindings and executeBindings follow the usual cycle, but a pass only clears them.
 */
package com.galnelia.smartdog.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelia.smartdog.R;

/**
 * 犬只信息列表（筛选抽屉多出五个犬只状态勾选框）没有变量和表达式，只按 id 取出控件。
 */
public class ActivityDogBasicMessageListBindingImpl extends ActivityDogBasicMessageListBinding {

    /**
     * Null because the layout pulls in no included layouts whose bindings must be created here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must stay unique and
        // below 50, the array size passed to mapBindings.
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
        sViewsWithIds.put(R.id.ck_zc, 27);
        sViewsWithIds.put(R.id.ck_gl, 28);
        sViewsWithIds.put(R.id.ck_sr, 29);
        sViewsWithIds.put(R.id.ck_ly, 30);
        sViewsWithIds.put(R.id.ck_sw, 31);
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
     * The public constructor lets mapBindings build the array before the private one takes the
     * views out of it.
     */
    public ActivityDogBasicMessageListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 根布局 0 加上 49 个有 id 的控件
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityDogBasicMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why slots 48 and 49 (btn_reset and btn_sure) come first. Adding or removing a view means
        // changing both this list and the table above together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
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
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[27]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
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
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[6]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[2]
            , (com.galnelia.smartdog.util.ui.SearchEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root carries a binding tag to clear here; the other views were located through
        // their ids in the table.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on that
        // view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is due; no expression reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because nothing else sets a
            // bit.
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
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass, since no view has a
        // bound value to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
