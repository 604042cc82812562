/*
 * Lists dogs that have not yet been taken into a shelter, lets the user filter and sort them,
 * select some, and then scan a dog-house QR code to accept the selected dogs into that house. The
 * list is loaded page by page by posting the shared query object mQueryPage, which the search box,
 * the sort checkboxes and the filter drawer all change before asking the list to refresh. Scanning
 * runs either on a hardware scanner, whose results arrive as a broadcast and are routed by
 * scanHeadType, or through ScanActivity, whose result comes back in onActivityResult under request
 * code 2. A scan then does one of three things: it searches the list, it batch-accepts the dog ids
 * captured in selectData, or it opens the house details screen.
 */
package com.galnelia.smartdog.activity.shelter;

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

import com.google.gson.reflect.TypeToken;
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
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.DogBasicQueryPage;
import com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean;
import com.galnelia.smartdog.bean.databinding.DogShelterNoAcceptListBean;
import com.galnelia.smartdog.databinding.ActivityShelterBinding;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Plugs into the BaseActivity hooks. processLogic creates mQueryPage and easyRecyclerView, and the
 * listeners set up in loadViewLayout and addListener dereference both, so those listeners must not
 * fire before processLogic has run.
 */
public class DogShelterNoAcceptListActivity extends BaseActivity implements View.OnClickListener, OnRecyclerViewListener {

    private ActivityShelterBinding mBinding;
    /**
     * Set to this in processLogic and used as the context for toasts and for starting other
     * screens from inside anonymous listeners.
     */
    private Activity mActivity;

    /**
     * Holds the loaded rows. Its getItems list is what selection, select-all, the photo list and
     * the shape check all read.
     */
    private MyEasyRecyclerView<DogShelterNoAcceptListBean> easyRecyclerView;
    /**
     * Request body for every list load. It is changed in place by search, setDescList,
     * searchValueSure and the page counter in onRefresh and onLoadMore.
     */
    private DogBasicQueryPage mQueryPage;

    /**
     * Snapshot of the selected dog ids, taken when the scan button is pressed. addShelterDogs
     * reads it later for both the request body and the success count.
     */
    private List<String> selectData = new ArrayList<>();
    /**
     * The sort field names currently switched on. Because it is a set, checking the same box again
     * never duplicates an entry in mQueryPage.descs.
     */
    private Set<String> descList = new HashSet<>();
    /**
     * Breed keys chosen in BreedDictionaryActivity. The list is passed to that screen when it
     * opens and is replaced by its result under request code 0.
     */
    private ArrayList<String> dicKeyList = new ArrayList<>();
    /**
     * One-letter QR types handed to ScanActivity: "B" when scanning for a house, "C" when scanning
     * from the search box.
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /**
     * The photo of every loaded row, in row order. It is rebuilt after each load, so a row's
     * position is also the index of its photo for ViewBigImageActivity.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Exists only between onResume and onPause, or until the camera path closes it. While it is
     * null, hardware scan requests do nothing.
     */
    private ScanUtil scanUtil;
    /**
     * Chooses what the next hardware scan result feeds in scanResult: 0 searches, 1 accepts the
     * selected dogs into the scanned house, and any other value opens the house details.
     */
    private int scanHeadType;

