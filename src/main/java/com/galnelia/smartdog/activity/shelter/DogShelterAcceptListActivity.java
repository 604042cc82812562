/*
 * Lists dog records fetched page by page from the "/app/dogAccept/getPage" endpoint, with a
 * keyword search box, a QR-code scan that feeds that box, and a side drawer of filters. A single
 * DogBasicQueryPage (mQueryPage) is the state all of these share: the search box writes its
 * searchValue, the drawer's "sure" button copies the checkbox, radio and breed selections into its
 * lists and bounds, and every load posts it as the request body. processLogic builds the query and
 * the list and triggers the first load. onResume registers the scan broadcast receiver and creates
 * the scanner, and onPause closes the scanner again. Tapping a row opens its details; the details
 * screen's EventBus event then patches that same row in place.
 */
package com.galnelia.smartdog.activity.shelter;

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
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.dictionary.BreedDictionaryActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.DogBasicQueryPage;
import com.galnelia.smartdog.bean.databinding.DogShelterAcceptListBean;
import com.galnelia.smartdog.bean.event.DogBasicDetailsEventBean;
import com.galnelia.smartdog.databinding.ActivityDogShelterAcceptListBinding;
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

public class DogShelterAcceptListActivity extends BaseActivity implements View.OnClickListener, OnRecyclerViewListener {

    /**
     * Recycler wrapper holding the loaded rows; its items list is the source for row taps, the
     * event-bus update and the photos gallery.
     */
    private MyEasyRecyclerView<DogShelterAcceptListBean> easyRecyclerView;
    private ActivityDogShelterAcceptListBinding mBinding;
    /**
     * 查询条件对象
     */
    private DogBasicQueryPage mQueryPage;
    /**
     * Each filter field below holds its dictionary code while its checkbox is checked and "" once
     * unchecked; it is null until first toggled. searchValueSure adds only the non-empty ones to
     * the query.
     */
    private String malesDogDic;  // 公狗  01
    private String femalesDogDic;  // 母狗  02
    /**
     * Breed codes returned by the breed picker (request code 0), replaced wholesale on each pick
     * and passed back to the picker so it can show the current choice.
     */
    private ArrayList<String> dicKeyList = new ArrayList<>();//品种码
    /**
     * Shape filter codes, one field per checkbox, collected into mQueryPage.dogShape.
     */
    private String dogShapeBigDic;  //01	大型犬
    private String dogShapeMidDic;  //02	中型犬
    private String dogShapeSmallDic;  //03	小型犬
    /**
     * Color filter codes "01".."07", collected into mQueryPage.dogColor.
     */
    private String dogColorBlackDic;  //01	黑色
    private String dogColorWhiteDic;  //02	白色
    private String dogColorZsDic;  //03
    private String dogColorYellowDic;  //04	黄色
    private String dogColorGreyDic;  //05	灰色
    private String dogColorHbDic;  //06	黑白
    private String dogColorOtherDic;  // 07	其他
    /**
     * Use filter codes "01".."04", collected into mQueryPage.dogUse.
     */
    private String houseDogDic;  //01
    private String myDogDic;  //02
    private String lieDogDic;  //03
    private String otherUseDogDic;  //04	其他
    /**
     * Age, height and weight bounds set by the radio buttons in onClick; a null max means no upper
     * bound is sent, and null on both means the filter is unset (as after resetAll).
     */
    private Integer ageMin;
    private Integer ageMax;
    private Integer heightMin;
    private Integer heightMax;
    private Integer weightMin;
    private Integer weightMax;
    /**
     * Sterilization filter codes, collected into mQueryPage.dogSterilize.
     */
    private String sterilizeYesDic;  //01	是
    private String sterilizeNoDic;  //02	否
    /**
     * QR code types handed to ScanActivity; processLogic adds the single entry "C".
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /**
     * Photo URLs in the same order as the list rows, rebuilt after every load so a row's tag can
     * index into it for the full-screen image viewer.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Scanner handle that exists only between onResume and onPause, or until the camera scan path
     * closes it; null means no scanner is open.
     */
    private ScanUtil scanUtil;

