/*
 * Lists adoption records in a paged, refreshable list with a keyword search bar and a side drawer
 * of filters, and opens the detail screen or calls the adopter from a row. Every filter lives in
 * one AdoptListQueryBean, which is posted as the request body; the search bar, drawer text fields,
 * checkboxes and radio buttons each write into it. Refresh sets the bean's page back to the first
 * before loading. Whether results replace the list or are appended to it depends on comparing that
 * page counter with PAGE_FIRST. After each request, photos is rebuilt from every loaded row, so a
 * photo tap can use the row position as the start index.
 */
package com.galnelia.smartdog.activity.adopt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.GravityCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.smartdog.BR;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.AdoptListQueryBean;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.databinding.AdoptItem;
import com.galnelia.smartdog.databinding.ActivityAdoptBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.PhoneCallUtil;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.constants.PageConstants;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdoptListActivity extends BaseActivity implements OnRecyclerViewListener, CompoundButton.OnCheckedChangeListener {

    private ActivityAdoptBinding mBinding;

    private Activity mActivity;

    /**
     * Holds the loaded rows and calls back onRefresh and onLoadMore through
     * OnRecyclerViewListener.
     */
    private MyEasyRecyclerView<AdoptItem> mEasyRecyclerView;

    // 列表查询的参数
    private AdoptListQueryBean mQueryPage;

    // 大图浏览时，所有图片的url集合
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        mActivity = this;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_adopt, null,
                false);
        setContentView(mBinding.getRoot());
        setShownTitle("领养信息");

        // The two names added to searchKeys go out together with searchValue, which search sets;
        // the type and state lists are created empty here because setTypes and setState add to
        // them directly.
        mQueryPage = new AdoptListQueryBean();
        mQueryPage.searchKeys.add("adoptorName");
        mQueryPage.searchKeys.add("adoptorMobile");
        mQueryPage.setAdoptTypes(new ArrayList<String>());
        mQueryPage.setAdoptStates(new ArrayList<String>());

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Each row is inflated from item_adopt and gets its item bound to the BR.data variable;
        // this activity is registered for refresh and load-more callbacks before the first refresh
        // is requested.
        mEasyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerView, R.layout.item_adopt, BR.data);
        mEasyRecyclerView.setOnRecyclerViewListener(this);
        mEasyRecyclerView.onRefresh();
    }

    @Override
    protected void findViews() {
        initSearchView();
        initDrawerLayout();
    }

    private void initDrawerLayout() {
        // 侧边栏搜索框的软键盘设置
        mBinding.searchTextName.getSearchEditText().setImeOptions(EditorInfo.IME_ACTION_NONE);
        mBinding.searchTextCard.getSearchEditText().setImeOptions(EditorInfo.IME_ACTION_NONE);
        mBinding.searchTextPhone.getSearchEditText().setImeOptions(EditorInfo.IME_ACTION_NONE);
        // The phone filter also uses a phone-number keyboard.
        mBinding.searchTextPhone.getSearchEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        mBinding.searchTextReason.getSearchEditText().setImeOptions(EditorInfo.IME_ACTION_NONE);

        initDrawerLayoutListener();
    }

    private void initDrawerLayoutListener() {
        // One listener serves all nine buttons; onCheckedChanged tells them apart by view id.
        mBinding.ckAdoptType1.setOnCheckedChangeListener(this);
        mBinding.ckAdoptType2.setOnCheckedChangeListener(this);
        mBinding.rbAdoptTime1.setOnCheckedChangeListener(this);
        mBinding.rbAdoptTime2.setOnCheckedChangeListener(this);
        mBinding.rbAdoptTime3.setOnCheckedChangeListener(this);
        mBinding.rbAdoptTime4.setOnCheckedChangeListener(this);
        mBinding.rbAdoptTime5.setOnCheckedChangeListener(this);
        mBinding.ckAdoptState1.setOnCheckedChangeListener(this);
        mBinding.ckAdoptState2.setOnCheckedChangeListener(this);
    }

    private void initSearchView() {
        // Keyboard submit, cancel and clear all go through search; clear also empties the box, so
        // the list reloads with an empty keyword.
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String editText) {
                search(editText);
            }
        });
        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String searchValue) {
                search(searchValue);
            }
        });
        mBinding.searchLayout.setSearchHint("请输入领养信息");
        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String searchValue) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });
    }

    private void search(String text) {
        // Only the keyword changes here; drawer filters already stored in the query stay in effect
        // for the refresh.
        mQueryPage.searchValue = text;
        mEasyRecyclerView.onRefresh();
    }

    @Override
    protected void addListener() {
        // These three buttons share onClick below, which separates them from row taps by view id.
        mBinding.tvFilter.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        AdoptItem item;
        final String phoneNum;
        switch (view.getId()) {
            case R.id.ll_item:
                // getAdoptItem finds the row from the position tag, read from the tapped view or
                // from its parent.
                openDetail(getAdoptItem(view));
                break;
            case R.id.tv_phone:
                item = getAdoptItem(view);
                phoneNum = item.getAdoptorMobile();
                if (TextUtils.isEmpty(phoneNum)) {
                    return;
                }
                MsgBox.confirm(mActivity, "确认呼叫？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callPhone(phoneNum);
                            }
                        });
                break;
            case R.id.iv_photo:
                // The image's parent carries the row position as its tag, and photos holds one URL
                // per loaded row in order, so that position is also the start index; for example,
                // tapping the photo in the third row opens photos at index 2.
                int current = Integer.valueOf(((View) view.getParent()).getTag().toString());
                ViewBigImageActivity.startAnimation(mActivity, view, photos, current);
                break;
            case R.id.btn_sure:
                hideSoftInput(view);
                // Drawer text is copied into the query only here; typing alone has no effect until
                // confirm.
                getQueryData();
                mEasyRecyclerView.onRefresh();
                mBinding.drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    /**
     * Copies the four drawer text fields into the query; checkbox and radio filters are written at
     * once by onCheckedChanged instead.
     */
    private void getQueryData() {
        mQueryPage.setAdoptorName(mBinding.searchTextName.getSearchText());
        mQueryPage.setAdoptorSfzhm(mBinding.searchTextCard.getSearchText());
        mQueryPage.setAdoptorMobile(mBinding.searchTextPhone.getSearchText());
        mQueryPage.setAdoptorReason(mBinding.searchTextReason.getSearchText());
    }

    /**
     * A LinearLayout is treated as the row itself and carries the position tag; any other view,
     * such as the phone text, reads its parent's tag. The tag text is parsed as an index into the
     * loaded items, so a missing tag or non-numeric text throws.
     */
    private AdoptItem getAdoptItem(View view) {
        int current;
        if (view instanceof LinearLayout) {
            current = Integer.valueOf(view.getTag().toString());
        } else {
            current = Integer.valueOf( ((View) view.getParent()).getTag().toString());
        }
        return mEasyRecyclerView.getItems().get(current);
    }

    private void callPhone(String phoneNum) {
        PhoneCallUtil.callPhone(mActivity, phoneNum);
    }

    private void openDetail(AdoptItem item) {
        AdoptDetailActivity.start(mActivity, item.getAdoptId());
    }

    /**************************************************************************
     * RecyclerView 刷新、加载更多 监听                                        *
     **************************************************************************/
    @Override
    public void onRefresh() {
        // With the page back at PAGE_FIRST, onSuccess replaces the list instead of appending to
        // it.
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadServerData();
    }

    @Override
    public void onLongClick(View view) {

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; a failed load-more rolls it back.
        mQueryPage.current++;
        loadServerData();
    }

    private void loadServerData() {
        dialog.show();
        // The whole query bean is posted, so the keyword, every stored filter and the current page
        // number all go to the server together.
        AppHttp.postBodyAsync("/app/dogAdopt/getPage", mQueryPage, new AppHttpListener() {

            @Override
            public void onSuccess(HttpResponse response) {
                // parse
                Type t = new TypeToken<CommonList<AdoptItem>>() {
                }.getType();
                CommonList<AdoptItem> data = AppJson.parseObj(response.data, t);
                // Both a null parse and a non-OK code call onFailed(null), so the list and the
                // page counter are handled just as for a network failure.
                if (data == null) {
                    ToastUtil.error(mActivity, "未知错误");
                    onFailed(null);
                    return;
                }
                if (data.getCode() != AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.error(mActivity, data.getMsg());
                    onFailed(null);
                    return;
                }
                List<AdoptItem> items = data.getData().getRecords();

                // refresh page
                if (mQueryPage.current == PageConstants.PAGE_FIRST) { // 刷新
                    // The page counter alone decides between replacing the list on the first page
                    // and appending on later ones.
                    mEasyRecyclerView.refreshCompleted(items);
                } else { // 加载更多
                    mEasyRecyclerView.loadMoreCompleted(items);
                }

                // Shows the server's total match count, not the number of rows loaded so far.
                mBinding.tvTotal.setText("共 " + data.getData().getTotal() + " 条");
            }

            @Override
            public void onFailed(HttpRequestException e) {
                // On the first page the list only leaves its refresh state; on a later page, a
                // failed request for page 3 brings current back to 2, so the next load more asks
                // for page 3 again.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) { // 刷新
                    mEasyRecyclerView.refreshCompleted();
                } else { // 加载更多
                    mQueryPage.current--;
                    mEasyRecyclerView.loadMoreCompleted();
                }
            }

            @Override
            public void onComplete() {
                // Runs after both success and failure, rebuilding photos from every loaded item,
                // so photo indexes match row positions after a replace or an append.
                List<AdoptItem> items = mEasyRecyclerView.getItems();
                photos.clear();
                for (AdoptItem item: items) {
                    photos.add(item.getPhoto());
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 启动本Activity
     */
    public static void start(Context context) {
        // Launches the list screen; it needs no arguments because the filters start empty.
        context.startActivity(new Intent(context, AdoptListActivity.class));
    }


    /*********************************************************************
     * 领养方式、领养时长、领养状态 Checkbox 勾选事件                        *
     *********************************************************************/

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Type and state checkboxes add their code when checked and remove it when unchecked.
        // Duration buttons act only when checked, and the matching uncheck event is ignored.
        // Checking one of the first three clears rg2, and checking either of the last two clears
        // rg1.
        switch (buttonView.getId()) {
            // 领养方式
            case R.id.ck_adopt_type_1:
                setTypes(isChecked, "01");
                break;
            case R.id.ck_adopt_type_2:
                setTypes(isChecked, "02");
                break;
            // 领养时长
            case R.id.rb_adopt_time_1: // 1年内
                if (isChecked) {
                    // Bounds are in months; for example, "within 2 years" sends the range 12 to
                    // 24.
                    setAdoptorTimes(0, 12);
                    mBinding.rg2.clearCheck();
                }
                break;
            case R.id.rb_adopt_time_2: // 2年内
                if (isChecked) {
                    setAdoptorTimes(12, 24);
                    mBinding.rg2.clearCheck();
                }
                break;
            case R.id.rb_adopt_time_3: // 3年内
                if (isChecked) {
                    setAdoptorTimes(24, 36);
                    mBinding.rg2.clearCheck();
                }
                break;
            case R.id.rb_adopt_time_4: // 4年内
                if (isChecked) {
                    setAdoptorTimes(36, 48);
                    mBinding.rg1.clearCheck();
                }
                break;
            case R.id.rb_adopt_time_5: // 4年以上
                if (isChecked) {
                    // The only range sent with a null maximum, leaving no upper value.
                    setAdoptorTimes(48, null);
                    mBinding.rg1.clearCheck();
                }
                break;
            // 状态
            case R.id.ck_adopt_state_1:
                setState(isChecked, "1");
                break;
            case R.id.ck_adopt_state_2:
                setState(isChecked, "2");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) { // 让侧边栏先关闭
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
            return;
        }
        super.onBackPressed();
    }

    /**
     * 重置查询条件
     */
    private void reset() {
        // 清空选择状态
        mBinding.searchTextCard.setSearchText("");
        mBinding.searchTextName.setSearchText("");
        mBinding.searchTextPhone.setSearchText("");
        mBinding.searchTextReason.setSearchText("");
        // Unchecking a type or state box fires onCheckedChanged, which removes its code from the
        // query; unchecking a duration button changes nothing there, because those cases act only
        // on a check.
        mBinding.ckAdoptType1.setChecked(false);
        mBinding.ckAdoptType2.setChecked(false);
        mBinding.ckAdoptState1.setChecked(false);
        mBinding.ckAdoptState2.setChecked(false);
        mBinding.rbAdoptTime1.setChecked(false);
        mBinding.rbAdoptTime2.setChecked(false);
        mBinding.rbAdoptTime3.setChecked(false);
        mBinding.rbAdoptTime4.setChecked(false);
        mBinding.rbAdoptTime5.setChecked(false);

        // The list is not reloaded here, so the reset filters take effect on the next confirm or
        // search.
        mQueryPage.clear();
    }

    /**
     * 设置 领养方式
     */
    private void setTypes(boolean check, String value) {
        // Checkbox events fire only when the state changes, so each code is added once while
        // checked and removed when unchecked.
        if (check) {
            mQueryPage.getAdoptTypes().add(value);
        } else {
            mQueryPage.getAdoptTypes().remove(value);
        }
    }

    /**
     * 设置 领养状态
     */
    private void setState(boolean check, String value) {
        if (check) {
            mQueryPage.getAdoptStates().add(value);
        } else {
            mQueryPage.getAdoptStates().remove(value);
        }
    }

    /**
     * 设置 领养时长
     */
    private void setAdoptorTimes(Integer min, Integer max) {
        // Both bounds are written together, so a new duration fully replaces the previous range.
        mQueryPage.setAdoptorMonthMin(min);
        mQueryPage.setAdoptorMonthMax(max);
    }
}
