/*
 * Reuses the disinfection list screen for deworming by overriding its hooks: the layout, row
 * layout, title, action label, the two button ids, the query filter and the screen that the action
 * opens. The base screen drives the flow, and this subclass only supplies values and the target of
 * the action.
 */
package com.galnelia.smartdog.activity.disinsect;

import android.app.Activity;
import android.content.Intent;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectListActivity;
import com.galnelia.smartdog.bean.BasicDogQueryBean;

import java.util.ArrayList;

/**
 * @description 犬只驱虫：有犬的区域/犬舍列表，选中后驱虫，或全部驱虫（列表同犬舍消毒）
 */
public class DogDisInsectListActivity extends DogHouseDisinfectListActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_dog_disinsect;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_dog_disinsect;
    }

    @Override
    protected String title() {
        return "犬只驱虫";
    }

    @Override
    protected String actionName() {
        return "驱虫";
    }

    @Override
    protected int actionButtonId() {
        return R.id.bt_disinsect;
    }

    @Override
    protected int actionAllButtonId() {
        return R.id.bt_disinsect_all;
    }

    @Override
    protected void startAction(ArrayList<String> ids, int type) {
        // Opens the deworming form and asks it to show the success page afterwards. The ids and
        // the area/house type given by the caller pass through unchanged.
        DogDisinsectAddActivity.start(this, ids, true, type);
    }

    @Override
    protected void prepareQuery(BasicDogQueryBean queryPage) {
        // 只列出有犬的区域/犬舍
        queryPage.dogNumGt = 0;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DogDisInsectListActivity.class));
    }
}
