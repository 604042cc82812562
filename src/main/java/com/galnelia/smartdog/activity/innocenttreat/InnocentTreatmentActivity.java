/*
 * Hosts a two-page pager for treatment work. The single-processing fragment is always shown. The
 * batch fragment and the tab strip are shown only when no brandId was passed in. loadViewLayout
 * reads the brandId extra before findViews builds the pager, and the pager depends on that value,
 * so this order must hold. Callers open the screen through start, which always asks for a result
 * under INTENT_KEY_OPEN.
 */
package com.galnelia.smartdog.activity.innocenttreat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.BasePagerAdapter;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.fragment.BatchProcessingFragment;
import com.galnelia.smartdog.fragment.SingleProcessingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 无害化处理
 */
public class InnocentTreatmentActivity extends BaseActivity {
    /**
     * Request code that both start overloads pass to startActivityForResult; the caller uses it to
     * recognise this screen's result.
     */
    public static final int INTENT_KEY_OPEN = 1024;
    public static final String BRAND_ID = "brandId";
    protected List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Titles are given in the same order as fragments are added to mFragmentList, single first and
     * batch second.
     */
    private String[] mTitles = {"逐个处理", "批量处理"};
    protected SingleProcessingFragment mSingleFragment = new SingleProcessingFragment();
    protected BatchProcessingFragment mBatchFragment = new BatchProcessingFragment();
    private String brandId = "";

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_innocent_treatment);
        setShownTitle(R.string.innocent_treatment_title);
        Intent intent = getIntent();
        // Holds null when the extra is absent; TextUtils.isEmpty later treats null and "" alike.
        brandId = intent.getStringExtra(BRAND_ID);
    }

    @Override
    protected void findViews() {
        initTabLayout();
    }

    private void initTabLayout() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        Bundle bundle = new Bundle();
        bundle.putString(BRAND_ID, brandId);
        // The fragment gets brandId through its arguments, which are set before it goes into the
        // adapter.
        mSingleFragment.setArguments(bundle);

        mFragmentList.add(mSingleFragment);
        // With a non-empty brandId the pager holds only the single fragment and the tab strip is
        // hidden; otherwise both fragments are listed and the tabs stay visible.
        if (!TextUtils.isEmpty(brandId)) {
            tabLayout.setVisibility(View.GONE);
        } else {
            mFragmentList.add(mBatchFragment);
        }
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    public static void start(Activity activity) {
        // Passes "", which the isEmpty check treats as no brandId, so both pages appear.
        start(activity, "");
    }

    public static void start(Activity activity, String brandId) {
        Intent intent = new Intent(activity, InnocentTreatmentActivity.class);
        intent.putExtra(BRAND_ID, brandId);
        activity.startActivityForResult(intent, INTENT_KEY_OPEN);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void processLogic() {

    }
}
