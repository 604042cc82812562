package com.galnelia.smartdog.activity.disinsect;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.BasicDogQueryBean;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.databinding.DogHouseList;
import com.galnelia.smartdog.databinding.ActivityDogDisinsectBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.constants.DogConstants;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 犬只驱虫：有犬的区域/犬舍列表，选中后驱虫，或全部驱虫
 */
public class DogDisInsectListActivity extends BaseActivity implements OnRecyclerViewListener {

    private ActivityDogDisinsectBinding mBinding;
    private BasicDogQueryBean mQueryPage;
    private MyEasyRecyclerView<DogHouseList> easyRecyclerView;
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * 当前标签页：DogConstants.DOG_AREA 区域 / DOG_HOUSE 犬舍
     */
    private int type = DogConstants.DOG_HOUSE;

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_disinsect, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬只驱虫");

        initSearchView();
        initTabLayout();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        mBinding.tvFilter.setOnClickListener(this);
        mBinding.rbSelectAll.setOnClickListener(this);
        mBinding.btDisinsect.setOnClickListener(this);
        mBinding.btDisinsectAll.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        mQueryPage = new BasicDogQueryBean();
        mQueryPage.searchKeys.add("searchValue");
        mQueryPage.searchType = type;
        // 只列出有犬的区域/犬舍
        mQueryPage.dogNumGt = 0;

        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerView, R.layout.item_dog_disinsect, 2);
        easyRecyclerView.setOnRecyclerViewListener(this);
        easyRecyclerView.onRefresh();
    }

    /**
     * 标签页：区域 / 犬舍，序号即类型
     */
    private void initTabLayout() {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("区域"), DogConstants.DOG_AREA, type == DogConstants.DOG_AREA);
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("犬舍"), DogConstants.DOG_HOUSE, type == DogConstants.DOG_HOUSE);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                mQueryPage.searchType = type;
                mBinding.rbSelectAll.setChecked(false);
                easyRecyclerView.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initSearchView() {
        mBinding.searchLayout.setSearchHint("请输入名称进行查询");
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String key) {
                search(key);
            }
        });
        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String text) {
                search(text);
            }
        });
        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String oldText) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });
    }

    private void search(String value) {
        mQueryPage.searchValue = value;
        easyRecyclerView.onRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.rb_select_all: // 全选
                boolean checked = mBinding.rbSelectAll.isChecked();
                for (DogHouseList item : easyRecyclerView.getItems()) {
                    item.setSelect(checked);
                }
                break;
            case R.id.ll_item: // 点击条目切换选中
                int position = Integer.valueOf(v.getTag().toString());
                DogHouseList data = easyRecyclerView.getItems().get(position);
                data.setSelect(!data.isSelect());
                refreshSelectAll();
                break;
            case R.id.cb_select_one: // 勾选框已经切换了 select
                refreshSelectAll();
                break;
            case R.id.iv_image:
                Object tag = ((View) v.getParent()).getTag();
                if (tag != null) {
                    ViewBigImageActivity.startAnimation(this, v, photos, Integer.valueOf(tag.toString()));
                }
                break;
            case R.id.bt_disinsect: // 驱虫选中的区域/犬舍，成功后打开成功页
                ArrayList<String> ids = getSelectedIds();
                if (ids.isEmpty()) {
                    Toaster.error(this, type == DogConstants.DOG_AREA ? "请选择要驱虫的区域" : "请选择要驱虫的犬舍");
                    return;
                }
                DogDisinsectAddActivity.start(this, ids, true, type);
                break;
            case R.id.bt_disinsect_all: // 全部驱虫（不传 ids）
                DogDisinsectAddActivity.start(this, new ArrayList<String>(), true, type);
                break;
            default:
                break;
        }
    }

    /**
     * 全部选中时勾选“全选”
     */
    private void refreshSelectAll() {
        List<DogHouseList> items = easyRecyclerView.getItems();
        boolean all = !items.isEmpty();
        for (DogHouseList item : items) {
            if (!item.isSelect()) {
                all = false;
                break;
            }
        }
        mBinding.rbSelectAll.setChecked(all);
    }

    private ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (DogHouseList item : easyRecyclerView.getItems()) {
            if (item.isSelect()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    @Override
    public void onLongClick(View v) {

    }

    @Override
    public void onRefresh() {
        mQueryPage.current = 1;
        loadServerData();
    }

    @Override
    public void onLoadMore() {
        mQueryPage.current++;
        loadServerData();
    }

    /**
     * 分页查询区域或犬舍（searchType 0 区域 / 1 犬舍）
     */
    private void loadServerData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogHouse/getAreaHousePage", mQueryPage, new AppHttpListener() {

            List<DogHouseList> listData = new ArrayList<>();

            @Override
            public void onSuccess(HttpResponse response) {
                Type t = new TypeToken<CommonList<DogHouseList>>() {
                }.getType();
                CommonList<DogHouseList> result = AppJson.parseObj(response.data, t);
                if (result == null) {
                    ToastUtil.error(DogDisInsectListActivity.this, "未知错误");
                    return;
                }
                if (result.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(DogDisInsectListActivity.this, result.getMsg());
                    return;
                }
                if (result.getData() != null && result.getData().getRecords() != null) {
                    listData = result.getData().getRecords();
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogDisInsectListActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                if (mQueryPage.current == 1) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                photos.clear();
                for (DogHouseList item : easyRecyclerView.getItems()) {
                    photos.add(item.getPhoto());
                }
                refreshSelectAll();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DogDisInsectListActivity.class));
    }
}
