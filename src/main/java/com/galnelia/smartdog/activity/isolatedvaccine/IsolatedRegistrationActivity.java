/*
 * Screen for registering dogs into isolation. It lists dogs page by page from the server, lets the
 * user filter them in a right-hand drawer and pick some, then scans a house code to assign the
 * picked dogs to it. Every query goes through one shared DogBasicQueryPage. The keyword box, the
 * sort checkboxes and the drawer filters change it in place and then call
 * easyRecyclerView.onRefresh, which comes back through onRefresh or onLoadMore into
 * loadServerData. Scans arrive either as a hardware broadcast handled by scanResult and routed by
 * scanHeadType, or as a camera result in onActivityResult routed by the returned code type.
 */
package com.galnelia.smartdog.activity.isolatedvaccine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.galnelia.autils.AesUtils;
import com.galnelia.autils.JsonUtils;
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
import com.galnelia.smartdog.bean.DogBasicGetDepart;
import com.galnelia.smartdog.bean.DogBasicQueryPage;
import com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean;
import com.galnelia.smartdog.databinding.ActivityIsolatedRegistrationBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.MyEasyRecyclerView;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.constants.PageConstants;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 隔离登记
 */

public class IsolatedRegistrationActivity extends BaseActivity implements View.OnClickListener, OnRecyclerViewListener {

    /**
     * Request code for the breed dictionary screen; onActivityResult reads the picked ids and
     * display name under it.
     */
    private static final int BREED = 1;
    /**
     * Request code for every camera scan started here, from both the search bar and the house-scan
     * button. scanResult also compares scanHeadType against it, and there its value 0 stands for
     * the search-bar scan.
     */
    private static final int SCAN_DOG_HOUSE = 0;
    private ActivityIsolatedRegistrationBinding mBinding;
    /**
     * List helper that owns the adapter items. getItems is read for select-all, for the selection
     * gathered before a scan and for the photo list, so all of these see every page loaded so far.
     */
    private MyEasyRecyclerView<DogBasicGetDepart.DataBean.RecordsBean> easyRecyclerView;
    /**
     * The single query body posted to the list endpoint. It is created in processLogic and then
     * changed in place by search, setDescList and searchValueSure, so it must exist before any
     * checkbox listener or refresh fires.
     */
    private DogBasicQueryPage mQueryPage;
    /**
     * Dog ids picked at the moment the house-scan button was pressed. addIsolatedDog sends them
     * and reports their count, so the list reflects that press and not later taps.
     */
    private List<String> selectData = new ArrayList<>();
    /**
     * Sort keys currently switched on. Because it is a set, checking a box again adds no
     * duplicate; it is copied whole into mQueryPage.descs on each change.
     */
    private Set<String> descList = new HashSet<>();
    /**
     * Breed ids returned by the breed dictionary. They are passed back to it when it opens and are
     * copied into the query on confirm.
     */
    private ArrayList<String> dicKeyList = new ArrayList<>();
    /**
     * Dog id handed in by the launching Intent; any loaded record with the same id is marked
     * selected. It stays null when the screen is started through start().
     */
    private String dogId;


    /**
     * Code types handed to ScanActivity: set to B before the house scan and to C before the
     * search-bar scan.
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /***
     * 扫描工具对象
     */
    private ScanUtil scanUtil;
    /**
     * 扫描二维码的类型
     */
    private int scanHeadType;

    /**
     * 性别
     */
    private String malesDogDic;
    /**
     * Each *Dic field holds its filter code while its checkbox is checked and an empty string
     * after it is unchecked; it is null until the box is first toggled. searchValueSure adds only
     * non-empty ones to the query.
     */
    private String femalesDogDic;

    /**
     * Body-shape codes 01 to 03, one per checkbox; each box sets only its own field.
     */
    private String dogShapeBigDic;
    private String dogShapeMidDic;
    private String dogShapeSmallDic;

    /**
     * Coat-colour codes 01 to 07; note that the Hb box maps to 06 and the Other box to 07, not in
     * field order.
     */
    private String dogColorBlackDic;
    private String dogColorWhiteDic;
    private String dogColorZsDic;
    private String dogColorYellowDic;
    private String dogColorGreyDic;
    private String dogColorOtherDic;
    private String dogColorHbDic;

    /**
     * Use codes 01 to 04, one per checkbox.
     */
    private String houseDogDic;
    private String myDogDic;
    private String lieDogDic;
    private String otherUseDogDic;

    /**
     * Sterilised yes and no codes 01 and 02; both may be set at once, and both values are then
     * sent.
     */
    private String sterilizeYesDic;
    private String sterilizeNoDic;

    /**
     * Age bounds in months chosen by the age buttons and copied to dogBirthdayMin and
     * dogBirthdayMax on confirm. A null max leaves the upper bound unset, and both null means no
     * age filter.
     */
    private Integer ageMin;
    private Integer ageMax;

    /**
     * Height bounds in cm from the height buttons, with the same null rules as age.
     */
    private Integer heightMin;
    private Integer heightMax;

