/*
 * Shows a paged list of areas or dog houses for disinfection, lets the user select rows and sends
 * the selected ids, or an empty list meaning all, to the action form. The overridable layoutId,
 * itemLayoutId, title, actionName, button-id and startAction hooks let a subclass reuse the whole
 * flow with another layout and form. loadViewLayout builds the views and the tab and search
 * listeners, then processLogic creates the shared query and triggers the first refresh. Tab
 * changes and searches write into that query and refresh again. Every load ends in onComplete,
 * which hands rows to the list and re-syncs the select-all box.
 */
package com.galnelia.smartdog.activity.disinfect;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.BR;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.BasicDogQueryBean;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.databinding.DogHouseList;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.constants.DogConstants;
import com.galnelia.smartdog.util.constants.PageConstants;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 犬舍消毒：区域/犬舍列表，选中后消毒，或全部消毒。
 * 驱虫列表（DogDisInsectListActivity）与之相同，只换布局、标题、按钮和打开的表单（见下面几个可覆盖的方法）。
 */
public class DogHouseDisinfectListActivity extends BaseActivity implements OnRecyclerViewListener {

    /**
     * Tab, search and drawer listeners later write to mQueryPage and easyRecyclerView, which are
     * created only in processLogic.
     */
    private TabLayout tabLayout;
    private SearchEditText searchLayout;
    private CheckBox rbSelectAll;
    private DrawerLayout drawerLayout;
    private BasicDogQueryBean mQueryPage;
    private MyEasyRecyclerView<DogHouseList> easyRecyclerView;
    /**
     * 当前标签页：DogConstants.DOG_AREA 区域 / DOG_HOUSE 犬舍
     */
    private int type = DogConstants.DOG_HOUSE;

    /**
     * The layout must contain tab_layout, searchLayout, rb_select_all, drawer_layout, tv_filter,
     * recyclerView and both action-button ids, because they are looked up by id.
     */
    protected int layoutId() {
        return R.layout.activity_dog_disinfect;
    }

    /**
     * The item layout is bound through BR.data to a DogHouseList and reports clicks on ll_item and
     * cb_select_one, with the row position stored in the view tag.
     */
    protected int itemLayoutId() {
        return R.layout.item_dog_disinfect;
    }

    protected String title() {
        return "犬舍消毒";
    }

    /**
     * 提示语中的动作名
     */
    protected String actionName() {
        return "消毒";
    }

    protected int actionButtonId() {
        return R.id.bt_disinfect;
    }

    protected int actionAllButtonId() {
        return R.id.bt_disinfect_all;
    }

    /**
     * 打开表单，ids 为空时处理全部；成功后打开成功页
     */
    protected void startAction(ArrayList<String> ids, int type) {
        DogHouseDisinfectAddActivity.start(this, ids, true, type);
    }

    /**
     * Empty hook called after searchKeys and searchType are set and before the first refresh, so a
     * subclass can add query fields.
     */
    protected void prepareQuery(BasicDogQueryBean queryPage) {
    }

    @Override
    protected void loadViewLayout() {
        // 消毒、驱虫两个布局的绑定类（ActivityDogDisinfectBinding / ActivityDogDisinsectBinding）不同，公共的控件按 id 查找
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId(), null, false);
        setContentView(binding.getRoot());
        setShownTitle(title());
        tabLayout = findViewById(R.id.tab_layout);
        searchLayout = findViewById(R.id.searchLayout);
        rbSelectAll = findViewById(R.id.rb_select_all);
        drawerLayout = findViewById(R.id.drawer_layout);