    /**
     * Filter bounds set by the radio buttons. A null bound means that side is left open, and
     * searchValueSure copies all of them into the query as they are.
     */
    private Integer ageMin, heightMin, weightMin, ageMax, heightMax, weightMax;
    private String sterilizeYesDic, sterilizeNoDic;
    /**
     * Each field holds its fixed dictionary code while its checkbox is checked and an empty string
     * once unchecked. Only non-empty values reach the query, through setListSearchValue.
     */
    private String malesDogDic, femalesDogDic,
            dogShapeBigDic, dogShapeMidDic, dogShapeSmallDic,
            dogColorBlackDic, dogColorWhiteDic, dogColorZsDic, dogColorYellowDic, dogColorGreyDic, dogColorHbDic, dogColorOtherDic,
            houseDogDic, myDogDic, lieDogDic, otherUseDogDic;
    /**
     * Registered for the "com.rfid.SCAN" action in onResume. It reads the raw bytes from the
     * "data" extra and ignores broadcasts that do not carry them.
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
     * Accepts two payload forms. The first is an encrypted string that decrypts directly. The
     * second is an "http" URL whose last character is the type and whose cut-down remainder
     * decrypts to the value. The result is then routed by scanHeadType.
     */
    private void scanResult(String scanResult) {
        // Stays empty if the URL path decrypts without a type, so that case passes every A/B/C
        // rejection below.
        String qrCodeType = "";
        // Rejects empty payloads before any decryption is attempted.
        if (TextUtils.isEmpty(scanResult)) {
            Toaster.error(mActivity, "请扫描系统授权的二维码");
            return;
        }
        try {
            // decrypted payload: QR code type letter at index 5, value after it
            scanResult = AesUtils.decryptAnyKey(scanResult, AppConfig.APPKEY);
            qrCodeType = scanResult.substring(5, 6);
            scanResult = scanResult.substring(6);
        } catch (Exception e) {
            // Only URL payloads get a second try; anything else that failed the direct decryption
            // is rejected.
            if (!scanResult.startsWith("http")) {
                Toaster.error(mActivity, "请扫描系统授权的二维码");
                return;
            }

            try {
                // For "…xyzB" the type is "B", and "…xyz" is what gets passed to CutUrl.urlSplit
                // before decryption.
                qrCodeType = scanResult.substring(scanResult.length() - 1);
                scanResult = AesUtils.decryptAnyKey(CutUrl.urlSplit(scanResult.substring(0, scanResult.length() - 1)), AppConfig.APPKEY);
                // A URL that decrypts to nothing is treated like an unauthorised code.
                if (StrUtils.isEmpty(scanResult)) {
                    Toaster.error(mActivity, "请扫描系统授权的二维码");
                    return;
                }
            } catch (AesException e1) {
                MyLog.write(ThrowableUtils.getFullStackTrace(e));
                Toaster.error(mActivity, "请扫描系统授权的二维码");
                return;
            }
        }

        // Search mode rejects types A and B. Any other type, including an empty one, is put into
        // the search box and searched.
        if (scanHeadType == 0) {
            if ("A".equals(qrCodeType) | "B".equals(qrCodeType)) {
                Toaster.error(mActivity, "请扫描系统授权的犬牌二维码");
            } else {
                mBinding.searchLayout.setSearchText(scanResult);
                search(scanResult);
            }
        } else if (scanHeadType == 1) {
            if ("A".equals(qrCodeType) | "C".equals(qrCodeType)) {
                Toaster.error(mActivity, "请扫描系统授权的犬舍二维码");
            } else {
                addShelterDogs(scanResult);
            }
        } else {
            if ("A".equals(qrCodeType) | "C".equals(qrCodeType)) {
                Toaster.error(mActivity, "请扫描系统授权的犬舍二维码");
            } else {
                loadDogHouseDetails(scanResult);
            }
        }

    }

