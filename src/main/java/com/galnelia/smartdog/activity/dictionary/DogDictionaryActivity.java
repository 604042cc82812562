/*
 * Shows a searchable, letter-indexed list of dictionary records and returns the single record the
 * user taps to the caller. A caller opens it through start, and processLogic reads the dictionary
 * type and title from the intent before loading records from the server. Loaded records fill
 * mDatas, the adapter and the parallel data array, which drive both the sticky letter headers and
 * the side index bar. Search actions reload through the same request, and a row tap ends the
 * activity with that record's key and value.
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
import com.galnelia.smartdog.adapter.DictionaryAdapter;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.DogDictionary;
import com.galnelia.smartdog.databinding.ActivityDogDictionaryBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.IndexBar;
import com.galnelia.smartdog.util.IndexLayout;
import com.galnelia.smartdog.util.NormalDecoration;
import com.galnelia.smartdog.util.PinYinUtil;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 狗字典
 */
public class DogDictionaryActivity extends BaseActivity implements DictionaryAdapter.OnItemClickListener{
    private ActivityDogDictionaryBinding mBinding;
    /**
     * Dictionary type sent as typeId on every load, set in initData from the launching intent.
     */
    private String dicName = "";
    private String dicTitle = "";
    private DictionaryAdapter mAdapter;
    /**
     * Records currently shown; element i backs list position i + 1 because of the search header.
     */
    private List<DogDictionary.DataBean.RecordsBean> mDatas = new ArrayList<>();
    public static final String CODE_TYPE = "dicName";//代码类型名称
    public static final String DIC_TITLE = "dicTitle";//标题
    public static final String DIC_KEY = "id";//字典返回参数值
    public static final String DIC_VALUE = "name";//字典显示参数值
    /**
     * Result extra combining key and value in one string.
     */
    public static final String DIC_KEY_VALUE = "dicItem";//字典返回参数值
    /**
     * Extra set by start.
     */
    public static final String DIC_SHOW_ITEM = "showItem";
    private LinearLayoutManager mManager;

    private IndexLayout mIndexBar;
    private List<String> indexList = new ArrayList<>();
    private SearchEditText etSearch;
    /**
     * Display values copied from mDatas on each non-empty load; the decoration and index bar look
     * letters up here.
     */
    private String[] data;
    /**
     * Scratch holder set and read immediately by the decoration and the index listener.
     */
    private String firstLetter;

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_dictionary, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void findViews() {

        mBinding.rlParent.setFocusable(true);
        mBinding.rlParent.setFocusableInTouchMode(true);

        // 顶部搜索栏
        View searchView = LayoutInflater.from(this).inflate(R.layout.search_layout,null);
        etSearch = (SearchEditText)searchView.findViewById(R.id.searchLayout);
        etSearch.setFocusable(true);
        // 设置悬浮
        NormalDecoration decoration = new NormalDecoration() {

            //显示tag信息,根据postion
            @Override
            public String getHeaderName(int pos) {
                // Position 0 is the search header and gets no letter. Position p uses the pinyin
                // first letter of data[p - 1]'s first character.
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

        mAdapter = new DictionaryAdapter(this,mDatas);
        mBinding.rv.setAdapter(mAdapter);
        // The search view is added as the adapter's header, shifting every record one position
        // down.
        mAdapter.addHeaderView(searchView);

        mIndexBar = (IndexLayout) findViewById(R.id.index_layout); // 索引栏
        String[] stringArray = getResources().getStringArray(R.array.index);
        Collections.addAll(indexList, stringArray);
        mIndexBar.getIndexBar().setIndexsList(indexList);
        mIndexBar.getIndexBar().setNorTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setSelTextColor(getResources().getColor(R.color.color_3));
        mIndexBar.getIndexBar().setIndexTextSize(30);
    }

    public void initData(){
        // Must run before loadServerData, which reads dicName as the request's typeId.
        dicName = getIntent().getStringExtra(CODE_TYPE);
        dicTitle = getIntent().getStringExtra(DIC_TITLE);
    }

    @Override
    protected void addListener() {
        mAdapter.setOnItemClickListener(this);
        mIndexBar.getIndexBar().setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void indexChanged(String str) {
                // Finds the first record whose first letter equals the tapped one and scrolls it
                // to the top. i + 1 skips the header. With no loaded data or no match, the list
                // does not move.
                if (data != null) {
                    for (int i = 0;i<data.length; i++) {
                        firstLetter = PinYinUtil.getFirstLetter(data[i].charAt(0)+"");
                        if (str.equals(firstLetter)) {
                            mManager.scrollToPositionWithOffset(i+1,0);
                            return;
                        }
                    }
                }
            }
        });
    }

