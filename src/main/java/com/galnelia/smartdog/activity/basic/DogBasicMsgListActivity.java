/*
 * Shows a paged, searchable list of dog records and lets the user narrow it with a keyword, a
 * scanned code or a filter drawer. A keyword can come from the search box, from a hardware scanner
 * broadcast that is decrypted in scanResult, or from a camera scan screen that returns through
 * onActivityResult. Filter choices first go into fields of this activity; searchValueSure then
 * copies them into the one shared DogBasicQueryPage and reloads. loadDogBasicMsgData posts that
 * page object to "/app/dogBasic/getPage", and its onComplete callback hands the rows to the list
 * and rebuilds the photo list. Opening a row saves its position in SpTool, so that an EventBus
 * event from the details screen can update that same row later.
 */
package com.galnelia.smartdog.activity.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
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
import com.galnelia.smartdog.bean.databinding.DogBasicMsgListBean;
import com.galnelia.smartdog.bean.event.DogBasicDetailsEventBean;
import com.galnelia.smartdog.databinding.ActivityDogBasicMessageListBinding;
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
 * Receives the list's refresh and load-more callbacks, so every reload goes through onRefresh or
 * onLoadMore and then loadDogBasicMsgData. Clicks on rows (R.id.item) and row images
 * (R.id.iv_image) are handled in onClick next to the drawer's controls.
 */
public class DogBasicMsgListActivity extends BaseActivity implements OnRecyclerViewListener {


    /**
     * Set in loadViewLayout. Every view in this activity is reached through it, so no code may
     * touch views before that method has run.
     */
    private ActivityDogBasicMessageListBinding mBinding;
    /**
     * One request object is reused for every load. It holds the page number, the keyword, the
     * filter lists and the ranges. It is created in processLogic, so search, onRefresh and
     * searchValueSure need processLogic to have run first.
     */
    private DogBasicQueryPage mQueryPage;
    /**
     * Its getItems() list is the source for looking up a row by position in onClick and
     * onEventMainThread, and for rebuilding photos.
     */
    private MyEasyRecyclerView<DogBasicMsgListBean> easyRecyclerView;
    /**
     * Exists only from onResume until onPause, or until the camera scan screen is opened. At all
     * other times it is null, which is why the scan button checks it before use.
     */
    private ScanUtil scanUtil;

    /**
     * Request codes that onActivityResult uses to tell the camera scan result apart from the breed
     * picker result.
     */
    private static final int SCAN = 0;
    private static final int BREED = 1;
    /**
     * Passed to ScanActivity. processLogic fills it once, with the single entry "C".
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /**
     * Holds one photo value per list row, in row order, so a row's position is also its photo's
     * index in the big-image viewer. It is rebuilt from all items after every load.
     */
    private ArrayList<String> photos = new ArrayList<>();

    /**
     * Bounds chosen with the range radio buttons. Null means no bound on that side. They reach the
     * query only when searchValueSure runs, and resetAll sets them back to null.
     */
    private Integer ageMin;
    private Integer ageMax;
    private Integer heightMin;
    private Integer heightMax;
    private Integer weightMin;
    private Integer weightMax;

