/*
 * Feeds a fixed list of fragments to a ViewPager with matching tab titles; the same position
 * indexes both the list and the title array.
 */
package com.galnelia.smartdog.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，标题供 TabLayout.setupWithViewPager 使用
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short titles give an empty string instead of an index error, e.g. three
        // fragments with two titles leave the third tab blank.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