    /**
     * Weight bounds in kg from the weight buttons, with the same null rules as age.
     */
    private Integer weightMin;
    private Integer weightMax;

    @Override
    protected void findViews() {

    }

    @Override
    protected void loadViewLayout() {
        // Inflated through data binding so every view is reached via mBinding. The rest of the
        // class assumes mBinding is set before listeners are added.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_isolated_registration, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("隔离登记");
        // 添加搜索输入事件监听器
        initSearchView();
        // 右侧筛选抽屉
        initDrawerLayout();

        // Name box in the drawer; its text is read only when the confirm button is pressed.
        initDogNameSearchView();
    }

    @Override
    protected void addListener() {
        // All of these clicks land in onClick and are dispatched there by view id.
        mBinding.tvScanDogHouse.setOnClickListener(this);
        mBinding.tvFilter.setOnClickListener(this);
        mBinding.etSelectBreed.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.ivClearBreed.setOnClickListener(this);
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

        // Checkbox listeners only record state into fields or the sort set. No drawer filter
        // reaches the server until confirm.
        checkBoxListener();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the end drawer if it is open, so the screen is left only when no
        // drawer shows.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private void checkBoxListener() {
        // Select-all sets the selection flag of every loaded item, across all pages fetched so
        // far. onRefresh unchecks this box, and when it was checked that clears every current
        // selection before the reload.
        mBinding.ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.ck_all:
                        for (DogBasicGetDepart.DataBean.RecordsBean item : easyRecyclerView.getItems()) {
                            item.setSelect(isChecked);
                        }
                        break;
                }
            }
        });

        // The shape and sex boxes toggle descending sort keys and reload at once, unlike the
        // drawer filters, which wait for confirm.
        mBinding.ckShape.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.ck_shape:
                        setDescList("dogShape", isChecked);
                        break;
                }
            }
        });

        mBinding.ckSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.ck_sex:
                        setDescList("dogGender", isChecked);
                        break;
                }
            }
        });

        // 性别
        mBinding.ckMalesDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // 01 while checked and empty when unchecked; every filter checkbox below follows
                // the same pattern with its own fixed code.
                if (isChecked) {
                    malesDogDic = "01";
                } else {
                    malesDogDic = "";
                }
            }
        });
        mBinding.ckFemalesDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    femalesDogDic = "02";
                } else {
                    femalesDogDic = "";
                }
            }
        });
        // 体型
        mBinding.ckDogShapeBig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogShapeBigDic = "01";
                } else {
                    dogShapeBigDic = "";
                }
            }
        });
        mBinding.ckDogShapeMid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogShapeMidDic = "02";
                } else {
                    dogShapeMidDic = "";
                }
            }
        });
        mBinding.ckDogShapeSmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogShapeSmallDic = "03";
                } else {
                    dogShapeSmallDic = "";
                }
            }
        });
        // 毛色
        mBinding.ckDogColorBlack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorBlackDic = "01";
                } else {
                    dogColorBlackDic = "";
                }

            }
        });
        mBinding.ckDogColorWhite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorWhiteDic = "02";
                } else {
                    dogColorWhiteDic = "";
                }
            }
        });
        mBinding.ckDogColorZs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorZsDic = "03";
                } else {
                    dogColorZsDic = "";
                }

            }
        });
        mBinding.ckDogColorYellow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorYellowDic = "04";
                } else {
                    dogColorYellowDic = "";
                }
            }
        });
        mBinding.ckDogColorGrey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorGreyDic = "05";
                } else {
                    dogColorGreyDic = "";
                }
            }
        });
        mBinding.ckDogColorHb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorHbDic = "06";
                } else {
                    dogColorHbDic = "";
                }
            }
        });
        mBinding.ckDogColorOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogColorOtherDic = "07";
                } else {
                    dogColorOtherDic = "";
                }
            }
        });

        // 用途
        mBinding.ckHouseDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    houseDogDic = "01";
                } else {
                    houseDogDic = "";
                }
            }
        });
        mBinding.ckMyDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    myDogDic = "02";
                } else {
                    myDogDic = "";
                }
            }
        });
        mBinding.ckLieDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lieDogDic = "03";
                } else {
                    lieDogDic = "";
                }
            }
        });
        mBinding.ckOtherUseDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    otherUseDogDic = "04";
                } else {
                    otherUseDogDic = "";
                }
            }
        });

        // 绝育
        mBinding.ckSterilizeYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sterilizeYesDic = "01";
                } else {
                    sterilizeYesDic = "";
                }
            }
        });
        mBinding.ckSterilizeNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sterilizeNoDic = "02";
                } else {
                    sterilizeNoDic = "";
                }
            }
        });

    }

    /**
     * Adds or removes one descending sort key and reloads from page one. Example: with both boxes
     * checked, descs holds dogShape and dogGender in set order; unchecking sex leaves only
     * dogShape.
     */
    private void setDescList(String keyWord, Boolean isChecked) {//降序
        // descs is cleared and refilled from the set rather than edited, so it never holds a key
        // twice.
        mQueryPage.descs.clear();
        if (isChecked) {
            descList.add(keyWord);
        } else {
            descList.remove(keyWord);
        }
        mQueryPage.descs.addAll(descList);
        // Goes through the list's refresh path, which calls onRefresh below and thus
        // loadServerData.
        easyRecyclerView.onRefresh();
    }

    @Override
    protected void processLogic() {
        // Items are bound to the row layout through the BR.data variable, and this activity
        // receives the refresh, load-more and click callbacks.
        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerViewList, R.layout.item_isolated_registration, BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);

        mQueryPage = new DogBasicQueryPage();
        // Tells the server which field the keyword in searchValue applies to.
        mQueryPage.searchKeys.add("searchValue");

        // dogId stays null when no extra is present, and the preselect loops in loadServerData are
        // then skipped.
        if (getIntent() != null) {
            dogId = getIntent().getStringExtra("dogId");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onResume.
        unregisterReceiver(receiver);
    }

    /**
     * 扫描广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The scanner broadcast carries the code as raw bytes in the data extra, and an absent
            // extra is ignored. The bytes become text using the platform default charset.
            byte[] data = intent.getByteArrayExtra("data");
            if (data != null) {
                scanResult(new String(data));
            }
        }
    };

    /**
     * Decodes a scanned code into a type letter and a payload, then acts on it according to
     * scanHeadType. A direct encrypted string is tried first. If decrypting throws, the text must
     * be an http link whose last character is the type. Any empty or undecodable input only shows
     * an error toast.
     */
    private void scanResult(String result) {
        String qrCodeType = "";
        if (TextUtils.isEmpty(result)) {
            Toaster.error(this, "请扫描系统授权的二维码");
            return;
        }

        // 先按加密串解析，失败再按链接解析
        try {
            // Decrypted with the app key; any exception here, including from the substring calls,
            // drops into the link path below.
            result = AesUtils.decryptAnyKey(result, AppConfig.APPKEY);
            // In the decrypted text the sixth character is the type and everything after it is the
            // payload. Example: an 11-character result gives the type from index 5 and a
            // 5-character payload from index 6. A result shorter than 6 characters throws and also
            // falls into the link path.
            qrCodeType = result.substring(5, 6);
            result = result.substring(6);
        } catch (Exception e) {
            // Text that is neither decryptable nor a link is rejected.
            if (!result.startsWith("http")) {
                Toaster.error(this, "请扫描系统授权的二维码");
                return;
            }
            try {
                // For links, the type is the final character. The rest of the link, minus that
                // character, goes through CutUrl.urlSplit and then decryption.
                qrCodeType = result.substring(result.length() - 1);
                String encryptedPayload = CutUrl.urlSplit(result.substring(0, result.length() - 1));
                result = AesUtils.decryptAnyKey(encryptedPayload, AppConfig.APPKEY);
                // A decryption that returns empty text is treated as an unauthorised code.
                if (StrUtils.isEmpty(result)) {
                    Toaster.error(this, "请扫描系统授权的二维码");
                    return;
                }

            } catch (AesException aesE) {
                MyLog.write(ThrowableUtils.getFullStackTrace(e));
                Toaster.error(this, "请扫描系统授权的二维码");
                return;
            }
        }

        // scanHeadType 0 is the search-bar scan: types A and B are refused, and any other type
        // fills the keyword box and reloads. Value 1 is the house scan with dogs picked: A and C
        // are refused, and others add the dogs to the house. Any other value, 2 being the house
        // scan with nothing picked, refuses A and C and opens the house details.
        if (scanHeadType == SCAN_DOG_HOUSE) {
            // 扫描犬牌
            if ("A".equals(qrCodeType) | "B".equals(qrCodeType)) {
                Toaster.error(this, "请扫描系统授权的犬牌二维码");
            } else {
                mBinding.searchLayout.setSearchText(result);
                search(result);
            }

        } else if (scanHeadType == 1) {
            //扫描犬舍
            if ("A".equals(qrCodeType) | "C".equals(qrCodeType)) {
                Toaster.error(this, "请扫描系统授权的犬舍二维码");
            } else {
                // Sends selectData as it was gathered on the last press of the house-scan button.
                addIsolatedDog(result);
            }
        } else {

            // 扫描犬舍查看详情
            if ("A".equals(qrCodeType) | "C".equals(qrCodeType)) {
                Toaster.error(this, "请扫描系统授权的犬舍二维码");
            } else {
                // The decoded payload is used as the house id in the details request.
                loadDogHouseDetails(result);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checking these boxes fires setDescList, which reloads the list; this is the only place
        // in this class that starts a load without a user action. setChecked fires only on a
        // change, so a resume with both boxes already checked does not reload. The camera path
        // unchecks them first, so returning from ScanActivity does reload.
        mBinding.ckShape.setChecked(true);
        mBinding.ckSex.setChecked(true);

        // 注册广播接收者
        IntentFilter filter = new IntentFilter();
        // Hardware scan results come back as this broadcast and go to scanResult.
        filter.addAction("com.rfid.SCAN");
        this.registerReceiver(receiver, filter);

        // The scanner is created lazily and is nulled in onPause or before a camera scan, so a
        // fresh one is built each time the screen returns. Mode 0 is set on creation and mode 1
        // before every close.
        if (scanUtil == null) {
            scanUtil = new ScanUtil(this);
            // 设置扫描模式
            scanUtil.setScanMode(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the scanner while the screen is hidden; onResume rebuilds it.
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at the first page.
        mQueryPage.current = PageConstants.PAGE_FIRST;
        // If select-all was checked, unchecking it fires its listener and clears the selection
        // flag on every item still loaded, before the new page replaces them.
        mBinding.ckAll.setChecked(false);
        loadServerData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onComplete steps it back if the request
        // fails.
        mQueryPage.current++;
        loadServerData();
    }

    private void loadServerData() {
        // The shared progress dialog stays up until onComplete.
        dialog.show();
        // Posts the whole query object as the body. onComplete runs after onSuccess or onFailed
        // and hands listData to the list.
        AppHttp.postBodyAsync("/app/dogBasic/getApartPage", mQueryPage, new AppHttpListener() {
            // Per-request result. It stays empty when any response code is not OK, and an empty
            // list is then handed to the list in onComplete.
            List<DogBasicGetDepart.DataBean.RecordsBean> listData = new ArrayList<>();
            // Set only by onFailed and used to undo the page advance.
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    DogBasicGetDepart data = JsonUtils.parseObject(response.data, DogBasicGetDepart.class);
                    if (data.getCode() == AppHttp.HTTP_OK) {
                        // On page one, a null or empty record list shows a zero count and hides
                        // select-all. On later pages the records are taken as given.
                        if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                            if (data.getData().getRecords() != null && data.getData().getRecords().size() != 0) {
                                listData = data.getData().getRecords();
                                mBinding.tvTotalCount.setText("共" + data.getData().getTotal() + "只");
                                mBinding.ckAll.setVisibility(View.VISIBLE);

                                // Marks the record carrying the launch dogId as selected, on
                                // whichever page it appears. Example: with dogId 42 and a page
                                // whose third record has id 42, that record is shown already
                                // selected.
                                if (!StrUtils.isEmpty(dogId)) {
                                    for (int i = 0; i < data.getData().getRecords().size(); i++) {
                                        if (dogId.equals(
                                                data.getData().getRecords().get(i).getDogId())) {
                                            data.getData().getRecords().get(i).setSelect(true);
                                        }
                                    }
                                }
                            } else {
                                // listData belongs to this request only, so clearing it just
                                // guarantees an empty refresh.
                                listData.clear();
                                mBinding.tvTotalCount.setText("共0只");
                                mBinding.ckAll.setVisibility(View.GONE);
                            }
                        } else {
                            listData = data.getData().getRecords();
                            mBinding.tvTotalCount.setText("共" + data.getData().getTotal() + "只");
                            mBinding.ckAll.setVisibility(View.VISIBLE);
                            listData = data.getData().getRecords();
                            mBinding.tvTotalCount.setText("共" + data.getData().getTotal() + "只");
                            mBinding.ckAll.setVisibility(View.VISIBLE);

                            if (!StrUtils.isEmpty(dogId)) {
                                for (int i = 0; i < data.getData().getRecords().size();
                                     i++) {
                                    if (dogId.equals(
                                            data.getData().getRecords().get(i).getDogId())) {
                                        data.getData().getRecords().get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    Toaster.center(IsolatedRegistrationActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(IsolatedRegistrationActivity.this, e.getCauseMessage());
                failed = true;
            }

            @Override
            public void onComplete() {
                // Page one replaces the list; later pages are appended.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                // A failed load-more steps current back, so the next load-more asks for the same
                // page again. Example: a request for page 3 fails, current becomes 2, and the next
                // onLoadMore requests page 3 again.
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }

                // photos is rebuilt from all loaded items in order, so an index into it matches
                // the row position used by the big-image viewer.
                List<DogBasicGetDepart.DataBean.RecordsBean> items = easyRecyclerView.getItems();
                photos.clear();
                for (DogBasicGetDepart.DataBean.RecordsBean item : items) {
                    photos.add(item.getPhoto());
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Photo values of every loaded item, in list order; filled only in loadServerData's
     * onComplete.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.item: {
                // Row views carry their position as a string tag; a tap toggles that item's
                // selection.
                int position2 = Integer.valueOf(v.getTag().toString());
                DogBasicGetDepart.DataBean.RecordsBean obj = easyRecyclerView.getItems().get(position2);
                obj.setSelect(!obj.isSelect());
                break;
            }
            case R.id.iv_image:
                // 点击大图
                View parent = (View) v.getParent();
                // The image's parent row holds the position tag, and the viewer opens at that
                // index of photos.
                int position = Integer.valueOf(parent.getTag().toString());
                ViewBigImageActivity.startAnimation(this, parent, photos, position);
                break;

            case R.id.tv_scan_dog_house:
                // The selection is gathered now, at press time, and kept for the scan result that
                // arrives later.
                selectData.clear();
                for (DogBasicGetDepart.DataBean.RecordsBean item : easyRecyclerView.getItems()) {
                    if (item.isSelect()) {
                        selectData.add(item.getDogId());
                    }
                }
                // The camera scan for a house is limited to type B.
                qrCodeTypeList.clear();
                qrCodeTypeList.add("B");

                // A use_scan_type of 0 uses the built-in scanner, whose result arrives by
                // broadcast. Any other value, including the default 1, opens the camera
                // ScanActivity, whose result comes to onActivityResult.
                String scanType = SpTool.getString("use_scan_type", "1");
                // With dogs picked, the scan registers them into the house; with none picked, it
                // opens the house details.
                if (!selectData.isEmpty()) {
                    // scanHeadType is set after scan() is called. The broadcast is handled on the
                    // main thread, so scanResult cannot run before this handler returns. When
                    // scanUtil is null nothing happens.
                    if ("0".equals(scanType)) {
                        if (scanUtil != null) {
                            scanUtil.scan();
                            scanHeadType = 1;
                        }
                    } else {
                        // 释放摄像头扫描
                        if (scanUtil != null) {
                            // The hardware scanner is released before the camera opens; onResume
                            // creates it again on return.
                            scanUtil.setScanMode(1);
                            scanUtil.close();
                            scanUtil = null;
                        }
                        ScanActivity.start(this, qrCodeTypeList, "normal", SCAN_DOG_HOUSE);
                        // Unchecking the sort boxes makes onResume's later re-check fire, so the
                        // list reloads when the camera screen closes. Each uncheck here also
                        // reloads at once.
                        mBinding.ckShape.setChecked(false);
                        mBinding.ckSex.setChecked(false);
                    }

                } else {
                    if ("0".equals(scanType)) {
                        if (scanUtil != null) {
                            scanUtil.scan();
                            scanHeadType = 2;
                        }
                    } else {
                        // 释放摄像头扫描
                        if (scanUtil != null) {
                            scanUtil.setScanMode(1);
                            scanUtil.close();
                            scanUtil = null;
                        }
                        // The isolatedVaccine mode is passed when no dog is picked;
                        // onActivityResult still routes only by the returned type.
                        ScanActivity.start(this, qrCodeTypeList, "isolatedVaccine", SCAN_DOG_HOUSE);
                        mBinding.ckShape.setChecked(false);
                        mBinding.ckSex.setChecked(false);
                    }
                }

                break;
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(GravityCompat.END);

                break;
            // Opens the breed picker with the current dicKeyList; its result returns under the
            // BREED request code.
            case R.id.et_select_breed:
                // 选择犬种
                BreedDictionaryActivity.start(this, BREED, "617", "选择品种", dicKeyList);
                break;
            case R.id.btn_reset:
                resetAll();
                break;
            // Confirm hides the name box's keyboard, then applies every drawer filter.
            case R.id.btn_sure:
                // 确定
                hideSoftInput(mBinding.searchNameLayout);
                searchValueSure();

                break;
            // Clearing the breed empties only the local list; the query's dogBreed keeps its value
            // until confirm.
            case R.id.iv_clear_breed:
                mBinding.etSelectBreed.setText("");
                mBinding.ivClearBreed.setVisibility(View.GONE);
                dicKeyList.clear();
                break;

            // Age buttons: each checks itself, unchecks the other four and stores month bounds.
            // Example: the 24-month button sets ageMin 12 and ageMax 24, and the last button sets
            // 48 with no max.
            case R.id.rb_age_twelve:
                // 12个月
                rbChangeCheck(mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 0;
                ageMax = 12;
                break;
            case R.id.rb_age_twenty_four:
                // 24个月
                rbChangeCheck(mBinding.rbAgeTwentyFour, mBinding.rbAgeTwelve, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 12;
                ageMax = 24;
                break;
            case R.id.rb_age_thirty_six:
                // 36个月
                rbChangeCheck(mBinding.rbAgeThirtySix, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 24;
                ageMax = 36;
                break;
            case R.id.rb_age_forth_eight:
                // 48个月
                rbChangeCheck(mBinding.rbAgeForthEight, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEightMore);
                ageMin = 36;
                ageMax = 48;
                break;
            case R.id.rb_age_forth_eight_more:
                // 48个月以上

                rbChangeCheck(mBinding.rbAgeForthEightMore, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight);
                ageMin = 48;
                // A null max leaves the upper age bound unset in the query.
                ageMax = null;
                break;

            // Height buttons in cm follow the same pattern with four choices: 0 to 15, 15 to 30,
            // 30 to 45, and 45 up with no max.
            case R.id.rb_height_fifth:
                // height 15cm
                rbChangeCheckOther(mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);

                heightMin = 0;
                heightMax = 15;
                break;
            case R.id.rb_height_thirty:
                // height 15-30cm
                rbChangeCheckOther(mBinding.rbHeightThirty, mBinding.rbHeightFifth, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 15;
                heightMax = 30;
                break;
            case R.id.rb_height_forty_five:
                // height 30-45cm
                rbChangeCheckOther(mBinding.rbHeightFortyFive, mBinding.rbHeightThirty, mBinding.rbHeightFifth, mBinding.rbHeightFortyFiveMore);
                heightMin = 30;
                heightMax = 45;
                break;
            case R.id.rb_height_forty_five_more:
                // height 45cm以上
                rbChangeCheckOther(mBinding.rbHeightFortyFiveMore, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFifth);
                heightMin = 45;
                heightMax = null;
                break;

            // Weight buttons in kg mirror the height buttons with the same bounds.
            case R.id.rb_weight_fifth:
                // weightMax 15KG
                rbChangeCheckOther(mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 0;
                weightMax = 15;
                break;
            case R.id.rb_weight_thirty:
                // weight 15-30kg
                rbChangeCheckOther(mBinding.rbWeightThirty, mBinding.rbWeightFifth, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 15;
                weightMax = 30;
                break;
            case R.id.rb_weight_forty_five:
                // weight 30-45kg
                rbChangeCheckOther(mBinding.rbWeightFortyFive, mBinding.rbWeightThirty, mBinding.rbWeightFifth, mBinding.rbWeightFortyFiveMore);
                weightMin = 30;
                weightMax = 45;

                break;
            case R.id.rb_weight_forty_five_more:
                // weight 45KG以上
                rbChangeCheckOther(mBinding.rbWeightFortyFiveMore, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFifth);
                weightMin = 45;
                weightMax = null;
                break;

            default:
                break;
        }


    }

    /**
     * Rebuilds every drawer filter in mQueryPage from the fields and reloads from page one. Lists
     * are cleared first, so a second confirm does not stack duplicates. Example: males and black
     * checked with 15 to 30 kg picked gives dogGenders [01], dogColor [01], dogWeightMin 15 and
     * dogWeightMax 30.
     */
    private void searchValueSure() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);

        mQueryPage.dogGenders.clear();
        mQueryPage.dogBreed.clear();
        mQueryPage.dogShape.clear();
        mQueryPage.dogColor.clear();
        mQueryPage.dogUse.clear();
        mQueryPage.dogSterilize.clear();

        // The drawer's name box is read only here.
        mQueryPage.dogName = mBinding.searchNameLayout.getSearchText();

        // Unchecked, empty codes are skipped, and both genders may be sent together.
        setListSearchValue(mQueryPage.dogGenders, malesDogDic);
        setListSearchValue(mQueryPage.dogGenders, femalesDogDic);

        if (dicKeyList != null && dicKeyList.size() > 0) {
            mQueryPage.dogBreed.addAll(dicKeyList);
        }
        setListSearchValue(mQueryPage.dogShape, dogShapeBigDic);
        setListSearchValue(mQueryPage.dogShape, dogShapeMidDic);
        setListSearchValue(mQueryPage.dogShape, dogShapeSmallDic);

        setListSearchValue(mQueryPage.dogColor, dogColorBlackDic);
        setListSearchValue(mQueryPage.dogColor, dogColorWhiteDic);
        setListSearchValue(mQueryPage.dogColor, dogColorZsDic);
        setListSearchValue(mQueryPage.dogColor, dogColorYellowDic);
        setListSearchValue(mQueryPage.dogColor, dogColorGreyDic);
        setListSearchValue(mQueryPage.dogColor, dogColorHbDic);
        setListSearchValue(mQueryPage.dogColor, dogColorOtherDic);

        setListSearchValue(mQueryPage.dogUse, houseDogDic);
        setListSearchValue(mQueryPage.dogUse, myDogDic);
        setListSearchValue(mQueryPage.dogUse, lieDogDic);
        setListSearchValue(mQueryPage.dogUse, otherUseDogDic);

        // Range bounds are copied as they stand, including nulls, so a reset followed by confirm
        // removes them from the query.
        mQueryPage.dogBirthdayMin = ageMin;
        mQueryPage.dogBirthdayMax = ageMax;

        mQueryPage.dogHeightMin = heightMin;
        mQueryPage.dogHeightMax = heightMax;

        mQueryPage.dogWeightMin = weightMin;
        mQueryPage.dogWeightMax = weightMax;

        setListSearchValue(mQueryPage.dogSterilize, sterilizeYesDic);
        setListSearchValue(mQueryPage.dogSterilize, sterilizeNoDic);

        // Reloads through onRefresh; the keyword searchValue and the sort keys stay as they were.
        easyRecyclerView.onRefresh();
    }

    /**
     * Adds the code unless StrUtils.isEmpty reports it empty, which keeps unchecked filters out of
     * the request.
     */
    private void setListSearchValue(List<String> list, String searchValue) {
        if (!StrUtils.isEmpty(searchValue)) {
            list.add(searchValue);
        }
    }

    /**
     * Makes the five age buttons act as a single choice by checking the tapped one and clearing
     * the rest by hand.
     */
    private void rbChangeCheck(RadioButton click, RadioButton v2, RadioButton v3, RadioButton v4, RadioButton v5) {
        click.setChecked(true);
        v2.setChecked(false);
        v3.setChecked(false);
        v4.setChecked(false);
        v5.setChecked(false);

    }

    /**
     * Same single-choice handling for the four-button height and weight groups.
     */
    private void rbChangeCheckOther(RadioButton click, RadioButton v2, RadioButton v3, RadioButton v4) {
        click.setChecked(true);
        v2.setChecked(false);
        v3.setChecked(false);
        v4.setChecked(false);
    }

    /**
     * 重置
     */
    private void resetAll() {
        // Clears the drawer's fields, boxes and buttons and empties the query's list filters, but
        // does not reload. The query's range bounds and the shown list keep their values until
        // confirm is pressed.
        mBinding.searchNameLayout.setSearchText("");
        mQueryPage.dogName = "";

        // 犬种
        mBinding.etSelectBreed.setText("");
        dicKeyList.clear();
        mBinding.ivClearBreed.setVisibility(View.GONE);
        mQueryPage.dogBreed.clear();

        // 性别
        malesDogDic = "";
        femalesDogDic = "";
        // Unchecking also fires each box's listener, which sets the same empty code again.
        mBinding.ckMalesDog.setChecked(false);
        mBinding.ckFemalesDog.setChecked(false);
        mQueryPage.dogGenders.clear();
        // 体型
        dogShapeBigDic = "";
        dogShapeMidDic = "";
        dogShapeSmallDic = "";
        mBinding.ckDogShapeBig.setChecked(false);
        mBinding.ckDogShapeMid.setChecked(false);
        mBinding.ckDogShapeSmall.setChecked(false);
        mQueryPage.dogShape.clear();

        // 毛色
        dogColorBlackDic = "";
        dogColorWhiteDic = "";
        dogColorZsDic = "";
        dogColorYellowDic = "";
        dogColorGreyDic = "";
        dogColorHbDic = "";
        dogColorOtherDic = "";
        mBinding.ckDogColorBlack.setChecked(false);
        mBinding.ckDogColorWhite.setChecked(false);
        mBinding.ckDogColorZs.setChecked(false);
        mBinding.ckDogColorYellow.setChecked(false);
        mBinding.ckDogColorGrey.setChecked(false);
        mBinding.ckDogColorHb.setChecked(false);
        mBinding.ckDogColorOther.setChecked(false);
        mQueryPage.dogColor.clear();

        // 用途
        houseDogDic = "";
        myDogDic = "";
        lieDogDic = "";
        otherUseDogDic = "";
        mBinding.ckHouseDog.setChecked(false);
        mBinding.ckMyDog.setChecked(false);
        mBinding.ckLieDog.setChecked(false);
        mBinding.ckOtherUseDog.setChecked(false);
        mQueryPage.dogUse.clear();

        // 年龄
        mBinding.rbAgeTwelve.setChecked(false);
        mBinding.rbAgeTwentyFour.setChecked(false);
        mBinding.rbAgeThirtySix.setChecked(false);
        mBinding.rbAgeForthEight.setChecked(false);
        mBinding.rbAgeForthEightMore.setChecked(false);
        ageMin = null;
        ageMax = null;

        // 身高
        mBinding.rbHeightFifth.setChecked(false);
        mBinding.rbHeightThirty.setChecked(false);
        mBinding.rbHeightFortyFive.setChecked(false);
        mBinding.rbHeightFortyFiveMore.setChecked(false);
        heightMin = null;
        heightMax = null;

        // 体重
        mBinding.rbWeightFifth.setChecked(false);
        mBinding.rbWeightThirty.setChecked(false);
        mBinding.rbWeightFortyFive.setChecked(false);
        mBinding.rbWeightFortyFiveMore.setChecked(false);
        weightMin = null;
        weightMax = null;

        // 绝育
        sterilizeYesDic = "";
        sterilizeNoDic = "";
        mBinding.ckSterilizeYes.setChecked(false);
        mBinding.ckSterilizeNo.setChecked(false);
        mQueryPage.dogSterilize.clear();

    }

    /**
     * Long press does nothing on this screen.
     */
    @Override
    public void onLongClick(View v) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, as are unknown request codes.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case SCAN_DOG_HOUSE:
                        // Camera results carry the code text and its type. Only B is treated as a
                        // house; anything else fills the keyword box and reloads.
                        String result = data.getStringExtra("result_string");
                        String qrCodeType = data.getStringExtra("qrCodeType");
                        if ("B".equals(qrCodeType)) {
                            // 犬舍
                            addIsolatedDog(result);
                        } else {
                            // 犬牌
                            mBinding.searchLayout.setSearchText(result);
                            search(result);
                        }
                        break;
                    case BREED:
                        // The picked breed ids replace dicKeyList; they reach the query only on
                        // confirm.
                        dicKeyList = data.getStringArrayListExtra("id");
                        mBinding.etSelectBreed.setText(data.getStringExtra("name"));
                        mBinding.ivClearBreed.setVisibility(View.VISIBLE);

                        break;

                    default:
                        break;
                }
                break;

            default:
                break;

        }
    }

    /**
     * Fetches the details of the scanned house and opens DogHouseDetailsActivity with them, the
     * raw scan result and the isolatedVaccine mode.
     */
    private void loadDogHouseDetails(String result) {
        dialog.show();
        // The scanned id is placed directly into the request path, and no body is sent.
        AppHttp.postBodyAsync("/app/dogHouse/getDetail/" + result + "/10", null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    DogHouseDetailsBean mBean = JsonUtils.parseObject(response.data, DogHouseDetailsBean.class);
                    if (mBean.getCode() == AppHttp.HTTP_OK) {
                        // Both the transport code and the parsed body code must be OK before the
                        // details screen opens; otherwise the matching message is shown.
                        DogHouseDetailsActivity.start(IsolatedRegistrationActivity.this, mBean, result, "isolatedVaccine");
                    } else {
                        Toaster.error(IsolatedRegistrationActivity.this, mBean.getMsg());
                    }
                } else {
                    Toaster.error(IsolatedRegistrationActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(IsolatedRegistrationActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Registers every dog in selectData into the scanned house in one batch request, then reloads
     * the list on success.
     */
    private void addIsolatedDog(String result) {
        dialog.show();
        // A raw Map body holding houseId and dogIds; dogIds is sent as an array built from
        // selectData.
        Map bodyParams = new HashMap<>(16);
        bodyParams.put("houseId", result);
        bodyParams.put("dogIds", selectData.toArray(new String[0]));
        AppHttp.postBodyAsync("/app/dogApart/addBatch", bodyParams, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    CommonList data = JsonUtils.parseObject(response.data, CommonList.class);
                    if (data.getCode() == AppHttp.HTTP_OK) {
                        // The count shown is selectData's size, that is, the dogs picked when the
                        // scan button was pressed.
                        Toaster.success(IsolatedRegistrationActivity.this, "成功隔离" + selectData.size() + "只");
                        // Reloading restarts at page one with the current query.
                        easyRecyclerView.onRefresh();
                    } else {
                        Toaster.error(IsolatedRegistrationActivity.this, data.getMsg());
                    }
                } else {
                    Toaster.error(IsolatedRegistrationActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(IsolatedRegistrationActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }


    /**
     * Both drawer callbacks only defer to the defaults, so opening or closing the drawer triggers
     * nothing here.
     */
    private void initDrawerLayout() {

        mBinding.drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        });
    }

    /**
     * Wires the keyword box: enter, cancel and clear all go through search, and the scan icon
     * starts a tag-code scan.
     */
    private void initSearchView() {
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String searchKey) {
                search(searchKey);
            }
        });

        // Cancel searches with whatever key the view passes back.
        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String searchKey) {
                search(searchKey);
            }
        });
        mBinding.searchLayout.setSearchHint("请输入关键字进行查询");
        // Clear empties the box and reloads with an empty keyword.
        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String searchKey) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });

        mBinding.searchLayout.setOnScanClickListener(new FairySearchView.OnScanClickListener() {
            @Override
            public void onClick() {
                // The search-bar scan accepts type C on the camera path; hardware results are
                // checked in scanResult under scanHeadType 0.
                qrCodeTypeList.clear();
                qrCodeTypeList.add("C");
                String scanType = SpTool.getString("use_scan_type", "1");
                if ("0".equals(scanType)) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                        scanHeadType = 0;
                    }
                } else {
                    // 释放摄像头扫描
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    // Unlike the house-scan button, this path does not uncheck the sort boxes. The
                    // camera result goes to onActivityResult, which routes it by the returned
                    // type.
                    ScanActivity.start(IsolatedRegistrationActivity.this, qrCodeTypeList, "normal", SCAN_DOG_HOUSE);
                }
            }
        });
    }


    /**
     * Sets the keyword and reloads from page one; every other filter stays as it was.
     */
    private void search(String result) {
        mQueryPage.searchValue = result;
        easyRecyclerView.onRefresh();
    }

    /**
     * Name box in the drawer. Its action is set to IME_NULL, nothing here runs a search from it,
     * and clear only empties the text.
     */
    private void initDogNameSearchView() {
        mBinding.searchNameLayout.setSearchHint("输入昵称");
        mBinding.searchNameLayout.getSearchEditText().setImeOptions(EditorInfo.IME_NULL);
        mBinding.searchNameLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String searchKey) {
                mBinding.searchNameLayout.setSearchText("");
            }
        });
    }

    /**
     * Launches without a dogId extra, so no record is preselected.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IsolatedRegistrationActivity.class));
    }
}