    /**
     * 系统广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Handles broadcasts with action "com.rfid.SCAN", which onResume registers. A broadcast
        // without a "data" byte array is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barcode = intent.getByteArrayExtra("data");
            if (barcode != null) {
                // new String(byte[]) decodes the bytes with the platform default charset before
                // they are decrypted.
                String scanResult = new String(barcode);
                DogBasicMsgListActivity.this.scanResult(scanResult);
            }
        }
    };

    /**
     * 处理扫码结果
     *
     * @param scanResult 扫码返回的字符串
     */
    private void scanResult(String scanResult) {
        // Stays "" when no branch below sets it, and an empty type is let through to the search at
        // the end.
        String qrCodeType = "";
        if (TextUtils.isEmpty(scanResult)) {
            Toaster.error(this, "请扫描系统授权的二维码");
            return;
        }

        // The first attempt treats the whole scan as ciphertext; after a good decryption the sixth
        // character (index 5) is the type. If the decrypted text has fewer than six characters,
        // substring throws, and the catch block then sees the decrypted text in scanResult instead
        // of the scanned text.
        try {
            scanResult = AesUtils.decryptAnyKey(scanResult, AppConfig.APPKEY);
            qrCodeType = scanResult.substring(5, 6);
        } catch (Exception e) {
            // URL form: the last character is the type, and the URL without it goes through
            // CutUrl.urlSplit before decryption. For a scan ending in "...xyzC", qrCodeType is "C"
            // and urlSplit gets the URL minus that final "C".
            if (scanResult.startsWith("http")) {
                try {
                    qrCodeType = scanResult.substring(scanResult.length() - 1);
                    scanResult = AesUtils.decryptAnyKey(CutUrl
                            .urlSplit(scanResult.substring(0, scanResult.length() - 1)), AppConfig.APPKEY);
                    // An empty decryption result is rejected with the same toast as any other bad
                    // code.
                    if (StrUtils.isEmpty(scanResult)) {
                        Toaster.error(this, "请扫描系统授权的二维码");
                        return;
                    }
                } catch (AesException e1) {
                    // Logs the outer exception e, not e1. Execution then continues to the type
                    // check with scanResult still holding the scanned URL and qrCodeType holding its
                    // last character.
                    MyLog.write(ThrowableUtils.getFullStackTrace(e));
                }
            } else {
                // Scans that neither decrypt nor start with "http" are rejected at this point,
                // with no search.
                Toaster.error(this, "请扫描系统授权的二维码");
                return;
            }
        }

        // Only codes whose type letter is neither "A" nor "B" go on to search. Both comparisons
        // are always evaluated because the operator is "|", and the result is the same as with
        // "||". An empty qrCodeType also falls through to search.
        if ("A".equals(qrCodeType) | "B".equals(qrCodeType)) {
            Toaster.error(this, "请扫描系统授权的犬牌二维码");
        } else {
            // The decrypted value is shown in the search box and also used as the keyword,
            // replacing any earlier one.
            mBinding.searchLayout.setSearchText(scanResult);
            search(scanResult);
        }
    }

    /**
     * 注册扫描广播
     */
    @Override
    public void onResume() {
        // Registers the receiver on every resume, and onStop removes it. A new ScanUtil is built
        // with mode 0 only when none exists, for example after onPause or after the camera screen
        // closed the previous one.
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rfid.SCAN");
        registerReceiver(receiver, filter);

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
        // Removes the registration that onResume added.
        super.onStop();
        unregisterReceiver(receiver); //注销广播
    }

    @Override
    protected void loadViewLayout() {
        // The view is inflated with no parent and then set as the content. The three init helpers
        // run after this because they use views from the binding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_basic_message_list, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬只信息");

        initSearchView();
        initDrawerLayout();
        initDogNameSearchView();
    }

    /**
     * Left empty because views come from mBinding, not from findViewById.
     */
    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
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