    public static void start(Activity activity,int requestCode,String codeTypeName,String title){
        // Same as the full overload with an empty showItem.
        start(activity,requestCode,codeTypeName,title,"");
    }

    /**
     * 选择字典项
     * @param activity
     * @param requestCode
     * @param codeTypeName
     * @param title
     */
    public static void start(Activity activity,int requestCode,String codeTypeName,String title,String showItem){
        Intent intent = new Intent(activity, DogDictionaryActivity.class);
        intent.putExtra(CODE_TYPE,codeTypeName);
        intent.putExtra(DIC_TITLE,title);
        intent.putExtra(DIC_SHOW_ITEM,showItem);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void processLogic() {
        // Order matters: initData fills dicName and dicTitle before the title is set and the first
        // request goes out.
        initData();
        initSearchView();
        setShownTitle(dicTitle);
        loadServerData("");
    }

    /**
     * @desc: 查询服务器数据
     */
    private void loadServerData(String name) {
        // The dialog stays up until onComplete dismisses it.
        dialog.show();
        Map<String,String> map = new HashMap<>(2);
        map.put("typeId",dicName);
        map.put("value", name);
        AppHttp.postBodyAsync("/app/dictionary/getListAll", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The transport code is checked first, then the code inside the parsed body. A
                // non-OK body code leaves the list as it was without a message.
                if (response.code == AppHttp.HTTP_OK) {
                    DogDictionary dogDictionary = JsonUtils.parseObject(response.data, DogDictionary.class);
                    if (dogDictionary.getCode() == AppHttp.HTTP_OK) {
                         // Replaces the shown list; data is rebuilt so data[i] matches mDatas[i].
                         mDatas = dogDictionary.getData().getRecords();
                         if (mDatas.size()>0) { // 数据的更新
                             data = new String[mDatas.size()];
                             for (int i = 0;i < mDatas.size();i++) {
                                 data[i] = mDatas.get(i).getValue();
                             }
                             mAdapter.setDatas(mDatas);
                         }else {
                             // An empty result clears the adapter and shows a "no data" toast.
                             mDatas.clear();
                             mAdapter.setDatas(mDatas);
                             Toaster.error(DogDictionaryActivity.this,"暂无数据");
                         }
                    }
                }else {
                    Toaster.center(DogDictionaryActivity.this,response.message);
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogDictionaryActivity.this, e.getCauseMessage());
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
        // Enter and cancel re-query with their text. Clear empties the box and reloads with an
        // empty value, matching the first load.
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
        // Filtering is done by the server, which receives the text as value.
        loadServerData(name);
    }

    @Override
    public void onItemClick(int position) {
        // Takes the record at this position and returns it at once. For example, key "12" and
        // value "X" give DIC_KEY_VALUE "12 X", DIC_KEY "12" and DIC_VALUE "X".
        DogDictionary.DataBean.RecordsBean recordsBean = mDatas.get(position);
        Intent intent=new Intent();
        intent.putExtra(DIC_KEY_VALUE,recordsBean.getKey() + " " + recordsBean.getValue());
        intent.putExtra(DIC_KEY,recordsBean.getKey());
        intent.putExtra(DIC_VALUE,recordsBean.getValue());
        setResult(RESULT_OK,intent);
        finish();
    }
}
