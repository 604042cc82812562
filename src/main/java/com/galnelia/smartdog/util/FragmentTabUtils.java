/*
 * Keeps a RadioGroup and a list of fragments in step: the constructor registers itself as the
 * group's listener and shows the tab that starts checked. Each later check maps the button's child
 * position to a fragment, hides the current one and shows or adds the new one in a single
 * transaction. currentIndex and added are the only state, recording which fragment is visible and
 * which are already in the container. An optional extra listener is told after each switch.
 */
package com.galnelia.smartdog.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * 底部 RadioGroup 与 Fragment 的切换：第 i 个按钮对应第 i 个 Fragment。
 * 用 show/hide 切换（Fragment 第一次选中时才 add），所以 Fragment 会收到 onHiddenChanged。
 */
public class FragmentTabUtils implements RadioGroup.OnCheckedChangeListener {

    private List<Fragment> fragments;
    private RadioGroup rgs;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * -1 until the first tab is shown, so the first showTab hides nothing.
     */
    private int currentIndex = -1;
    /**
     * One flag per fragment; a fragment is added once and afterwards only shown or hidden, so its
     * view and state survive switches.
     */
    private boolean[] added;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    public FragmentTabUtils(List<Fragment> fragments, RadioGroup rgs, FragmentManager fragmentManager, int containerId) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.added = new boolean[fragments.size()];
        // Registered before the default check below, so that check reaches onCheckedChanged.
        rgs.setOnCheckedChangeListener(this);
        int index = indexOf(rgs.getCheckedRadioButtonId());
        if (index >= 0) {
            // 布局中已选中某个按钮，不会再回调 onCheckedChanged，直接显示
            showTab(index);
        } else if (rgs.getChildCount() > 0) {
            // 默认选中第一个，回调 onCheckedChanged 显示第一个 Fragment
            rgs.check(rgs.getChildAt(0).getId());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = indexOf(checkedId);
        // Ignores a cleared check (-1) and buttons that have no matching fragment.
        if (index < 0) {
            return;
        }
        showTab(index);
        // Called even when showTab did nothing because the tab was already current.
        if (onRgsExtraCheckedChangedListener != null) {
            onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, index);
        }
    }

    private int indexOf(int checkedId) {
        if (checkedId == -1) {
            return -1;
        }
        // Matches by position among the group's direct children, so every child must be a tab
        // button; with 3 buttons and 2 fragments the third button never matches.
        for (int i = 0; i < rgs.getChildCount() && i < fragments.size(); i++) {
            if (rgs.getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 显示第 index 个 Fragment，隐藏当前的
     */
    private void showTab(int index) {
        // Re-selecting the current tab does nothing, so no empty transaction is committed.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentIndex >= 0) {
            ft.hide(fragments.get(currentIndex));
        }
        Fragment fragment = fragments.get(index);
        if (added[index]) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment);
            added[index] = true;
        }
        // commitAllowingStateLoss lets a switch happen after the activity has saved its state, but
        // that switch is then missing from the saved state.
        ft.commitAllowingStateLoss();
        currentIndex = index;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
        this.onRgsExtraCheckedChangedListener = listener;
    }

    /**
     * 切换 tab 后的额外回调
     */
    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