    /**
     * Inflates the data-binding layout and wires the views. The search and drawer listeners set
     * here only touch mQueryPage when they fire, which is after processLogic.
     */
    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_shelter, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("收容登记");
        initSearchView();
        initDrawerLayout();
        initDogNameSearchView();
    }

    /**
     * Pairs with the registerReceiver call in onResume, so scan broadcasts are ignored while the
     * screen is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Every clickable view here is handled by the single switch in onClick.
     */
    @Override
    protected void addListener() {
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
        checkBoxListener();
    }

    /**
     * Select-all and the two sort boxes act immediately. All other boxes only record a code, which
     * takes effect when the filter drawer is confirmed.
     */
    private void checkBoxListener() {
        mBinding.ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.ck_all) {
                    // Marks every loaded row; rows loaded later by load-more keep their own flag.
                    for (DogShelterNoAcceptListBean bean : easyRecyclerView.getItems()) {
                        bean.setSelect(isChecked);
                    }
                }
            }
        });
        mBinding.ckDogShape.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.ck_dog_shape) {
                    // Turning this on or off changes the sort keys and reloads the list straight
                    // away through setDescList.
                    setDescList("dogShape", isChecked);
                }
            }
        });
        mBinding.ckSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.ck_sex) {
                    setDescList("dogGender", isChecked);
                }
            }
        });
        // Gender codes "01" and "02" end up in mQueryPage.dogGenders when both boxes are checked
        // and the drawer is confirmed.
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

        // Shape codes "01" to "03" are gathered into mQueryPage.dogShape by searchValueSure.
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

        // Colour codes "01" to "07" are gathered into mQueryPage.dogColor by searchValueSure.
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

        // Use codes "01" to "04" are gathered into mQueryPage.dogUse by searchValueSure.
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

        // Sterilisation codes "01" and "02" are gathered into mQueryPage.dogSterilize by
        // searchValueSure.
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
     * Rebuilds the sort list from descList on every call. For example, with both sort boxes on,
     * descs holds dogShape and dogGender in set order; unchecking sex leaves only dogShape. The
     * list is then reloaded.
     */
    private void setDescList(String desc, Boolean checked) {
        // Clearing first keeps descs an exact mirror of the set instead of appending to it.
        mQueryPage.descs.clear();
        if (checked) {
            descList.add(desc);
        } else {
            descList.remove(desc);
        }

        mQueryPage.descs.addAll(descList);

        // Reloads the list so the new sort order applies from the first rows.
        easyRecyclerView.onRefresh();
    }

    @Override
    protected void findViews() {
    }

    /**
     * Creates the query with "searchValue" registered as its search key, and binds the list to
     * recyclerViewList, using item_shelter_list rows bound through BR.data, with this activity
     * receiving refresh and load-more calls.
     */
    @Override
    protected void processLogic() {
        mActivity = this;
        mQueryPage = new DogBasicQueryPage();
        mQueryPage.searchKeys.add("searchValue");
        easyRecyclerView = new MyEasyRecyclerView<>(this, R.id.recyclerViewList, R.layout.item_shelter_list, BR.data);
        easyRecyclerView.setOnRecyclerViewListener(this);
    }

    /**
     * Android only calls a checkbox listener when its state actually changes. Forcing both sort
     * boxes on therefore adds their keys and reloads only if they were off, as they are after a
     * camera scan.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.ckDogShape.setChecked(true);
        mBinding.ckSex.setChecked(true);
        IntentFilter filter = new IntentFilter();
        // The hardware scanner delivers its results on this action, which the receiver field
        // handles.
        filter.addAction("com.rfid.SCAN");
        registerReceiver(receiver, filter);
        // Rebuilt here because onPause and the camera path both null it.
        if (scanUtil == null) {
            scanUtil = new ScanUtil(this);
            scanUtil.setScanMode(0);
        }
    }

    /**
     * Puts the scanner back into mode 1, then releases it, so it is never held while the screen is
     * in the background.
     */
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
     * The house id goes into the URL path with a fixed "/20" suffix and no body. Both the HTTP
     * code and the code inside the parsed bean must be OK before the details screen opens with the
     * "shelter" tag.
     */
    private void loadDogHouseDetails(String houseId) {
        dialog.show();

        // The dialog shown above is dismissed in onComplete, which the listener expects for both
        // outcomes.
        AppHttp.postBodyAsync("/app/dogHouse/getDetail/" + houseId + "/20", null, new AppHttpListener() {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        if (httpResponse.code == AppHttp.HTTP_OK) {
                            DogHouseDetailsBean dogHouseDetailsBean = JsonUtils.parseObject(httpResponse.data, DogHouseDetailsBean.class);
                            if (dogHouseDetailsBean.getCode() == AppHttp.HTTP_OK) {
                                DogHouseDetailsActivity.start(mActivity, dogHouseDetailsBean, houseId, "shelter");
                            } else {
                                Toaster.error(mActivity, dogHouseDetailsBean.getMsg());
                            }
                        } else {
                            Toaster.error(mActivity, httpResponse.message);
                        }
                    }

                    @Override
                    public void onFailed(HttpRequestException e) {
                        AppLog.d(e.getCauseMessage());
                        Toaster.errorL(mActivity, e.getCauseMessage());
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * A single switch covers row taps, image taps, scan, filter drawer buttons and the radio
     * groups.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.item:
                // The row layout stores its position as a string tag; the tap flips that row's
                // selection.
                Integer position = Integer.valueOf(view.getTag().toString());
                DogShelterNoAcceptListBean data = easyRecyclerView.getItems().get(position);
                data.setSelect(!data.isSelect());
                break;
            case R.id.iv_image:
                // The image's parent carries the row index, which lines up with photos because
                // both follow the same item order.
                View v = (View) view.getParent();
                Integer index = Integer.valueOf(v.getTag().toString());
                ViewBigImageActivity.startAnimation(mActivity, v, photos, index);
                break;
            case R.id.tv_scan_dog_house:
                // Captures the selected ids now, because addShelterDogs runs only after the scan
                // completes.
                selectData.clear();
                for (DogShelterNoAcceptListBean bean : easyRecyclerView.getItems()) {
                    if (bean.isSelect()) {
                        selectData.add(bean.getDogId());
                    }
                }
                qrCodeTypeList.clear();
                qrCodeTypeList.add("B");
                // A stored "0" means the hardware scanner; the default "1" means the camera
                // screen.
                String scanType = SpTool.getString("use_scan_type", "1");
                // With nothing selected, the scan only looks up a house. The hardware path routes
                // it to details by setting scanHeadType to 2.
                if (selectData.isEmpty()) {
                    if ("0".equals(scanType)) {
                        // If the scanner has already been released, the press does nothing and
                        // scanHeadType keeps its previous value.
                        if (scanUtil != null) {
                            scanUtil.scan();
                            scanHeadType = 2;
                        }
                    } else {
                        if (scanUtil != null) {
                            // Releases the hardware scanner before the camera screen starts;
                            // onResume creates it again on return.
                            scanUtil.setScanMode(1);
                            scanUtil.close();
                            scanUtil = null;
                        }
                        ScanActivity.start(mActivity, qrCodeTypeList, "shelter", 2);
                        // Unchecking both sort boxes, paired with onResume checking them again,
                        // makes the list reload with both sort keys after the scan screen returns.
                        mBinding.ckDogShape.setChecked(false);
                        mBinding.ckSex.setChecked(false);
                    }
                } else {
                    // All selected dogs must share one shape, since each is compared to the first.
                    // For shapes ["01","01","02"], index 2 differs, so an error shows and no scan
                    // starts.
                    List<String> dogShapeList = new ArrayList<>();
                    for (DogShelterNoAcceptListBean bean : easyRecyclerView.getItems()) {
                        if (bean.isSelect()) {
                            dogShapeList.add(bean.getDogShape());
                        }
                    }
                    String shape = "";
                    for (int i = 0; i < dogShapeList.size(); i++) {
                        if (i == 0) {
                            shape = dogShapeList.get(0);
                        } else if (!shape.equals(dogShapeList.get(i))) {
                            Toaster.error(mActivity, "请选择同一体型的犬");
                            return;
                        }
                    }
                    // Same two scan paths as above, but the hardware result goes to addShelterDogs
                    // (scanHeadType 1) and the camera screen is opened with "normal".
                    if ("0".equals(scanType)) {
                        if (scanUtil != null) {
                            scanUtil.scan();
                            scanHeadType = 1;
                        }
                    } else {
                        if (scanUtil != null) {
                            scanUtil.setScanMode(1);
                            scanUtil.close();
                            scanUtil = null;
                        }
                        ScanActivity.start(mActivity, qrCodeTypeList, "normal", 2);
                        mBinding.ckDogShape.setChecked(false);
                        mBinding.ckSex.setChecked(false);
                    }
                }
                break;
            case R.id.btn_sure:
                // Hides the name field's keyboard before closing the drawer and applying the
                // filters.
                hideSoftInput(mBinding.searchNameLayout);
                searchValueSure();
                break;
            case R.id.btn_reset:
                resetAll();
                break;
            case R.id.et_select_breed:
                // The picker's result returns under request code 0 and is handled in
                // onActivityResult.
                BreedDictionaryActivity.start(mActivity, 0, "617", "选择品种", dicKeyList);
                break;
            case R.id.iv_clear_breed:
                // This only clears the pending breed keys; the query's dogBreed changes on the
                // next confirm.
                mBinding.etSelectBreed.setText("");
                mBinding.ivClearBreed.setVisibility(View.GONE);
                dicKeyList.clear();
                break;
            case R.id.tv_filter:
                mBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            // The age buttons are kept mutually exclusive by hand through rbChangeCheck. Each one
            // sets a closed range, for example 0 to 12, except the last, which leaves the upper
            // bound null.
            case R.id.rb_age_twelve:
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
            case R.id.rb_age_forth_eight_more:
                rbChangeCheck(mBinding.rbAgeForthEightMore, mBinding.rbAgeTwelve, mBinding.rbAgeTwentyFour, mBinding.rbAgeThirtySix, mBinding.rbAgeForthEight);
                ageMin = 48;
                ageMax = null;
                break;
            // Height and weight use four buttons each through rbChangeCheckOther. The ranges are
            // 0–15, 15–30 and 30–45, and "45 and up" has a null maximum.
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
            default:
                break;
        }
    }

    /**
     * Clears every list filter and then refills it from the recorded codes. Repeated confirms
     * therefore never pile up duplicates. For example, with males and black checked, dogGenders
     * becomes ["01"] and dogColor becomes ["01"]. Ends by reloading the list.
     */
    private void searchValueSure() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        mQueryPage.dogGenders.clear();
        mQueryPage.dogBreed.clear();
        mQueryPage.dogShape.clear();
        mQueryPage.dogColor.clear();
        mQueryPage.dogUse.clear();
        mQueryPage.dogSterilize.clear();

        // The nickname box is applied only here, not while typing.
        mQueryPage.dogName = mBinding.searchNameLayout.getSearchText();
        setListSearchValue(mQueryPage.dogGenders, malesDogDic);
        setListSearchValue(mQueryPage.dogGenders, femalesDogDic);

        // getStringArrayListExtra returns null when the extra is absent, and onActivityResult
        // stores that result directly, hence the null check.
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

        // Copied as they are, so a null bound clears that side of the range in the query.
        mQueryPage.dogBirthdayMin = ageMin;
        mQueryPage.dogBirthdayMax = ageMax;

        mQueryPage.dogHeightMin = heightMin;
        mQueryPage.dogHeightMax = heightMax;

        mQueryPage.dogWeightMin = weightMin;
        mQueryPage.dogWeightMax = weightMax;

        setListSearchValue(mQueryPage.dogSterilize, sterilizeYesDic);
        setListSearchValue(mQueryPage.dogSterilize, sterilizeNoDic);


        // Reloads from the first page with all the filters just set.
        easyRecyclerView.onRefresh();
    }

    /**
     * Only a checked box's code is added, because unchecked boxes hold an empty string.
     */
    private void setListSearchValue(List<String> list, String dic) {
        if (!StrUtils.isEmpty(dic)) {
            list.add(dic);
        }
    }

    /**
     * Checks the first button and unchecks the other four, keeping one age choice active.
     */
    private void rbChangeCheck(RadioButton selected, RadioButton otherA, RadioButton otherB, RadioButton otherC, RadioButton otherD) {
        selected.setChecked(true);
        otherA.setChecked(false);
        otherB.setChecked(false);
        otherC.setChecked(false);
        otherD.setChecked(false);
    }

    /**
     * Four-button version of rbChangeCheck, used for the height and weight groups.
     */
    private void rbChangeCheckOther(RadioButton selected, RadioButton otherA, RadioButton otherB, RadioButton otherC) {
        selected.setChecked(true);
        otherA.setChecked(false);
        otherB.setChecked(false);
        otherC.setChecked(false);
    }

    /**
     * Clears the drawer's widgets, the recorded codes and the query's list filters, but does not
     * reload. The query's range bounds keep their old values until searchValueSure copies in the
     * nulled fields.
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
        // These setChecked(false) calls also fire the box listeners, which write the same empty
        // strings again.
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

    /**
     * Back closes the open filter drawer first and leaves the screen only when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The drawer listener only passes through to the default callbacks, so opening and closing
     * trigger nothing extra here.
     */
    private void initDrawerLayout() {
        //侧滑菜单
        mBinding.drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    /**
     * The nickname box keeps its text until it is cleared or confirmed; its clear button only
     * empties the text and does not reload.
     */
    private void initDogNameSearchView() {
        mBinding.searchNameLayout.setSearchHint("输入昵称");
        mBinding.searchNameLayout.getSearchEditText().setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);

        mBinding.searchNameLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String txt) {
                mBinding.searchNameLayout.setSearchText("");
            }
        });
    }

    /**
     * A refresh always restarts from the first page.
     */
    @Override
    public void onRefresh() {
        mQueryPage.current = PageConstants.PAGE_FIRST;
        loadServerData();
    }

    /**
     * The page number is advanced before the request; onComplete steps it back if the request
     * fails.
     */
    @Override
    public void onLoadMore() {
        mQueryPage.current++;
        loadServerData();
    }

    /**
     * Each request's listener keeps its own listData and failed flag. onSuccess fills listData,
     * and onComplete always hands it to the list, so an error delivers an empty batch rather than
     * none.
     */
    private void loadServerData() {
        dialog.show();
        AppHttp.postBodyAsync("/app/dogBasic/getAcceptPage", mQueryPage, new AppHttpListener() {
            List<DogShelterNoAcceptListBean> listData = new ArrayList<>();
            boolean failed = false;

            @Override
            public void onSuccess(HttpResponse httpResult) {
                // A TypeToken keeps the generic element type so that the JSON records parse as
                // DogShelterNoAcceptListBean.
                Type type = new TypeToken<CommonList<DogShelterNoAcceptListBean>>() {
                }.getType();
                CommonList<DogShelterNoAcceptListBean> result = AppJson.parseObj(httpResult.data, type);
                if (result == null) {
                    // A body that cannot be parsed leaves listData empty for onComplete.
                    ToastUtil.error(mActivity, "未知错误");
                    return;
                }

                if (result.getCode() != AppHttp.HTTP_OK) {
                    ToastUtil.error(mActivity, result.getMsg());
                    return;
                }

                // On the first page with no records, the total reads zero and select-all is
                // hidden.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    if (result.getData().getRecords() == null || result.getData().getRecords().size() == 0) {
                        listData.clear();
                        mBinding.tvTotalCount.setText("共0只");
                        mBinding.ckAll.setVisibility(View.GONE);
                    } else {
                        listData = result.getData().getRecords();
                        mBinding.tvTotalCount.setText("共" + result.getData().getTotal() + "只");
                        mBinding.ckAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Pages after the first replace listData with their own records;
                    // loadMoreCompleted is what appends them to the list.
                    listData = result.getData().getRecords();
                    mBinding.tvTotalCount.setText("共" + result.getData().getTotal() + "只");
                    mBinding.ckAll.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(mActivity, e.getCauseMessage());
                failed = true;
            }

            @Override
            public void onComplete() {
                // Chooses between replacing and appending based on the page number this request
                // used.
                if (mQueryPage.current == PageConstants.PAGE_FIRST) {
                    easyRecyclerView.refreshCompleted(listData);
                } else {
                    easyRecyclerView.loadMoreCompleted(listData);
                }
                // For example, if page 3 fails, current goes back to 2, so the next load-more asks
                // for page 3 again.
                if (failed && mQueryPage.current > PageConstants.PAGE_FIRST) {
                    mQueryPage.current--;
                }

                // Rebuilds photos from every loaded row, not just the new batch, so the image
                // indices stay in step with row positions.
                List<DogShelterNoAcceptListBean> items = easyRecyclerView.getItems();
                photos.clear();
                for (DogShelterNoAcceptListBean bean : items) {
                    photos.add(bean.getPhoto());
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the scanned house id together with the selected dog ids as an array. The success toast
     * counts selectData, which still holds the snapshot taken when the scan button was pressed.
     */
    private void addShelterDogs(String houseId) {
        dialog.show();
        Map<String, Object> map = new HashMap<>(2);
        map.put("houseId", houseId);
        map.put("dogIds", selectData.toArray(new String[0]));

        AppHttp.postBodyAsync("/app/dogAccept/addBatch", map, new AppHttpListener() {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        // Both the HTTP code and the code in the parsed body must be OK before the
                        // dogs are reported as accepted.
                        if (httpResponse.code == AppHttp.HTTP_OK) {
                            CommonList commonList = JsonUtils.parseObject(httpResponse.data, CommonList.class);
                            if (commonList.getCode() == AppHttp.HTTP_OK) {
                                Toaster.success(mActivity, "成功收容" + selectData.size() + "只");
                                // Reloads the list after a successful accept.
                                easyRecyclerView.onRefresh();
                                // Posts a Boolean true on the default EventBus so that any
                                // registered subscriber can react to the accept.
                                EventBus.getDefault().post(true);
                            } else {
                                Toaster.error(mActivity, commonList.getMsg());
                            }
                        } else {
                            Toaster.center(mActivity, httpResponse.message);
                        }
                    }

                    @Override
                    public void onFailed(HttpRequestException e) {
                        AppLog.d(e.getCauseMessage());
                        Toaster.errorL(mActivity, e.getCauseMessage());
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Long presses on rows have no action.
     */
    @Override
    public void onLongClick(View v) {

    }

    /**
     * Cancelled or failed results are ignored before the switch on the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0: {
                // Replaces the breed keys and shows the chosen name; the keys reach the query only
                // on the next confirm.
                dicKeyList = data.getStringArrayListExtra("id");
                mBinding.etSelectBreed.setText(data.getStringExtra("name"));
                mBinding.ivClearBreed.setVisibility(View.VISIBLE);
                break;
            }
            // Both camera scans return here. A "B" type treats the code as a house id and accepts
            // the snapshot in selectData; anything else is searched.
            case 2:
                String scannedCode = data.getStringExtra("result_string");
                String qrCodeType = data.getStringExtra("qrCodeType");
                if ("B".equals(qrCodeType)) {
                    addShelterDogs(scannedCode);
                } else {
                    mBinding.searchLayout.setSearchText(scannedCode);
                    search(scannedCode);
                }
                break;
        }
    }

    /**
     * Enter and cancel both search with the current text. Clear empties the box and searches for
     * an empty string, which reloads without a keyword.
     */
    private void initSearchView() {
        mBinding.searchLayout.setOnEnterSearchListener(new SearchEditText.OnEnterSearchListener() {
            @Override
            public void onEnterSearch(String txt) {
                search(txt);
            }
        });

        mBinding.searchLayout.setOnCancelClickListener(new FairySearchView.OnCancelClickListener() {
            @Override
            public void onClick(String txt) {
                search(txt);
            }
        });

        mBinding.searchLayout.setSearchHint("请输入关键字进行查询");

        mBinding.searchLayout.setOnClearClickListener(new FairySearchView.OnClearClickListener() {
            @Override
            public void onClick(String txt) {
                mBinding.searchLayout.setSearchText("");
                search("");
            }
        });

        mBinding.searchLayout.setOnScanClickListener(new FairySearchView.OnScanClickListener() {
            @Override
            public void onClick() {
                // The search scan only accepts "C" codes. The hardware path routes its result
                // through scanHeadType 0 to search.
                qrCodeTypeList.clear();
                qrCodeTypeList.add("C");
                String scanType = SpTool.getString("use_scan_type", "1");
                if ("0".equals(scanType)) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                        scanHeadType = 0;
                    }
                } else {
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    ScanActivity.start(mActivity, qrCodeTypeList, "normal", 2);
                }
            }
        });
    }

    /**
     * Stores the keyword under the "searchValue" key registered in processLogic, then reloads.
     */
    private void search(String txt) {
        mQueryPage.searchValue = txt;

        easyRecyclerView.onRefresh();
    }

    /**
     * Starts this screen without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DogShelterNoAcceptListActivity.class);
        context.startActivity(intent);
    }
}