        // The tab listener reads mQueryPage and easyRecyclerView, which are still null here. It is
        // attached after both tabs are added, so the initial selection cannot call it.
        initSearchView();
        initTabLayout();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.tv_filter).setOnClickListener(this);
        rbSelectAll.setOnClickListener(this);
        findViewById(actionButtonId()).setOnClickListener(this);
        findViewById(actionAllButtonId()).setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        mQueryPage = new BasicDogQueryBean();
        // Names the query field that search() fills through searchValue.
        mQueryPage.searchKeys.add("searchValue");
        mQueryPage.searchType = type;
        prepareQuery(mQueryPage);

        // The listener is registered before the first refresh is triggered.
        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerView, itemLayoutId(), BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);
        easyRecyclerView.onRefresh();
    }

    /**
     * 标签页：区域 / 犬舍，序号即类型
     */
    private void initTabLayout() {
        // Each tab is inserted at the index equal to its type constant, so onTabSelected can use
        // getPosition() directly as the type. This only holds while the constants match the tab
        // order.
        tabLayout.addTab(tabLayout.newTab().setText("区域"), DogConstants.DOG_AREA, type == DogConstants.DOG_AREA);
        tabLayout.addTab(tabLayout.newTab().setText("犬舍"), DogConstants.DOG_HOUSE, type == DogConstants.DOG_HOUSE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                mQueryPage.searchType = type;
                // The new list is a different kind of row, so any earlier select-all state no
                // longer applies.
                rbSelectAll.setChecked(false);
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
        searchLayout.setSearchHint("请输入名称进行查询");
        searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String key) {
                search(key);
            }
        });
        searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String text) {
                search(text);
            }
        });
        searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String oldText) {
                // The text is cleared before the query so that the box and searchValue both end up
                // empty and the refresh lists everything.
                searchLayout.setSearchText("");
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
        // The action ids come from overridable methods and are not compile-time constants, so they
        // are tested with if statements before the switch.
        if (v.getId() == actionButtonId()) { // 处理选中的区域/犬舍，成功后打开成功页
            ArrayList<String> ids = getSelectedIds();
            // Only rows in pages already loaded can be selected, so an empty list means nothing
            // was ticked and the form is not opened.
            if (ids.isEmpty()) {
                Toaster.error(this, "请选择要" + actionName() + "的" + (type == DogConstants.DOG_AREA ? "区域" : "犬舍"));
                return;
            }
            startAction(ids, type);
            return;
        }
        if (v.getId() == actionAllButtonId()) { // 全部处理（不传 ids）
            // An empty id list is how startAction is told to process every area or house of the
            // current type.
            startAction(new ArrayList<String>(), type);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_filter:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.rb_select_all: // 全选
                boolean checked = rbSelectAll.isChecked();
                for (DogHouseList item : easyRecyclerView.getItems()) {
                    item.setSelect(checked);
                }
                break;
            case R.id.ll_item: // 点击条目切换选中
                // The tag must hold the row index as text. A non-numeric tag makes valueOf throw,
                // and a stale index past the list end makes get throw.
                int position = Integer.valueOf(v.getTag().toString());
                DogHouseList data = easyRecyclerView.getItems().get(position);
                // Flipping one row can complete or break the all-selected state, so the box is
                // recomputed after it.
                data.setSelect(!data.isSelect());
                refreshSelectAll();
                break;
            case R.id.cb_select_one: // 勾选框已经切换了 select
                refreshSelectAll();
                break;
            default:
                break;
        }
    }

    /**
     * 全部选中时勾选“全选”
     */
    private void refreshSelectAll() {
        // An empty list leaves the box unchecked. For example, three rows with two selected gives
        // false, and the box turns on only when the third is selected.
        List<DogHouseList> items = easyRecyclerView.getItems();
        boolean all = !items.isEmpty();
        for (DogHouseList item : items) {
            if (!item.isSelect()) {
                all = false;
                break;
            }
        }
        rbSelectAll.setChecked(all);
    }

    private ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Ids keep list order and cover only the pages loaded so far.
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
        // A refresh always restarts at the first page, which onComplete uses to replace the list
        // rather than append to it.
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadServerData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. onComplete moves it back if the request fails.
        mQueryPage.current++;
        loadServerData();
    }

    /**
     * 分页查询区域或犬舍（searchType 0 区域 / 1 犬舍）
     */
    private void loadServerData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogHouse/getAreaHousePage", mQueryPage, new AppHttpListener() {

            // Each request gets its own listener, so every load starts with an empty result and a
            // cleared failure flag.
            List<DogHouseList> listData = new ArrayList<>();
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse response) {
                Type t = new TypeToken<CommonList<DogHouseList>>() {
                }.getType();
                CommonList<DogHouseList> result = AppJson.parseObj(response.data, t);
                // On a null parse or a non-OK code, listData stays empty and failed stays false,
                // so onComplete still runs with no rows.
                if (result == null) {
                    ToastUtil.error(DogHouseDisinfectListActivity.this, "未知错误");
                    return;
                }
                if (result.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(DogHouseDisinfectListActivity.this, result.getMsg());
                    return;
                }
                if (result.getData() != null && result.getData().getRecords() != null) {
                    listData = result.getData().getRecords();
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogHouseDisinfectListActivity.this, e.getCauseMessage());
                // Only transport failures set this flag, and the page rollback depends on it.
                failed = true;
            }

            @Override
            public void onComplete() {
                // The branch keys off the page that was requested. The first page replaces the
                // list, and later pages are appended, possibly with an empty list.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                // Example: if a load for page PAGE_FIRST+2 fails, current returns to PAGE_FIRST+1,
                // so the next load-more asks for PAGE_FIRST+2 again.
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }
                // New or appended rows can leave select-all out of step with the items, so it is
                // recomputed on every completion.
                refreshSelectAll();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    public static void start(Activity activity) {
        // Always opens this class, so a subclass needs its own launcher.
        activity.startActivity(new Intent(activity, DogHouseDisinfectListActivity.class));
    }
}
