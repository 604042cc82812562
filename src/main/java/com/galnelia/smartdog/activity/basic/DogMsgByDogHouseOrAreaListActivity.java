/*
 * Lists the dogs of one kennel or one area, chosen by the DOG_HOUSE_ID or AREA_ID extra, in a
 * paged list driven by one shared DogBasicQueryPage. Three inputs write to that object: the
 * keyword box (typed, cleared or filled by a scan), the drawer filters applied by btn_sure, and
 * the page counter set by onRefresh and onLoadMore. Every change ends in loadServerData. Scans
 * arrive from a hardware broadcast, ScanUtil or ScanActivity. Opening a row saves its position so
 * an EventBus event from the details page can patch that row.
 */
package com.galnelia.smartdog.activity.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.AesUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.BR;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.dictionary.BreedDictionaryActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.DogBasicQueryPage;
import com.galnelia.smartdog.bean.databinding.DogMsgByDogHouseOrAreaListBean;
import com.galnelia.smartdog.bean.event.DogBasicDetailsEventBean;
import com.galnelia.smartdog.databinding.ActivityDogMsgByDoghouseOrAreaListBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.constants.PageConstants;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 区域或犬舍内的犬只列表（extra "areaId" 或 "dogHouseId"），带关键字/扫码搜索和右侧筛选
 */
public class DogMsgByDogHouseOrAreaListActivity extends BaseActivity implements OnRecyclerViewListener {

    /**
     * When both extras are present, the kennel id wins and the area id is ignored.
     */
    public static final String AREA_ID = "areaId";
    public static final String DOG_HOUSE_ID = "dogHouseId";

    /**
     * Request codes for ScanActivity and BreedDictionaryActivity, matched in onActivityResult.
     */
    private static final int SCAN = 0;
    private static final int BREED = 1;

    private ActivityDogMsgByDoghouseOrAreaListBinding mBinding;
    /**
     * Reused for every request, so the filters, keyword and page number persist between calls.
     */
    private DogBasicQueryPage mQueryPage;
    private MyEasyRecyclerView<DogMsgByDogHouseOrAreaListBean> easyRecyclerView;
    private ScanUtil scanUtil;
    /**
     * These code types are passed to ScanActivity. Only "C" is added.
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /**
     * Photo URLs of all loaded rows in list order, rebuilt after each load. The big-image viewer
     * pages through this list using the tapped index.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * 品种码（BreedDictionaryActivity 返回）
     */
    private ArrayList<String> dicKeyList = new ArrayList<>();

    /**
     * These bounds are chosen in the drawer but copied into the query only on confirm. Null means
     * no bound: the last age option sets min 48 and max null.
     */
    private Integer ageMin;
    private Integer ageMax;
    private Integer heightMin;
    private Integer heightMax;
    private Integer weightMin;
    private Integer weightMax;

