/*
 * Offers two entry points, dog information and adoption information, each a LinearLayout whose
 * click opens the matching list activity. findViews looks the views up, addListener then registers
 * the fragment as their click listener, and onClick switches on the view id.
 */
package com.galnelia.smartdog.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.adopt.AdoptListActivity;
import com.galnelia.smartdog.activity.basic.DogBasicMsgListActivity;
import com.galnelia.smartdog.base.BaseFragment;

public class SearchFragment extends BaseFragment {
    private LinearLayout dog_info;
    private LinearLayout adopt_info;

    @Override
    public void findViews() {
        dog_info = (LinearLayout) findViewById(R.id.dog_info);
        adopt_info = (LinearLayout) findViewById(R.id.adopt_info);
    }

    @Override
    public void addListener() {
        // Passing this works because BaseFragment provides an onClick(View), which this class
        // overrides.
        dog_info.setOnClickListener(this);
        adopt_info.setOnClickListener(this);

    }

    @Override
    public void processLogic() {

    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the id switch; any other id is ignored.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dog_info:
                DogBasicMsgListActivity.start(getActivity());
                break;
            case R.id.adopt_info:
                AdoptListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_search;
    }
}