    /**
     * Receives the "com.rfid.SCAN" broadcast registered in onResume; the scanned bytes arrive in
     * the "data" extra and are turned into a String with the platform default charset before being
     * checked.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barcode = intent.getByteArrayExtra("data");
            if (barcode != null) {
                scanResult(new String(barcode));
            }
        }
    };

    /**
     * Accepts a scanned code in two forms and turns it into a search. First the whole text is
     * AES-decrypted with AppConfig.APPKEY and its type is the sixth character (index 5). If that
     * throws and the text starts with "http", the last character is the type and the rest is split
     * by CutUrl before decrypting. Any other failure shows an error toast.
     */
    private void scanResult(String result) {
        String type = "";
        // An empty scan can never decrypt, so it is rejected before any work is done.
        if (TextUtils.isEmpty(result)) {
            Toaster.error(this, "请扫描系统授权的二维码");
            return;
        }

        try {
            result = AesUtils.decryptAnyKey(result, AppConfig.APPKEY);
            // substring(5, 6) throws when the decrypted text is shorter than 6 characters, so such
            // a code also falls through to the link branch below.
            type = result.substring(5, 6);
        } catch (Exception e) {
            if (result.startsWith("http")) {
                try {
                    // For a link the type is read from the raw text before decryption; e.g. a URL
                    // ending in "C" gives type "C", and only the part before that last character
                    // is passed to CutUrl.
                    type = result.substring(result.length() - 1);
                    result = AesUtils.decryptAnyKey(CutUrl.urlSplit(result.substring(0, result.length() - 1)), AppConfig.APPKEY);
                    if (StrUtils.isEmpty(result)) {
                        Toaster.error(this, "请扫描系统授权的二维码");
                        return;
                    }
                } catch (AesException exception) {
                    // If decrypting the link fails, the exception from the first attempt is
                    // logged and the code is rejected.
                    MyLog.write(ThrowableUtils.getFullStackTrace(e));
                    Toaster.error(this, "请扫描系统授权的二维码");
                    return;
                }
            } else {
                Toaster.error(this, "请扫描系统授权的二维码");
                return;
            }
        }

        // Codes of type "A" or "B" are refused with a message asking for a dog-tag code; any other
        // type puts the decrypted text into the search box and runs it as the keyword.
        if ("A".equals(type) | "B".equals(type)) {
            Toaster.error(this, "请扫描系统授权的犬牌二维码");
        } else {
            mBinding.searchLayout.setSearchText(result);
            search(result);
        }

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void loadViewLayout() {
        // The layout is inflated through data binding so that every view and filter control is
        // reachable as a field of mBinding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_shelter_accept_list, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬只信息");
        initSearchView();
        initDrawerLayout();
        initDogNameSearchView();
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
     * Wires every filter checkbox to its code field. Checking writes the code and unchecking
     * writes "", so the fields always mirror the boxes. Nothing is sent until the drawer's sure
     * button runs searchValueSure.
     */
    private void checkBoxListener() {
        // 性别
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
        // 颜色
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
        // Registration has to happen before a details screen can post an update; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        mQueryPage = new DogBasicQueryPage();
        mQueryPage.searchKeys.add("searchValue");
        mQueryPage.descs.add("updateTime");
        qrCodeTypeList.add("C");
        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerViewList, R.layout.item_dog_shelter_accept, BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);
        easyRecyclerView.onRefresh();
    }

    @Subscribe
    public void onEventMainThread(DogBasicDetailsEventBean eventBean) {
        int position = SpTool.getInt(AppConfig.POSITION, 0);
        easyRecyclerView.getItems().get(position).setDogBreedName(eventBean.getDogBreedName());
        easyRecyclerView.getItems().get(position).setDogShapeName(eventBean.getDogShapeName());
        easyRecyclerView.getItems().get(position).setDogGenderName(eventBean.getDogGenderName());
        easyRecyclerView.getItems().get(position).setPhoto(eventBean.getDogPhotoUrl());
        easyRecyclerView.refreshItemChanged(position);
    }

    @Override
    public void onLongClick(View view) {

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
            case R.id.item:
                // A row view's tag holds its adapter position as text; that position is saved so
                // onEventMainThread can later update the same row.
                int tag = Integer.valueOf(v.getTag().toString());
                DogShelterAcceptListBean dogBasic = easyRecyclerView.getItems().get(tag);
                Intent intent = new Intent(this, DogBasicDetailsActivity.class);
                intent.putExtra("dogId", dogBasic.getDogId());
                SpTool.saveInt(AppConfig.POSITION, tag);
                startActivity(intent);
                break;
            case R.id.et_select_breed:
                // Request code 0 returns the picked breed codes and name to onActivityResult; the
                // current dicKeyList is passed in as the pre-selection.
                BreedDictionaryActivity.start(this, 0, "617", "选择品种", dicKeyList);
                break;
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.btn_reset:
                resetAll();
                break;
            case R.id.iv_clear_breed:
                // Clearing the breed empties only the local selection; mQueryPage.dogBreed changes
                // at the next searchValueSure.
                mBinding.etSelectBreed.setText("");
                mBinding.ivClearBreed.setVisibility(View.GONE);
                dicKeyList.clear();
                break;
            case R.id.btn_sure:
                hideSoftInput(mBinding.searchNameLayout);
                // Copies every drawer selection into the query and reloads from the first page.
                searchValueSure();
                break;
            case R.id.rb_age_twelve:
                rbChangeCheck(mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight, mBinding.rbAgeForthEightMore);
                // Each range button selects itself, clears its siblings and sets the matching
                // bounds. E.g. tapping the second age button gives ageMin 12 and ageMax 24, while
                // the last button in a group leaves the max null for an open-ended range.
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
            case R.id.rb_age_forth_eight_more:
                rbChangeCheck(mBinding.rbAgeForthEightMore, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight);
                ageMin = 48;
                ageMax = null;
                break;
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
                // The photo's parent carries the row position as its tag, and that position
                // indexes photos, which is ordered like the rows.
                View cover = ((View) v.getParent());
                int position = Integer.valueOf(cover.getTag().toString());
                ViewBigImageActivity.startAnimation(this, cover, photos, position);
                break;
            default:
        }
    }

