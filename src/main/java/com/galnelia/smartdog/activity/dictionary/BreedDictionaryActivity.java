/*
 * Shows a searchable, letter-indexed list of dictionary records and lets the user tick several of
 * them, then returns their keys and names to the caller. A caller opens it through start with a
 * request code and a list of keys to pre-tick. processLogic reads the intent and loads the records
 * from the server. The records fill mDatas, the adapter and the parallel data array, which the
 * sticky letter headers and the side index bar both read. Searches reload the list through the
 * same request. Row taps toggle a flag on each record, and the confirm click collects the flagged
 * records into the result intent.
 */
package com.galnelia.smartdog.activity.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.BreedDictionaryAdapter;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.DogDictionary;
import com.galnelia.smartdog.databinding.ActivityBreedDictionaryBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.AppUtil;
import com.galnelia.smartdog.util.IndexBar;
import com.galnelia.smartdog.util.IndexLayout;
import com.galnelia.smartdog.util.NormalDecoration;
import com.galnelia.smartdog.util.PinYinUtil;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 品种字典多选
 */
public class BreedDictionaryActivity extends BaseActivity implements BreedDictionaryAdapter.OnItemClickListener {
    private ActivityBreedDictionaryBinding mBinding;
    private BreedDictionaryAdapter mAdapter;
    /**
     * Records currently shown, with row i of the list (after the search header) backed by element
     * i; replaced by each server load.
     */
    private List<DogDictionary.DataBean.RecordsBean> mDatas = new ArrayList<>();

    private LinearLayoutManager mManager;
    private IndexLayout mIndexBar;
    /**
     * Letters shown on the side index bar, taken from the R.array.index resource.
     */
    private List<String> indexList = new ArrayList<>();
    private SearchEditText etSearch;
    /**
     * Display values copied from mDatas on each non-empty load, so data[i] is the text of list
     * position i + 1.
     */
    private String[] data;
    /**
     * Scratch holder written by the header decoration and the index listener; each reads it only
     * right after setting it.
     */
    private String firstLetter;
    public static final String CODE_TYPE = "dicName";//代码类型名称
    public static final String DIC_TITLE = "dicTitle";//标题
    public static final String DIC_KEY = "id";//字典返回参数值
    public static final String DIC_VALUE = "name";//字典显示参数值
    /**
     * Intent extra holding the keys to pre-tick when records arrive.
     */
    public static final String DIC_KEY_LIST="dicKeyList";
    public static final String DIC_SHOW_ITEM = "showItem";
    /**
     * Dictionary type id sent as typeId on every request, including searches.
     */
    private String dicType = "";

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_breed_dictionary, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void findViews() {

        mBinding.rlParent.setFocusable(true);
        mBinding.rlParent.setFocusableInTouchMode(true);

        // 顶部搜索栏
        View searchView = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        // The search header is inflated here rather than from the activity layout, so etSearch
        // exists only after findViews has run, and initSearchView depends on that.
        etSearch = (SearchEditText) searchView.findViewById(R.id.searchLayout);
        etSearch.setFocusable(true);
        // 设置悬浮
        NormalDecoration decoration = new NormalDecoration() {

            //显示tag信息,根据postion
            @Override
            public String getHeaderName(int pos) {
                // Position 0 is the search header added below, so it gets no letter; position p
                // maps to data[p - 1]. For example, position 1 takes the pinyin first letter of
                // data[0]'s first character.
                if (pos != 0) {
                    firstLetter = PinYinUtil.getFirstLetter(data[pos - 1].charAt(0) + "");
                    return firstLetter;
                } else {
                    return null;
                }
            }
        };
        //设置分组
        decoration.setHeaderHeight(70);
        decoration.setTextSize(30);
        mBinding.rv.addItemDecoration(decoration);

        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(mManager);

        mAdapter = new BreedDictionaryAdapter(this, mDatas);
        mBinding.rv.setAdapter(mAdapter);
        // The header occupies adapter position 0, which is why every data index is shifted by one
        // in the decoration and the index scroll.
        mAdapter.addHeaderView(searchView);

        mIndexBar = (IndexLayout) findViewById(R.id.index_layout); // 索引栏
        String[] stringArray = getResources().getStringArray(R.array.index);
        // The resource array is copied into indexList so the index bar receives a List.
        indexList.addAll(Arrays.asList(stringArray));
        mIndexBar.getIndexBar().setIndexsList(indexList);
        mIndexBar.getIndexBar().setNorTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setSelTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setIndexTextSize(30);
    }