        checkBoxListener();
    }



    /**
     * Each checkbox writes a fixed code into its own field when checked and "" when unchecked.
     * Nothing is searched here; searchValueSure reads the fields later. Groups reuse the same
     * codes, such as "01" and "02", because each group goes into a different query list. The
     * setChecked(false) calls in resetAll also fire these listeners, which write the same "".
     */
    private void checkBoxListener() {

        mBinding.ckZc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogStateZcDic = "10";
                } else {
                    dogStateZcDic = "";
                }
            }
        });

        mBinding.ckGl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogStateGlDic = "20";
                } else {
                    dogStateGlDic = "";
                }
            }
        });

        mBinding.ckSr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogStateSrDic = "30";
                } else {
                    dogStateSrDic = "";
                }

            }
        });

        mBinding.ckLy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogStateLyDic = "40";
                } else {
                    dogStateLyDic = "";
                }

            }
        });

        mBinding.ckSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dogStateSwDic = "50";
                } else {
                    dogStateSwDic = "";
                }
            }
        });

        mBinding.ckMalesDog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    @Override
    protected void processLogic() {
        // Registers for DogBasicDetailsEventBean so onEventMainThread can update a row; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // searchKeys and descs are filled once and sent unchanged with every request; neither
        // search nor reset touches them.
        mQueryPage = new DogBasicQueryPage();
        mQueryPage.searchKeys.add("searchValue");
        mQueryPage.descs.add("updateTime");

        qrCodeTypeList.add("C");

        // Each row uses item_dog_basic_message, with its bean bound to the layout variable
        // BR.data.
        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerViewList, R.layout.item_dog_basic_message, BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);
        // Starts the first load the same way search and the filter confirm do, after mQueryPage
        // exists.
        easyRecyclerView.onRefresh();
    }

    /**
     * 用详细页面返回的数据刷新列表中对应的犬只条目
     *
     * @param dogBasicDetailsEventBean 查看指定犬详细页面返回值
     */
    @Subscribe
    public void onEventMainThread(DogBasicDetailsEventBean dogBasicDetailsEventBean) {

        // The index was saved by onClick when the row was opened, and it defaults to 0. It must
        // still be inside the list when the event arrives: get(i) throws if a reload has left
        // fewer rows.
        int i = SpTool.getInt(AppConfig.POSITION, 0);

        // Copies breed, shape, gender and photo from the details screen into the row.
        // refreshItemChanged(i) then redraws only that row, without a server reload.
        easyRecyclerView.getItems().get(i).setDogBreedName(dogBasicDetailsEventBean.getDogBreedName());
        easyRecyclerView.getItems().get(i).setDogShapeName(dogBasicDetailsEventBean.getDogShapeName());
        easyRecyclerView.getItems().get(i).setDogGenderName(dogBasicDetailsEventBean.getDogGenderName());
        easyRecyclerView.getItems().get(i).setPhoto(dogBasicDetailsEventBean.getDogPhotoUrl());

        easyRecyclerView.refreshItemChanged(i);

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
                mBinding.drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.et_select_breed:
                // Opens the breed picker with the current breed ids. Its result comes back in
                // onActivityResult under BREED, which replaces dicKeyList and the field text.
                BreedDictionaryActivity.start(DogBasicMsgListActivity.this, BREED, "617", "选择品种", dicKeyList);
                break;
            case R.id.btn_reset:
                resetAll();
                break;
            case R.id.btn_sure:
                // Hides the keyboard of the name field before the drawer closes and the query is
                // rebuilt.
                hideSoftInput(mBinding.searchNameLayout);
                searchValueSure();
                break;
            case R.id.iv_clear_breed:
                // Clears only the local breed ids and the field text. mQueryPage.dogBreed keeps
                // its old ids until the next confirm.
                mBinding.etSelectBreed.setText("");
                mBinding.ivClearBreed.setVisibility(View.GONE);
                dicKeyList.clear();
                break;
            case R.id.rb_age_twelve:
                // The radio buttons are kept exclusive by hand: the first argument is checked and
                // the other four are unchecked. Each age button then sets a 12-step window; this
                // one gives ageMin 0 and ageMax 12.
                rbChangeCheck(mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 0;
                ageMax = 12;
                break;

            case R.id.rb_age_twenty_four:
                rbChangeCheck(mBinding.rbAgeTwentyFour, mBinding.rbAgeTwelve, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 12;
                ageMax = 24;
                break;

            case R.id.rb_age_thirty_six:
                rbChangeCheck(mBinding.rbAgeThirtySix, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                ageMin = 24;
                ageMax = 36;
                break;

            case R.id.rb_age_forth_eight:
                rbChangeCheck(mBinding.rbAgeForthEight, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEightMore);
                ageMin = 36;
                ageMax = 48;
                break;

            // The last age choice sets only a lower bound of 48; ageMax null leaves the top open.
            case R.id.rb_age_forth_eight_more:
                rbChangeCheck(mBinding.rbAgeForthEightMore, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight);
                ageMin = 48;
                ageMax = null;
                break;

            // Height uses four buttons and rbChangeCheckOther, with windows 0-15, 15-30, 30-45,
            // and 45 with no upper bound.
            case R.id.rb_height_fifth:
                rbChangeCheckOther(mBinding.rbHeightFifth, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 0;
                heightMax = 15;
                break;
            case R.id.rb_height_thirty:
                rbChangeCheckOther(mBinding.rbHeightThirty, mBinding.rbHeightFifth, mBinding.rbHeightFortyFive, mBinding.rbHeightFortyFiveMore);
                heightMin = 15;
                heightMax = 30;
                break;
            case R.id.rb_height_forty_five:
                rbChangeCheckOther(mBinding.rbHeightFortyFive, mBinding.rbHeightThirty, mBinding.rbHeightFifth, mBinding.rbHeightFortyFiveMore);
                heightMin = 30;
                heightMax = 45;
                break;
            case R.id.rb_height_forty_five_more:
                rbChangeCheckOther(mBinding.rbHeightFortyFiveMore, mBinding.rbHeightThirty, mBinding.rbHeightFortyFive, mBinding.rbHeightFifth);
                heightMin = 45;
                heightMax = null;
                break;

            // Weight uses the same four windows as height: 0-15, 15-30, 30-45, and 45 or more.
            case R.id.rb_weight_fifth:
                rbChangeCheckOther(mBinding.rbWeightFifth, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 0;
                weightMax = 15;
                break;
            case R.id.rb_weight_thirty:
                rbChangeCheckOther(mBinding.rbWeightThirty, mBinding.rbWeightFifth, mBinding.rbWeightFortyFive, mBinding.rbWeightFortyFiveMore);
                weightMin = 15;
                weightMax = 30;
                break;
            case R.id.rb_weight_forty_five:
                rbChangeCheckOther(mBinding.rbWeightFortyFive, mBinding.rbWeightThirty, mBinding.rbWeightFifth, mBinding.rbWeightFortyFiveMore);
                weightMin = 30;
                weightMax = 45;

                break;
            case R.id.rb_weight_forty_five_more:
                rbChangeCheckOther(mBinding.rbWeightFortyFiveMore, mBinding.rbWeightThirty, mBinding.rbWeightFortyFive, mBinding.rbWeightFifth);
                weightMin = 45;
                weightMax = null;
                break;

            case R.id.iv_image:
                // The image's position comes from its parent view's tag, which must hold a number
                // as text or parsing throws. Because photos is in row order, that number indexes
                // the right photo.
                int tag = Integer.valueOf(((View) v.getParent()).getTag().toString());
                ViewBigImageActivity.startAnimation(this, v, photos, tag);
                break;

            case R.id.item:
                // The row's tag holds its position, which is used both to read the bean and,
                // below, to store where onEventMainThread should write the details screen's
                // changes.
                int key = Integer.valueOf(v.getTag().toString());
                DogBasicMsgListBean dogBasicMsgListBean = easyRecyclerView.getItems().get(key);
                Intent intent = new Intent(this, DogBasicDetailsActivity.class);
                intent.putExtra("dogId", dogBasicMsgListBean.getDogId());
                startActivity(intent);


                // Saved under AppConfig.POSITION. Another row click overwrites it, so the details
                // event always applies to the row opened last.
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
     * Breed ids from the picker. onActivityResult replaces the whole list instead of adding to it,
     * and the clear icon and resetAll empty it. searchValueSure copies it into the query only when
     * it is non-null and non-empty.
     */
    private ArrayList<String> dicKeyList = new ArrayList<>();
    /**
     * These fields hold the checkbox codes. Each is null until its checkbox is first toggled or
     * resetAll runs, and after that either its code or "".
     */
    private String malesDogDic;
    private String femalesDogDic;
    private String dogShapeBigDic;
    private String dogShapeMidDic;
    private String dogShapeSmallDic;

    private String dogColorBlackDic;
    private String dogColorWhiteDic;
    private String dogColorZsDic;
    private String dogColorYellowDic;
    private String dogColorGreyDic;
    private String dogColorHbDic;
    private String dogColorOtherDic;

    private String houseDogDic;
    private String myDogDic;
    private String lieDogDic;
    private String otherUseDogDic;

    private String dogStateZcDic;
    private String dogStateGlDic;
    private String dogStateSrDic;
    private String dogStateLyDic;
    private String dogStateSwDic;

    private String sterilizeYesDic;
    private String sterilizeNoDic;

    /**
     * Closes the drawer and empties every filter list in the query. It then refills them from the
     * fields so that repeated confirms never stack duplicates. Example: with the big and small
     * shape boxes checked, dogShape becomes ["01", "03"]. It finishes by reloading from the first
     * page.
     */
    private void searchValueSure() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);

        mQueryPage.dogGenders.clear();
        mQueryPage.dogBreed.clear();
        mQueryPage.dogShape.clear();
        mQueryPage.dogColor.clear();
        mQueryPage.dogUse.clear();
        mQueryPage.dogSterilize.clear();
        mQueryPage.dogStates.clear();

        // The nickname comes from the drawer's name field, separate from the keyword in
        // searchValue set by search().
        mQueryPage.dogName = mBinding.searchNameLayout.getSearchText();
        setListSearchValue(mQueryPage.dogStates, dogStateZcDic);
        setListSearchValue(mQueryPage.dogStates, dogStateGlDic);
        setListSearchValue(mQueryPage.dogStates, dogStateSrDic);
        setListSearchValue(mQueryPage.dogStates, dogStateLyDic);
        setListSearchValue(mQueryPage.dogStates, dogStateSwDic);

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

        // The ranges are copied as they are, so a null bound reaches the query as null and an
        // open-ended choice like 48+ sends only dogBirthdayMin.
        mQueryPage.dogBirthdayMin = ageMin;
        mQueryPage.dogBirthdayMax = ageMax;

        mQueryPage.dogHeightMin = heightMin;
        mQueryPage.dogHeightMax = heightMax;

        mQueryPage.dogWeightMin = weightMin;
        mQueryPage.dogWeightMax = weightMax;

        setListSearchValue(mQueryPage.dogSterilize, sterilizeYesDic);
        setListSearchValue(mQueryPage.dogSterilize, sterilizeNoDic);
        easyRecyclerView.onRefresh();
    }

    /**
     * Adds a code only when it is non-empty, so unchecked boxes add nothing to their list.
     */
    private void setListSearchValue(List<String> list, String value) {
        if (!StrUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Used for the five age buttons. All five must be passed, with the chosen one first.
     */
    private void rbChangeCheck(RadioButton rb, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4) {
        rb.setChecked(true);
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
    }

    /**
     * Same as rbChangeCheck, for the four-button height and weight groups.
     */
    private void rbChangeCheckOther(RadioButton rb, RadioButton rb1, RadioButton rb2, RadioButton rb3) {
        rb.setChecked(true);
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
    }

    /**
     * Returns every drawer control, field, range and the query's filter lists and dogName to their
     * empty state, but does not reload. The list keeps its rows until the next confirm. The top
     * search box keyword in searchValue is left unchanged.
     */
    private void resetAll() {
        mBinding.searchNameLayout.setSearchText("");
        mQueryPage.dogName = "";

        dogStateZcDic = "";
        dogStateGlDic = "";
        dogStateSrDic = "";
        dogStateLyDic = "";
        dogStateSwDic = "";
        mBinding.ckZc.setChecked(false);
        mBinding.ckGl.setChecked(false);
        mBinding.ckSr.setChecked(false);
        mBinding.ckLy.setChecked(false);
        mBinding.ckSw.setChecked(false);
        mQueryPage.dogStates.clear();

        mBinding.etSelectBreed.setText("");
        dicKeyList.clear();
        mBinding.ivClearBreed.setVisibility(View.GONE);
        mQueryPage.dogBreed.clear();

        malesDogDic = "";
        femalesDogDic = "";
        mBinding.ckMalesDog.setChecked(false);
        mBinding.ckFemalesDog.setChecked(false);
        mQueryPage.dogGenders.clear();

        dogShapeBigDic = "";
        dogShapeMidDic = "";
        dogShapeSmallDic = "";
        mBinding.ckDogShapeBig.setChecked(false);
        mBinding.ckDogShapeMid.setChecked(false);
        mBinding.ckDogShapeSmall.setChecked(false);
        mQueryPage.dogShape.clear();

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

        houseDogDic = "";
        myDogDic = "";
        lieDogDic = "";
        otherUseDogDic = "";
        mBinding.ckHouseDog.setChecked(false);
        mBinding.ckMyDog.setChecked(false);
        mBinding.ckLieDog.setChecked(false);
        mBinding.ckOtherUseDog.setChecked(false);
        mQueryPage.dogUse.clear();


        mBinding.rbAgeTwelve.setChecked(false);
        mBinding.rbAgeTwentyFour.setChecked(false);
        mBinding.rbAgeThirtySix.setChecked(false);
        mBinding.rbAgeForthEight.setChecked(false);
        mBinding.rbAgeForthEightMore.setChecked(false);
        ageMin = null;
        ageMax = null;

        mBinding.rbHeightFifth.setChecked(false);
        mBinding.rbHeightThirty.setChecked(false);
        mBinding.rbHeightFortyFive.setChecked(false);
        mBinding.rbHeightFortyFiveMore.setChecked(false);
        heightMin = null;
        heightMax = null;

        mBinding.rbWeightFifth.setChecked(false);
        mBinding.rbWeightThirty.setChecked(false);
        mBinding.rbWeightFortyFive.setChecked(false);
        mBinding.rbWeightFortyFiveMore.setChecked(false);
        weightMin = null;
        weightMax = null;

        sterilizeYesDic = "";
        sterilizeNoDic = "";
        mBinding.ckSterilizeYes.setChecked(false);
        mBinding.ckSterilizeNo.setChecked(false);
        mQueryPage.dogSterilize.clear();
    }

    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    private void initDrawerLayout() {

        // Both overrides only call the SimpleDrawerListener defaults, so opening or closing the
        // drawer changes no state here.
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

    private void initDogNameSearchView() {
        // IME_NULL sets no special keyboard action. Clearing this field only empties its text, and
        // the nickname filter changes on the next confirm.
        mBinding.searchNameLayout.setSearchHint("输入昵称");
        mBinding.searchNameLayout.getSearchEditText().setImeOptions(EditorInfo.IME_NULL);

        mBinding.searchNameLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String s) {
                mBinding.searchNameLayout.setSearchText("");
            }
        });
    }

    @Override
    public void onRefresh() {
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadDogBasicMsgData();
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request and is rolled back in onComplete if the
        // request fails.
        mQueryPage.current++;
        loadDogBasicMsgData();
    }

    /**
     * Shows the dialog and posts the shared query page. listData and failed belong to this
     * listener, so each request gets its own pair. onSuccess and onFailed only set them, and
     * onComplete is where the list, page number, photos and dialog are updated.
     */
    private void loadDogBasicMsgData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogBasic/getPage", mQueryPage, new AppHttpListener() {

            // Starts empty, so a request that fails or returns an error code hands an empty list
            // to onComplete.
            List<DogBasicMsgListBean> listData = new ArrayList<>();
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse r) {
                // TypeToken keeps the generic element type, so the parser builds
                // DogBasicMsgListBean rows instead of untyped maps.
                Type type = new TypeToken<CommonList<DogBasicMsgListBean>>() {
                }.getType();
                CommonList<DogBasicMsgListBean> list = AppJson.parseObj(r.data, type);

                if (list == null) {
                    ToastUtil.error(DogBasicMsgListActivity.this, "未知错误");
                    return;
                }

                // A non-OK code shows the server's message and leaves listData empty. failed stays
                // false, so a later page number is not rolled back.
                if (list.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(DogBasicMsgListActivity.this, list.getMsg());
                    return;
                }
                // A missing data object counts as zero rows. Otherwise the total shown is the
                // server's total, not the rows on this page: a total of 37 shows "共37只" even when
                // only the first page is loaded.
                if (list.getData() == null) {
                    listData.clear();
                    mBinding.tvTotalCount.setText("共0只");
                } else {
                    listData = list.getData().getRecords();
                    mBinding.tvTotalCount.setText("共" + list.getData().getTotal() + "只");
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                // Setting failed lets onComplete undo the page increment from onLoadMore.
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogBasicMsgListActivity.this, e.getCauseMessage());
                failed = true;
            }

            @Override
            public void onComplete() {
                // The first page replaces the rows and any later page is appended. Example: a
                // load-more from page 1 moves current to 2; if that request fails, an empty list
                // is appended, current drops back to 1, and the next load-more asks for page 2
                // again.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }
                List<DogBasicMsgListBean> items = easyRecyclerView.getItems();

                // Rebuilt from every loaded row, not just this page, so photo indexes keep
                // matching row positions after appends.
                photos.clear();
                for (DogBasicMsgListBean item : items) {
                    photos.add(item.getPhoto());
                }

                // Closes the dialog that loadDogBasicMsgData opened.
                dialog.dismiss();
            }
        });
    }

    private void initSearchView() {
        // Enter and cancel both search with the text given; clearing empties the box and searches
        // with "", which removes the keyword filter.
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String s) {
                search(s);
            }
        });
        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String s) {
                search(s);
            }
        });
        mBinding.searchLayout.setSearchHint("请输入关键字进行查询");
        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String s) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });
        mBinding.searchLayout.setOnScanClickListener(new FairySearchView.OnScanClickListener() {
            @Override
            public void onClick() {
                // The "use_scan_type" preference picks the scanner and defaults to "1". With "0"
                // the built-in scanner is triggered, and its result comes back through the
                // broadcast receiver. Any other value closes that scanner and opens ScanActivity
                // with request code SCAN; onResume rebuilds the scanner when this screen comes
                // back.
                String scanType = SpTool.getString("use_scan_type", "1");
                if ("0".equals(scanType)) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                } else {
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    ScanActivity.start(DogBasicMsgListActivity.this, qrCodeTypeList, "normal", SCAN);
                }
            }
        });
    }

    private void search(String s) {
        // Changes only the keyword. Filters already applied in mQueryPage remain, and the reload
        // starts from the first page.
        mQueryPage.searchValue = s;
        easyRecyclerView.onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the search and the breed filter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SCAN:
                    // The camera screen's result string is shown and searched as it is, without
                    // the decryption and type check that scanResult applies to broadcast scans.
                    String resultStr = data.getStringExtra("result_string");
                    mBinding.searchLayout.setSearchText(resultStr);
                    search(resultStr);
                    break;
                case BREED:
                    // Replaces the breed ids with the picker's result, shows the picker's name
                    // text and shows the clear icon. The query's dogBreed is updated only on the
                    // next confirm.
                    dicKeyList = data.getStringArrayListExtra("id");
                    mBinding.etSelectBreed.setText(data.getStringExtra("name"));
                    mBinding.ivClearBreed.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public static void start(Context context) {
        // Opens this screen with no extras; it reads no intent data.
        Intent starter = new Intent(context, DogBasicMsgListActivity.class);
        context.startActivity(starter);
    }
}