    /**
     * Rebuilds every filter list of the query from scratch so that unchecked options disappear.
     * For example, with only the male and female boxes checked, dogGenders becomes ["01", "02"]
     * and every other code list stays empty. The typed nickname and the numeric bounds are copied
     * as they are, and then the list reloads.
     */
    private void searchValueSure() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
        mQueryPage.dogGenders.clear();
        mQueryPage.dogBreed.clear();
        mQueryPage.dogShape.clear();
        mQueryPage.dogColor.clear();
        mQueryPage.dogUse.clear();
        mQueryPage.dogSterilize.clear();
        mQueryPage.dogName = mBinding.searchNameLayout.getSearchText();
        setListSearchValue(mQueryPage.dogGenders, malesDogDic);
        setListSearchValue(mQueryPage.dogGenders, femalesDogDic);
        // The breed list is copied rather than shared, so a later dicKeyList.clear() does not
        // alter the query that was sent.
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
     * Adds a filter code only when StrUtils.isEmpty rejects it as empty, so unchecked or
     * never-touched options add nothing.
     */
    private void setListSearchValue(List<String> list, String searchValue) {
        if (!StrUtils.isEmpty(searchValue)) {
            list.add(searchValue);
        }
    }

    /**
     * Makes the first button the only checked one among the five age buttons.
     */
    private void rbChangeCheck(RadioButton rb, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4) {
        rb.setChecked(true);
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
    }

    /**
     * Same as rbChangeCheck for the four-button height and weight groups.
     */
    private void rbChangeCheckOther(RadioButton rb, RadioButton rb1, RadioButton rb2, RadioButton rb3) {
        rb.setChecked(true);
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
    }