    @Override
    protected void addListener() {
        mAdapter.setOnItemClickListener(this);
        mIndexBar.getIndexBar().setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void indexChanged(String str) {
                // data is null until the first non-empty load, so taps before then do nothing.
                if (data != null) {
                    // Linear scan for the first record whose first character's pinyin letter
                    // matches the tapped letter. i + 1 skips the search header, and offset 0 puts
                    // that row at the top. If no record matches, the list does not move.
                    for (int i = 0; i < data.length; i++) {
                        firstLetter = PinYinUtil.getFirstLetter(data[i].charAt(0) + "");
                        if (str.equals(firstLetter)) {
                            mManager.scrollToPositionWithOffset(i + 1, 0);
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first, and then only the tv_right id is acted on here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right: // 确定
                // 返回结果处理
                ArrayList<String> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                // Gathers keys and names of every ticked record, in list order. For example,
                // ticked records with keys "3" and "7" give idList ["3","7"], and their names are
                // joined by AppUtil.listToString with ','.
                for (int i = 0;i< mDatas.size();i++) {
                    if (mDatas.get(i).isSelect()) { // 选中了某一项
                        idList.add(mDatas.get(i).getKey());
                        nameList.add(mDatas.get(i).getValue());
                    }
                }
                // With nothing ticked, the activity stays open and only shows an error toast.
                if (idList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(DIC_KEY, idList);
                    intent.putExtra(DIC_VALUE, AppUtil.listToString(nameList,','));
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Toaster.error(this,"请至少选择一项");
                }
                break;
        }

    }

    /**
     * 选择跳转至品种
     *
     * @param activity
     * @param requestCode
     * @param codeTypeName
     * @param title
     */
    public static void start(Activity activity, int requestCode, String codeTypeName, String title, ArrayList<String> dicKeyList) {
        // Same as the full overload with an empty showItem.
        start(activity, requestCode, codeTypeName, title, "", dicKeyList);
    }
    /**
     * 选择跳转至品种
     *
     * @param activity
     * @param requestCode
     * @param codeTypeName
     * @param title
     */
    public static void start(Activity activity, int requestCode, String codeTypeName, String title, String showItem, ArrayList<String> dicKeyList) {
        Intent intent = new Intent(activity, BreedDictionaryActivity.class);
        intent.putExtra(CODE_TYPE, codeTypeName);
        intent.putExtra(DIC_TITLE, title);
        intent.putExtra(DIC_SHOW_ITEM, showItem);
        // The key list is carried as a string ArrayList and read back in loadServerData to
        // pre-tick records.
        intent.putStringArrayListExtra(DIC_KEY_LIST,dicKeyList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void processLogic() {
        initSearchView();
        // Title comes from the launching intent; the right-hand text is made visible as the
        // confirm action.
        setShownTitle(getIntent().getStringExtra(DIC_TITLE));
        setRightTextVisibility(true);
        setRightText("确定");
        dicType = getIntent().getStringExtra(CODE_TYPE);
        // The first load uses an empty value, the same one a cleared search sends.
        loadServerData("", dicType);
    }

    /**
     * @desc: 查询服务器数据
     */
    private void loadServerData(String name, String typeId) {
        // The progress dialog is shown before the request and dismissed in onComplete.
        dialog.show();
        Map<String, String> map = new HashMap<>(2);
        map.put("typeId", typeId);
        map.put("value", name);
        AppHttp.postBodyAsync("/app/dictionary/getListAll", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // Two checks apply: response.code is the transport status, and
                // dogDictionary.getCode() is the status inside the parsed body. When the body code
                // is not OK, nothing here changes the list or shows a message.
                if (response.code == AppHttp.HTTP_OK) {
                    DogDictionary dogDictionary = JsonUtils.parseObject(response.data, DogDictionary.class);
                    if (dogDictionary.getCode() == AppHttp.HTTP_OK) {
                        // mDatas now points at the freshly parsed records. Ticks made on earlier
                        // records are not carried over; only keys from the launch list are
                        // re-applied below.
                        mDatas = dogDictionary.getData().getRecords();
                        if (mDatas.size()>0) { // 数据的更新
                            // Rebuilt so data stays index-aligned with mDatas for the header and
                            // index lookups.
                            data = new String[mDatas.size()];
                            for (int i = 0; i < mDatas.size(); i++) {
                                data[i] = mDatas.get(i).getValue();
                            }
                            mAdapter.setDatas(mDatas);
                            // 设置默认选中项
                            ArrayList<String> dicKeyList = getIntent().getStringArrayListExtra(DIC_KEY_LIST);
                            // Each record whose key equals any key in the launch list is flagged
                            // as selected. This check compares every record with every key.
                            if (dicKeyList.size()>0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < dicKeyList.size(); j++) {
                                        if (dicKeyList.get(j).equals(mDatas.get(i).getKey())) {
                                            mDatas.get(i).setSelect(true);
                                        }
                                    }
                                }
                            }

                        } else {
                            // Clears the returned empty list and hands it to the adapter so the
                            // old rows disappear. data keeps its previous contents.
                            mDatas.clear();
                            mAdapter.setDatas(mDatas);
                            Toaster.error(BreedDictionaryActivity.this, "暂无数据");
                        }
                    }
                } else {
                    // A failed transport status shows the server's message centred.
                    Toaster.center(BreedDictionaryActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(BreedDictionaryActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * @desc: 搜索初始化
     */
    private void initSearchView() {
        // Enter and cancel both re-query with the text they report. Clear empties the box first,
        // then reloads with an empty value.
        etSearch.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String content) {
                // 根据输入的内容进行查询
                search(content);
            }
        });
        etSearch.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String searchText) {
                search(searchText);
            }

        });
        etSearch.setSearchHint("请输入关键字进行查询");
        etSearch.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String s) {
                etSearch.setSearchText("");
                search("");
            }
        });
    }

    /**
     * @desc: 搜索功能
     */
    private void search(String name) {
        // Searching is a server-side filter: the text is sent as value with the same dictionary
        // type.
        loadServerData(name, dicType);
    }

    @Override
    public void onItemClick(int position) {
        // Toggles the flag on the record at this position in mDatas. The whole list is redrawn so
        // the tick state updates.
        DogDictionary.DataBean.RecordsBean recordsBean = mDatas.get(position);
        recordsBean.setSelect(!recordsBean.isSelect());
        mAdapter.notifyDataSetChanged();
    }
}
