/*
 * Shows one dog house's details and registers dogs into it by scanning tag codes. Scans come
 * either from a device scanner broadcast or from ScanActivity, chosen by a stored preference. The
 * launching Intent supplies the house id, a serialized DogHouseDetailsBean bound to the layout,
 * and registerType, which routes every scan. "isolatedVaccine" posts straight to the isolation
 * endpoint, while "shelter" first queries the tag state and may ask for confirmation. A successful
 * registration opens ContinueScanDogActivity for the same house so more dogs can be added. The
 * receiver and scanner are set up in onResume and released in onPause and onStop.
 */
package com.galnelia.smartdog.activity.isolatedvaccine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.galnelia.autils.AesUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean;
import com.galnelia.smartdog.databinding.ActivityDogDetailsVaccineBinding;
import com.galnelia.smartdog.http.AbstractHttpListener;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.model.vo.DogBrandStateVo;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.GlobalData;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 狗舍详情
 */
public class DogHouseDetailsActivity extends BaseActivity {

    /**
     * Extra key for the serialized bean; start and processLogic share it.
     */
    private static final String BEAN = "bean";
    private ActivityDogDetailsVaccineBinding mBinding;

    private Activity mActivity;
    private DogHouseDetailsBean dogHouseDetailsBean;
    private String dogHouseId = "";
    /**
     * Filled from the "scanType" extra; when it matches neither "isolatedVaccine" nor "shelter",
     * scans register nothing.
     */
    private String registerType = "";//扫描方式
    //扫描标识
    private static final int SCAN_DOG = 0;

    private ArrayList<String> qrCodeTypeList = new ArrayList<>();

    private ScanUtil scanUtil;