    /**
     * 扫描头广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The barcode bytes arrive in the "data" extra and are decoded with the platform
            // default charset, which is UTF-8 on Android.
            byte[] barcode = intent.getByteArrayExtra("data");
            if (barcode != null) {
                scanResult(new String(barcode));
            }
        }
    };

    /**
     * 处理扫码结果：犬牌码放入搜索框并查询，区域/犬舍码拒绝
     */
    private void scanResult(String scanResult) {
        String codeType = "";
        if (TextUtils.isEmpty(scanResult)) {
            Toaster.error(this, "请扫描系统授权的二维码");
            return;
        }
        // Two forms are accepted. Either the whole scan is ciphertext, and its decrypted sixth
        // character (index 5) is the code type. Or decryption fails and the text starts with
        // "http": the last character is then the type, and the rest goes through CutUrl.urlSplit
        // before decryption.
        try {
            scanResult = AesUtils.decryptAnyKey(scanResult, AppConfig.APPKEY);
            codeType = scanResult.substring(5, 6);
        } catch (Exception e) {
            if (scanResult.startsWith("http")) {
                try {
                    codeType = scanResult.substring(scanResult.length() - 1);
                    scanResult = AesUtils.decryptAnyKey(CutUrl.urlSplit(scanResult.substring(0, scanResult.length() - 1)), AppConfig.APPKEY);
                    // An empty decryption result is also refused.
                    if (StrUtils.isEmpty(scanResult)) {
                        Toaster.error(this, "请扫描系统授权的二维码");
                        return;
                    }
                } catch (AesException e1) {
                    MyLog.write(ThrowableUtils.getFullStackTrace(e1));
                    Toaster.error(this, "请扫描系统授权的二维码");
                    return;
                }
            } else {
                Toaster.error(this, "请扫描系统授权的二维码");
                return;
            }
        }
        // Every other type is treated as a dog tag: the decrypted text becomes the keyword and a
        // search from page one runs.
        if ("A".equals(codeType) || "B".equals(codeType)) {
            Toaster.error(this, "请扫描系统授权的犬牌二维码");
        } else {
            mBinding.searchLayout.setSearchText(scanResult);
            search(scanResult);
        }
    }

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_msg_by_doghouse_or_area_list, null, false);
        setContentView(mBinding.getRoot());
        initSearchView();
        initDogNameSearchView();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        mBinding.tvFilter.setOnClickListener(this);
        mBinding.etSelectBreed.setOnClickListener(this);
        mBinding.ivClearBreed.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);

        // These are plain RadioButtons handled in onClick. checkOnly, not a RadioGroup, keeps one
        // choice per row.
        mBinding.rbAgeTwelve.setOnClickListener(this);
        mBinding.rbAgeTwentyFour.setOnClickListener(this);
        mBinding.rbAgeThirtySix.setOnClickListener(this);
        mBinding.rbAgeForthEight.setOnClickListener(this);
        mBinding.rbAgeForthEightMore.setOnClickListener(this);

        mBinding.rbHeightFifth.setOnClickListener(this);
        mBinding.rbHeightThirty.setOnClickListener(this);
        mBinding.rbHeightFortyFive.setOnClickListener(this);
        mBinding.rbHeightFortyFiveMore.setOnClickListener(this);

        mBinding.rbWeightFifth.setOnClickListener(this);
        mBinding.rbWeightThirty.setOnClickListener(this);
        mBinding.rbWeightFortyFive.setOnClickListener(this);
        mBinding.rbWeightFortyFiveMore.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        // Registered here and unregistered only in onDestroy, so detail events still arrive while
        // this screen is in the background.
        EventBus.getDefault().register(this);

        mQueryPage = new DogBasicQueryPage();
        // The keyword field name and the descs entry are sent with every page request.
        mQueryPage.searchKeys.add("searchValue");
        mQueryPage.descs.add("updateTime");
        // 区域或犬舍条件，二者取其一
        String areaId = getIntent().getStringExtra(AREA_ID);
        String houseId = getIntent().getStringExtra(DOG_HOUSE_ID);
        // Without a kennel id the area id is used, even if it is null.
        if (!StrUtils.isEmpty(houseId)) {
            mQueryPage.houseId = houseId;
            setShownTitle("犬舍犬只");
        } else {
            mQueryPage.areaId = areaId;
            setShownTitle("区域犬只");
        }

        qrCodeTypeList.add("C");

        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerViewList, R.layout.item_dog_msg_by_doghouse_or_area, BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);
        easyRecyclerView.onRefresh();
    }

    /**
     * 详情页返回后更新对应条目
     */
    @Subscribe
    public void onEventMainThread(DogBasicDetailsEventBean eventBean) {
        // The row index was saved to SpTool when the row was opened. The bounds check covers a
        // list that was reloaded to fewer rows in the meantime. Only four display fields are
        // patched, and the rest of the row keeps its old values.
        int i = SpTool.getInt(AppConfig.POSITION, 0);
        if (i < 0 || i >= easyRecyclerView.getItems().size()) {
            return;
        }
        DogMsgByDogHouseOrAreaListBean item = easyRecyclerView.getItems().get(i);
        item.setDogBreedName(eventBean.getDogBreedName());
        item.setDogShapeName(eventBean.getDogShapeName());
        item.setDogGenderName(eventBean.getDogGenderName());
        item.setPhoto(eventBean.getDogPhotoUrl());
        easyRecyclerView.refreshItemChanged(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rfid.SCAN");
        registerReceiver(receiver, filter);
        // ScanUtil is created lazily with mode 0 here and torn down with mode 1 in onPause, so
        // each resume gets a fresh instance.
        if (scanUtil == null) {
            scanUtil = new ScanUtil(this);
            scanUtil.setScanMode(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.et_select_breed:
                // The current breed codes are handed to the picker.
                BreedDictionaryActivity.start(this, BREED, "617", "选择品种", dicKeyList);
                break;
            case R.id.iv_clear_breed:
                // Clearing the breed only changes the drawer state. The query is updated on
                // confirm.
                mBinding.etSelectBreed.setText("");
                mBinding.ivClearBreed.setVisibility(View.GONE);
                dicKeyList.clear();
                break;
            case R.id.btn_reset:
                resetAll();
                break;
            case R.id.btn_sure:
                hideSoftInput(mBinding.searchNameLayout);
                searchValueSure();
                break;

            // Each option passes the tapped button first and then its whole row, and sets both
            // bounds. Adjacent ranges share an endpoint, for example 12 ends one range and starts
            // the next.
            case R.id.rb_age_twelve:
                checkOnly(mBinding.rbAgeTwelve, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 0;
                ageMax = 12;
                break;
            case R.id.rb_age_twenty_four:
                checkOnly(mBinding.rbAgeTwentyFour, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 12;
                ageMax = 24;
                break;
            case R.id.rb_age_thirty_six:
                checkOnly(mBinding.rbAgeThirtySix, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 24;
                ageMax = 36;
                break;
            case R.id.rb_age_forth_eight:
                checkOnly(mBinding.rbAgeForthEight, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 36;
                ageMax = 48;
                break;
            case R.id.rb_age_forth_eight_more:
                checkOnly(mBinding.rbAgeForthEightMore, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 48;
                ageMax = null;
                break;

            case R.id.rb_height_fifth:
                // Height and weight rows follow the same pattern in steps of 15, with an open
                // upper bound for the last option.
                checkOnly(mBinding.rbHeightFifth, mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 0;
                heightMax = 15;
                break;
            case R.id.rb_height_thirty:
                checkOnly(mBinding.rbHeightThirty, mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 15;
                heightMax = 30;
                break;
            case R.id.rb_height_forty_five:
                checkOnly(mBinding.rbHeightFortyFive, mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 30;
                heightMax = 45;
                break;
            case R.id.rb_height_forty_five_more:
                checkOnly(mBinding.rbHeightFortyFiveMore, mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 45;
                heightMax = null;
                break;

            case R.id.rb_weight_fifth:
                checkOnly(mBinding.rbWeightFifth, mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 0;
                weightMax = 15;
                break;
            case R.id.rb_weight_thirty:
                checkOnly(mBinding.rbWeightThirty, mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 15;
                weightMax = 30;
                break;
            case R.id.rb_weight_forty_five:
                checkOnly(mBinding.rbWeightFortyFive, mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 30;
                weightMax = 45;
                break;
            case R.id.rb_weight_forty_five_more:
                checkOnly(mBinding.rbWeightFortyFiveMore, mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 45;
                weightMax = null;
                break;

            case R.id.iv_image:
                // The index into photos comes from the tag on the image's parent view.
                int index = Integer.valueOf(((View) v.getParent()).getTag().toString());
                ViewBigImageActivity.startAnimation(this, v, photos, index);
                break;
            case R.id.item:
                // The row's tag holds its list position as text, and the same position is used for
                // the EventBus update.
                int key = Integer.valueOf(v.getTag().toString());
                DogMsgByDogHouseOrAreaListBean bean = easyRecyclerView.getItems().get(key);
                DogBasicDetailsActivity.start(this, bean.getDogId());
                // 详情页返回事件按此位置更新条目
                SpTool.saveInt(AppConfig.POSITION, key);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLongClick(View v) {

    }

    /**
     * 单选：选中 rb，取消同一行的其它按钮（按钮不在 RadioGroup 内）
     */
    private void checkOnly(RadioButton rb, RadioButton... row) {
        // rb must also be in row to end up checked. The comparison is by identity, so exactly that
        // button stays checked.
        for (RadioButton button : row) {
            button.setChecked(button == rb);
        }
    }

    /**
     * 确认筛选：按当前勾选重建条件并从第一页重新查询
     */
    private void searchValueSure() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);

        // The nickname is read only here, which is why its IME action does nothing.
        mQueryPage.dogName = mBinding.searchNameLayout.getSearchText();

        // Each multi-choice list is cleared and then refilled, so unticked options drop out of the
        // query.
        mQueryPage.dogGenders.clear();
        addIfChecked(mQueryPage.dogGenders, mBinding.ckMalesDog, "01");
        addIfChecked(mQueryPage.dogGenders, mBinding.ckFemalesDog, "02");

        mQueryPage.dogBreed.clear();
        if (dicKeyList != null) {
            mQueryPage.dogBreed.addAll(dicKeyList);
        }

        mQueryPage.dogShape.clear();
        addIfChecked(mQueryPage.dogShape, mBinding.ckDogShapeBig, "01");
        addIfChecked(mQueryPage.dogShape, mBinding.ckDogShapeMid, "02");
        addIfChecked(mQueryPage.dogShape, mBinding.ckDogShapeSmall, "03");

        mQueryPage.dogColor.clear();
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorBlack, "01");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorWhite, "02");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorZs, "03");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorYellow, "04");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorGrey, "05");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorHb, "06");
        addIfChecked(mQueryPage.dogColor, mBinding.ckDogColorOther, "07");

        mQueryPage.dogUse.clear();
        addIfChecked(mQueryPage.dogUse, mBinding.ckHouseDog, "01");
        addIfChecked(mQueryPage.dogUse, mBinding.ckMyDog, "02");
        addIfChecked(mQueryPage.dogUse, mBinding.ckLieDog, "03");
        addIfChecked(mQueryPage.dogUse, mBinding.ckOtherUseDog, "04");

        mQueryPage.dogSterilize.clear();
        addIfChecked(mQueryPage.dogSterilize, mBinding.ckSterilizeYes, "01");
        addIfChecked(mQueryPage.dogSterilize, mBinding.ckSterilizeNo, "02");

        // 年龄以月为单位
        mQueryPage.dogBirthdayMin = ageMin;
        mQueryPage.dogBirthdayMax = ageMax;
        mQueryPage.dogHeightMin = heightMin;
        mQueryPage.dogHeightMax = heightMax;
        mQueryPage.dogWeightMin = weightMin;
        mQueryPage.dogWeightMax = weightMax;

        // Reloads from page one with the new filters. The keyword from the search box is kept.
        easyRecyclerView.onRefresh();
    }

    private void addIfChecked(List<String> list, CheckBox checkBox, String code) {
        if (checkBox.isChecked()) {
            list.add(code);
        }
    }

    /**
     * 重置筛选控件；区域/犬舍条件保留，确认后才重新查询
     */
    private void resetAll() {
        mBinding.searchNameLayout.setSearchText("");
        mBinding.etSelectBreed.setText("");
        mBinding.ivClearBreed.setVisibility(View.GONE);
        dicKeyList.clear();

        CheckBox[] boxes = {mBinding.ckMalesDog, mBinding.ckFemalesDog,
                mBinding.ckDogShapeBig, mBinding.ckDogShapeMid, mBinding.ckDogShapeSmall,
                mBinding.ckDogColorBlack, mBinding.ckDogColorWhite, mBinding.ckDogColorZs, mBinding.ckDogColorYellow,
                mBinding.ckDogColorGrey, mBinding.ckDogColorHb, mBinding.ckDogColorOther,
                mBinding.ckHouseDog, mBinding.ckMyDog, mBinding.ckLieDog, mBinding.ckOtherUseDog,
                mBinding.ckSterilizeYes, mBinding.ckSterilizeNo};
        for (CheckBox box : boxes) {
            box.setChecked(false);
        }
        RadioButton[] buttons = {mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore,
                mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore,
                mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore};
        for (RadioButton button : buttons) {
            button.setChecked(false);
        }
        // The bounds return to null, so the next confirm sends no range limits.
        ageMin = null;
        ageMax = null;
        heightMin = null;
        heightMax = null;
        weightMin = null;
        weightMax = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first. Only the next press leaves the screen.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private void initDogNameSearchView() {
        mBinding.searchNameLayout.setSearchHint("输入昵称");
        // 昵称只在确认筛选时生效
        mBinding.searchNameLayout.getSearchEditText().setImeOptions(EditorInfo.IME_NULL);
        mBinding.searchNameLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String oldText) {
                mBinding.searchNameLayout.setSearchText("");
            }
        });
    }

    private void initSearchView() {
        mBinding.searchLayout.setSearchHint("请输入关键字进行查询");
        // Enter, cancel and clear all go through search, which stores the keyword and reloads from
        // page one. Clear also empties the keyword.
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
        mBinding.searchLayout.setOnScanClickListener(new FairySearchView.OnScanClickListener() {
            @Override
            public void onClick() {
                // A "use_scan_type" of "0" (the default is "1") uses the built-in ScanUtil.
                // Otherwise ScanUtil is closed and ScanActivity opens for a result under SCAN.
                // onResume creates ScanUtil again afterwards.
                if ("0".equals(SpTool.getString("use_scan_type", "1"))) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                } else {
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    ScanActivity.start(DogMsgByDogHouseOrAreaListActivity.this, qrCodeTypeList, "normal", SCAN);
                }
            }
        });
    }

    private void search(String value) {
        mQueryPage.searchValue = value;
        easyRecyclerView.onRefresh();
    }

    @Override
    public void onRefresh() {
        // The page is reset before loading. onComplete reads current to decide between refresh and
        // append.
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadServerData();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request. onComplete steps it back after a transport
        // failure, so the same page is requested next time.
        mQueryPage.current++;
        loadServerData();
    }

    /**
     * 按区域/犬舍分页查询犬只
     */
    private void loadServerData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogBasic/getPage", mQueryPage, new AppHttpListener() {

            // Per-request state lives in this anonymous listener. listData starts empty, so any
            // early return completes with an empty batch. failed is set only by onFailed.
            List<DogMsgByDogHouseOrAreaListBean> listData = new ArrayList<>();
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse response) {
                Type type = new TypeToken<CommonList<DogMsgByDogHouseOrAreaListBean>>() {
                }.getType();
                CommonList<DogMsgByDogHouseOrAreaListBean> list = AppJson.parseObj(response.data, type);
                if (list == null) {
                    ToastUtil.error(DogMsgByDogHouseOrAreaListActivity.this, "未知错误");
                    return;
                }
                if (list.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(DogMsgByDogHouseOrAreaListActivity.this, list.getMsg());
                    return;
                }
                if (list.getData() == null || list.getData().getRecords() == null) {
                    listData.clear();
                    mBinding.tvTotalCount.setText("共0只");
                } else {
                    // The records replace listData, and the label shows the server's total count,
                    // not the size of this page.
                    listData = list.getData().getRecords();
                    mBinding.tvTotalCount.setText("共" + list.getData().getTotal() + "只");
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogMsgByDogHouseOrAreaListActivity.this, e.getCauseMessage());
                failed = true;
            }

            @Override
            public void onComplete() {
                // Page one replaces the list, and later pages are appended.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                // Only a failed page after the first is undone, because the first page has nothing
                // below it.
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }
                // photos mirrors every displayed row in list order after each load, so viewer
                // indexes match row positions.
                photos.clear();
                for (DogMsgByDogHouseOrAreaListBean item : easyRecyclerView.getItems()) {
                    photos.add(item.getPhoto());
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case SCAN:
                // A ScanActivity result is used as the keyword as it is, without the decryption
                // applied to broadcast scans.
                String resultStr = data.getStringExtra("result_string");
                mBinding.searchLayout.setSearchText(resultStr);
                search(resultStr);
                break;
            case BREED:
                // The picker's "id" list replaces dicKeyList. A null list becomes an empty one, so
                // later clear and addAll calls still work.
                dicKeyList = data.getStringArrayListExtra("id");
                if (dicKeyList == null) {
                    dicKeyList = new ArrayList<>();
                }
                mBinding.etSelectBreed.setText(data.getStringExtra("name"));
                // The clear icon appears whenever a result arrives, even one with no breeds.
                mBinding.ivClearBreed.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
