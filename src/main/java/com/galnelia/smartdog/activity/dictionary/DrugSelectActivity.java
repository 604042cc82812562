/*
 * Shows a server-loaded list of drugs to pick one from, with a search box as the list header,
 * letter section titles and a side index bar that jumps to a letter. The setup methods depend on
 * each other's fields. loadViewLayout must run before findViews, which uses mBinding, and
 * findViews must run before addListener and processLogic, which use mAdapter, mIndexBar and
 * etSearch. loadServerData posts mQueryPage, replaces mDatas and rebuilds the parallel name array
 * data, which the section titles and index jumps read. A click hands the chosen item to the static
 * listener stored by start and closes the screen.
 */
package com.galnelia.smartdog.activity.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.DrugAdapter;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.DrugQueryBean;
import com.galnelia.smartdog.bean.databinding.DrugItem;
import com.galnelia.smartdog.databinding.ActivityBreedDictionaryBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.IndexBar;
import com.galnelia.smartdog.util.IndexLayout;
import com.galnelia.smartdog.util.NormalDecoration;
import com.galnelia.smartdog.util.PinYinUtil;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrugSelectActivity extends BaseActivity implements DrugAdapter.OnItemClickListener {
    private Activity mActivity;
    private IndexLayout mIndexBar;
    private List<DrugItem> mDatas = new ArrayList<>();
    private DrugAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Drug names in the same order as mDatas; null until the first successful load.
     */
    private String[] data;
    private List<String> indexList = new ArrayList<>();
    /**
     * Scratch value overwritten by both the header decoration and the index listener; it carries
     * nothing between calls.
     */
    private String firstLetter;
    private ActivityBreedDictionaryBinding mBinding;
    private DrugQueryBean mQueryPage;
    private SearchEditText etSearch;
    /**
     * Set by start before the activity launches and read on item click, so the listener reaches
     * the new screen without passing through the Intent.
     */
    private static OnSelectListener sSelectListener;

    @Override
    protected void findViews() {
        //父布局可获取焦点
        mBinding.rlParent.setFocusable(true);
        mBinding.rlParent.setFocusableInTouchMode(true);
        // The search layout is inflated without a parent and later added as the adapter's header,
        // so adapter position 0 is the search box and drug i sits at position i + 1.
        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        etSearch = (SearchEditText) view.findViewById(R.id.searchLayout);
        etSearch.setFocusable(true);
        NormalDecoration decoration = new NormalDecoration() {
            //第0项为搜索框头部，不显示分组标题
            @Override
            public String getHeaderName(int position) {
                if (position != 0){
                    // Position p maps to data[p - 1] because of the header; e.g. position 1 takes
                    // the first character of the first name and PinYinUtil turns it into the
                    // letter used as the section title.
                    firstLetter = PinYinUtil.getFirstLetter(data[position - 1].charAt(0) + "");
                    return firstLetter;
                }else {
                    return null;
                }
            }
        };
        decoration.setHeaderHeight(70);
        decoration.setTextSize(30);
        mBinding.rv.addItemDecoration(decoration);
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new DrugAdapter(this,mDatas);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.addHeaderView(view);
        mIndexBar = (IndexLayout) findViewById(R.id.index_layout);
        // The index letters come from the R.array.index resource and are copied into indexList
        // before being handed to the bar.
        String[] array = getResources().getStringArray(R.array.index);
        Collections.addAll(indexList, array);
        mIndexBar.getIndexBar().setIndexsList(indexList);
        // Normal and selected letters use the same colour, so touching the bar does not recolour
        // the letter.
        mIndexBar.getIndexBar().setNorTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setSelTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setIndexTextSize(30);
    }

    @Override
    protected void addListener() {
        mAdapter.setOnItemClickListener(this);
        mIndexBar.getIndexBar().setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void indexChanged(String index) {
                // Before the first load data is null, and a touch on the bar does nothing.
                if (data != null){
                    // Linear scan for the first drug whose name starts with the touched letter;
                    // e.g. if data[3] is the first such name, position 4 is scrolled to the top,
                    // the +1 skipping the search header, and with no match the list stays put.
                    for (int i = 0; i < data.length; i++) {
                        firstLetter = PinYinUtil.getFirstLetter(data[i].charAt(0) + "");
                        if (index.equals(firstLetter)){
                            mManager.scrollToPositionWithOffset(i + 1, 0);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {
        mActivity = this;
        // Inflated without a parent and then set as the content view; findViews reads its views
        // through mBinding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_breed_dictionary, null, false);
        setContentView(mBinding.getRoot());
        mQueryPage = new DrugQueryBean();
    }

    @Override
    protected void processLogic() {
        initSearchView();
        setShownTitle("药物选择");
        // busiType stays in mQueryPage, so it is sent with every later query, searches included.
        mQueryPage.busiType = getIntent().getStringExtra("busiType");
        loadServerData();
    }

    private void loadServerData(){
        // The dialog is dismissed only in onComplete, after success or failure.
        dialog.show();

        AppHttp.postBodyAsync("/app/dogMedicine/getPage", mQueryPage, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                Type type = new TypeToken<CommonList<DrugItem>>() {
                }.getType();
                // A null parse result or a non-OK code shows a toast and leaves the current list
                // unchanged.
                CommonList<DrugItem> result = AppJson.parseObj(response.data, type);
                if (result == null) {
                    ToastUtil.error(mActivity, "未知错误");
                    return;
                }
                if (result.getCode() != AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.error(mActivity, result.getMsg());
                    return;
                }
                // clear() empties the previous list object, then mDatas points to the server's
                // records, so later clicks index into the new list.
                mDatas.clear();
                mDatas = result.getData().getRecords();
                // Rebuilt at the same length and order, so data[i] is always the name of
                // mDatas.get(i).
                data = new String[mDatas.size()];
                for (int i = 0; i < mDatas.size(); i++) {
                    data[i] = (mDatas.get(i).getMedicineName());
                }
                mAdapter.setDatas(mDatas);
            }

            @Override
            public void onFailed(HttpRequestException e) {
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化搜索框
     */
    private void initSearchView() {
        // Enter and cancel both search with the given text; clear empties the box and reloads with
        // an empty search value.
        etSearch.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String content) {
                search(content);
            }
        });
        etSearch.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String content) {
                search(content);
            }
        });
        etSearch.setSearchHint("请输入关键字进行查询");
        etSearch.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String content) {
                etSearch.setSearchText("");
                search("");
            }
        });
    }

    /**
     * 按药物名称搜索
     */
    private void search(String searchContent) {
        // Each search limits matching to medicineName, sets the search value and reloads, keeping
        // busiType from processLogic.
        setSearchKey();
        mQueryPage.searchValue = searchContent;
        loadServerData();
    }

    @Override
    public void onItemClick(int position) {
        // The position is used directly as an index into mDatas, which holds the last loaded
        // records.
        DrugItem drugItem = mDatas.get(position);
        // sSelectListener must have been set through start; it runs before finish closes this
        // screen.
        sSelectListener.success(drugItem);
        finish();
    }

    private void setSearchKey(){
        // Clearing first keeps repeated searches from adding medicineName more than once.
        mQueryPage.searchKeys.clear();
        mQueryPage.searchKeys.add("medicineName");
    }

    /**
     * Stores the listener in the static field first, then starts the activity with busiType as an
     * extra.
     */
    public static void start(Context context, String busiType, OnSelectListener selectListener) {
        Intent intent = new Intent(context, DrugSelectActivity.class);
        intent.putExtra("busiType",busiType);
        sSelectListener = selectListener;
        context.startActivity(intent);
    }

    public interface OnSelectListener{
        void success(DrugItem drugItem);
    }
}