    /**
     * Takes scanner broadcasts with action "com.rfid.SCAN" and turns the raw bytes in "data" into
     * a String with the platform default charset before calling scanResult.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra("data");
            if (data != null) {
                scanResult(new String(data));
            }
        }
    };

    /**
     * Accepts two code forms. The first is a fully encrypted payload whose type character is at
     * index 5 of the decrypted text. The second is a URL whose last character is the type and
     * whose rest yields the encrypted part through CutUrl.urlSplit. For example, a URL ending in
     * "C" gives qrCodeType "C", and the remaining URL is split and decrypted. Any other input, or
     * a failed second decryption, shows the same error and stops.
     */
    private void scanResult(String string) {
        if (TextUtils.isEmpty(string)){
            Toaster.error(mActivity, "请扫描系统授权的二维码");
            return;
        }
        String scanContent = string;
        String qrCodeType = "";
        try {
            scanContent = AesUtils.decryptAnyKey(scanContent, AppConfig.APPKEY);
            // If this throws, control moves to the URL branch. scanContent still holds the raw
            // scan only when the decryption itself threw; if only the substring failed, it already
            // holds decrypted text.
            qrCodeType = scanContent.substring(5, 6);
        } catch (Exception e) {
            if (scanContent.startsWith("http")) {
                try {
                    qrCodeType = scanContent.substring(scanContent.length() - 1);
                    String url = scanContent.substring(0, scanContent.length() - 1);
                    String encryptedPayload = CutUrl.urlSplit(url);
                    scanContent = AesUtils.decryptAnyKey(encryptedPayload, AppConfig.APPKEY);
                    if (StrUtils.isEmpty(scanContent)){
                        Toaster.error(mActivity, "请扫描系统授权的二维码");
                        return;
                    }
                } catch (AesException ex) {
                    MyLog.write(ThrowableUtils.getFullStackTrace(e));
                    Toaster.error(mActivity, "请扫描系统授权的二维码");
                    return;
                }
            } else {
                Toaster.error(mActivity, "请扫描系统授权的二维码");
                return;
            }
        }

        // Types "A" and "B" are rejected; every other type goes on to registration.
        if ("A".equals(qrCodeType)| "B".equals(qrCodeType)){
            Toaster.error(this, "请扫描系统授权的犬牌二维码");
        }else {
            // Only the shelter route passes qrCodeType on, because the state query puts it in the
            // URL.
            if ("isolatedVaccine".equals(registerType)) {
                //隔离登记
                addIsolatedDog(scanContent);
            } else if ("shelter".equals(registerType)) {
                //收容登记，获取状态值
                getBrandState(scanContent, qrCodeType);

            }
        }
    }


    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_details_vaccine, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬舍信息");
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registerReceiver call in onResume.
        unregisterReceiver(receiver);
    }

    @Override
    protected void addListener() {
        mBinding.tvScanDog.setOnClickListener(this);
        mBinding.ivImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_scan_dog:
                // The "use_scan_type" preference defaults to "1". "0" starts the device scanner,
                // whose result arrives through receiver. Any other value closes that scanner and
                // opens ScanActivity instead.
                String scanType = SpTool.getString("use_scan_type", "1");
                if ("0".equals(scanType)) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                } else {
                    if (scanUtil != null) {
                        // Same teardown as onPause. Setting scanUtil to null makes onResume build
                        // a new one after ScanActivity returns.
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    if ("shelter".equals(registerType)) {
                        // GlobalData.dogState marks a shelter scan started from here.
                        // onActivityResult queries the tag state only while the flag is 1, then
                        // resets it to 0.
                        GlobalData.dogState = 1;
                    }
                    ScanActivity.start(DogHouseDetailsActivity.this, qrCodeTypeList, "normal", SCAN_DOG);
                }
                break;
            case R.id.iv_image:
                // The photo comes from the bean delivered in the launching Intent.
                ViewBigImageActivity.start(mActivity, dogHouseDetailsBean.getData().getPhoto());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SCAN_DOG) {
            String code = data.getStringExtra("result_string");
            // On this path the type comes from ScanActivity's result, while the broadcast path
            // extracts it in scanResult.
            String qrCodeType = data.getStringExtra("qrCodeType");
            if ("isolatedVaccine".equals(registerType)) {
                //隔离登记
                addIsolatedDog(code);
            } else if ("shelter".equals(registerType)) {
                //收容登记
                if (GlobalData.dogState == 1) {
                    getBrandState(code, qrCodeType);
                    GlobalData.dogState = 0;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered on every resume. scanUtil is rebuilt only when onPause or the
        // camera path has cleared it, and it is put in mode 0, matching the mode 1 set before each
        // close.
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
     * 获取犬牌状态
     */
    private void getBrandState(String brandId, String qrCodeType) {
        // The tag id and type become path segments, and the body is null. The listener gets the
        // activity and the dialog, and only successCallback is overridden.
        showDialog();
        String url = "/app/brandUse/getBrandState/" + brandId + "/" + qrCodeType;
        AppHttp.postBodyAsync(url, null, new AbstractHttpListener(mActivity, dialog) {
            @Override
            protected void successCallback(Object responseT) {
                // The untyped response is serialised back to JSON and parsed again into
                // DogBrandStateVo.
                DogBrandStateVo vo = JsonUtils.parseObject(JsonUtils.toJson(responseT), DogBrandStateVo.class);
                String brandState = vo.getBrandState();
                String brandType = vo.getBrandType();
                String brandId = vo.getBrandId();
                String adoptRemainingDays = vo.getAdoptRemainingDays();
                // A missing state or type means the tag cannot be used, and R.string.qp_wlq is
                // shown.
                if (StrUtils.isEmpty(brandState) || StrUtils.isEmpty(brandType)) {
                    Toaster.error(mActivity, getResources().getString(R.string.qp_wlq));
                    return;
                }
                // brandType "S" with state "01" is refused, state "02" leads to registration, and
                // every other state shows R.string.qp_already_logout.
                if ("S".equals(brandType) && "01".equals(brandState)) {
                    Toaster.error(mActivity, getResources().getString(R.string.shqp_no_shelter));
                } else if ("02".equals(brandState)) {
                    // With adoptRemainingDays "3" the user is asked to confirm with 3 days left,
                    // and only the positive button registers. A value of "0", a negative value or
                    // an empty value registers straight away.
                    if (!StrUtils.isEmpty(adoptRemainingDays)) {
                        int remainingDays = Integer.valueOf(adoptRemainingDays);
                        if (remainingDays > 0) {
                            MsgBox.confirm(mActivity, "犬只还有" + remainingDays + "天隔离到期，请确认是否收容？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Registers the brandId returned by the server, not the
                                    // scanned code.
                                    addShelterDogs(brandId);
                                }
                            });
                        } else {
                            addShelterDogs(brandId);
                        }
                    } else {
                        addShelterDogs(brandId);
                    }
                } else {
                    Toaster.error(mActivity, getResources().getString(R.string.qp_already_logout));
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        // The receiver and all HTTP callbacks use mActivity as their context.
        mActivity = this;
        dogHouseDetailsBean = new DogHouseDetailsBean();
        // ScanActivity accepts only type "C" codes from this screen.
        qrCodeTypeList.add("C");
        Intent intent = getIntent();
        if (intent != null) {
            dogHouseId = intent.getStringExtra("result_string");
            registerType = intent.getStringExtra("scanType");
            // The bean from the Intent replaces the placeholder made above and is bound to the
            // layout.
            dogHouseDetailsBean = (DogHouseDetailsBean) getIntent().getSerializableExtra(BEAN);
            mBinding.setData(dogHouseDetailsBean);
        }
    }

    /**
     * 隔离登记扫码添加
     */
    private void addIsolatedDog(String code) {
        dialog.show();
        Map<String, Object> map = new HashMap<>(2);
        // dogHouseId comes from the "result_string" extra written by start.
        map.put("houseId", dogHouseId);
        map.put("brandId", code);
        AppHttp.postBodyAsync("/app/dogApart/addOneByBrandId", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.code == AppHttp.HTTP_OK) {
                    AppHttpResponse response = AppJson.parseObj(httpResponse.data, AppHttpResponse.class);
                    if (response == null) {
                        ToastUtil.error(mActivity, "未知错误");
                        return;
                    }
                    if (response.getCode() == AppHttp.HTTP_OK) {
                        // The continuation screen gets type "isolatedVaccine", so its scans post
                        // to the same isolation endpoint.
                        ContinueScanDogActivity.start(mActivity, "隔离登记", dogHouseId, "isolatedVaccine");
                    } else {
                        Toaster.error(mActivity, response.getMsg());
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
        });
    }

    /**
     * 收容登记扫码添加
     */
    private void addShelterDogs(String brandId) {
        dialog.show();
        Map<String, Object> map = new HashMap<>(2);
        map.put("houseId", dogHouseId);
        map.put("brandId", brandId);
        AppHttp.postBodyAsync("/app/dogAccept/addByBrandId", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.code == AppHttp.HTTP_OK) {
                    CommonList commonList = JsonUtils.parseObject(httpResponse.data, CommonList.class);
                    if (commonList.getCode() == AppHttp.HTTP_OK) {
                        // Subscribers hear of the new registration first. The continuation screen
                        // then gets type "shelter", and its scans go straight to the shelter
                        // endpoint with no state query.
                        EventBus.getDefault().post(true);
                        ContinueScanDogActivity.start(mActivity, "收容登记", dogHouseId, "shelter");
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
        });
    }

    /**
     * The extra names must match those read in processLogic: "result_string" for the house id,
     * BEAN for the details, and "scanType" for the registration route.
     */
    public static void start(Context context, DogHouseDetailsBean bean, String id, String scanType) {
        Intent intent = new Intent(context, DogHouseDetailsActivity.class);
        intent.putExtra("result_string", id);
        intent.putExtra(BEAN, bean);
        intent.putExtra("scanType", scanType);
        context.startActivity(intent);
    }

}