    /**
     * Returns every drawer control, its backing field and the matching query list to the unset
     * state. It does not reload; the list keeps its current rows until the sure button runs
     * searchValueSure. The keyword in the main search box (mQueryPage.searchValue) is left
     * unchanged.
     */
    private void resetAll() {
        mBinding.searchNameLayout.setSearchText("");
        mQueryPage.dogName = "";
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
        // Back closes an open filter drawer first, and only leaves the screen when the drawer is
        // already closed.
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The drawer listener only forwards to the default callbacks.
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
     * Configures the nickname field inside the drawer. Its clear button only empties the text; the
     * name reaches the query at the next sure press.
     */
    private void initDogNameSearchView() {
        mBinding.searchNameLayout.setSearchHint("输入昵称");
        mBinding.searchNameLayout.getSearchEditText().setImeOptions(EditorInfo.IME_NULL);
        mBinding.searchNameLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String searchText) {
                mBinding.searchNameLayout.setSearchText("");
            }
        });
    }

    @Override
    public void onRefresh() {
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadServerData();
    }

    @Override
    public void onLoadMore() {
        // The page counter is advanced before the request; if the request fails, onComplete steps
        // it back.
        mQueryPage.current++;
        loadServerData();
    }

    /**
     * Posts mQueryPage and feeds the outcome to the list. onSuccess and onFailed only record a
     * result in the listener's own listData and failed fields. onComplete then hands listData to
     * the recycler, corrects the page counter, rebuilds photos and dismisses the dialog that was
     * shown here.
     */
    private void loadServerData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogAccept/getPage", mQueryPage, new AppHttpListener() {
            List<DogShelterAcceptListBean> listData = new ArrayList<>();
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse response) {
                Type type = new TypeToken<CommonList<DogShelterAcceptListBean>>() {
                }.getType();
                CommonList<DogShelterAcceptListBean> bean = AppJson.parseObj(response.data, type);
                // An unparseable body or a non-OK code only shows a toast; listData stays empty,
                // so onComplete still runs with an empty page.
                if (bean == null) {
                    ToastUtil.error(DogShelterAcceptListActivity.this, "未知错误");
                    return;
                }
                if (bean.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(DogShelterAcceptListActivity.this, bean.getMsg());
                    return;
                }
                // No data object means zero results: the count label reads "共0只" and the page is
                // empty.
                if (bean.getData() == null) {
                    listData.clear();
                    mBinding.tvTotalCount.setText("共0只");
                } else {
                    listData = bean.getData().getRecords();
                    mBinding.tvTotalCount.setText("共" + bean.getData().getTotal() + "只");
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogShelterAcceptListActivity.this, e.getCauseMessage());
                failed = true;
            }

            @Override
            public void onComplete() {
                // Page one replaces the whole list, while later pages are appended, matching
                // onRefresh and onLoadMore.
                if(mQueryPage.current == PageConstants.PAGE_FIRST){
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                // Rolls back a failed load-more so the next one asks for the same page again; e.g.
                // a failure on page 3 leaves current at 2 and the next onLoadMore requests 3. Page
                // one is never decremented.
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }
                List<DogShelterAcceptListBean> list = easyRecyclerView.getItems();
                // Rebuilt from all current items rather than the new page, so indices stay aligned
                // with row positions after appends.
                photos.clear();
                for (DogShelterAcceptListBean bean : list) {
                    photos.add(bean.getPhoto());
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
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

    /**
     * Wires the main keyword box: Enter and cancel search with the current text, clear empties it
     * and searches "", and the scan button picks a scan path.
     */
    private void initSearchView() {
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String text) {
                search(text);
            }
        });
        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String searchString) {
                search(searchString);
            }
        });
        mBinding.searchLayout.setSearchHint("请输入关键字进行查询");
        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String searchString) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });
        mBinding.searchLayout.setOnScanClickListener(new FairySearchView.OnScanClickListener() {
            @Override
            public void onClick() {
                // With "use_scan_type" at "0" (the default) the open scanner is triggered and its
                // result arrives through the broadcast receiver. Any other value closes that
                // scanner and opens ScanActivity with request code 1 for a camera scan.
                String mScanType = SpTool.getString("use_scan_type", "0");
                if ("0".equals(mScanType)) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                } else {
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    ScanActivity.start(DogShelterAcceptListActivity.this, qrCodeTypeList, "normal", 1);
                }
            }
        });
    }

    /**
     * Every keyword change restarts from the first page; the drawer filters already in mQueryPage
     * stay applied.
     */
    private void search(String searchValue) {
        mQueryPage.searchValue = searchValue;
        easyRecyclerView.onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or scans change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The breed picker's codes replace dicKeyList and its display name fills the
                // field; they are applied at the next sure press.
                dicKeyList = data.getStringArrayListExtra("id");
                mBinding.etSelectBreed.setText(data.getStringExtra("name"));
                mBinding.ivClearBreed.setVisibility(View.VISIBLE);
                break;
            case 1:
                // The camera scan result is searched as returned, without the decryption and type
                // check that scanResult applies to broadcast scans.
                String result = data.getStringExtra("result_string");
                mBinding.searchLayout.setSearchText(result);
                search(result);
                break;
        }
    }

    /**
     * Launches this list with no extras; all state is built in processLogic.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DogShelterAcceptListActivity.class);
        context.startActivity(starter);
    }
}
