/*
 * Lets the user keep scanning dog tag codes into one house after an earlier registration, sending
 * each scanned brandId to one of two server endpoints. The launching Intent carries title, houseId
 * and type. processLogic fills the code-type filter and reads houseId. The scan button opens
 * ScanActivity under SCAN_DOG, and onActivityResult picks the endpoint by type. Each request shows
 * the inherited dialog, and onComplete dismisses it whatever the outcome. The screen stays open
 * after each scan, so several dogs can be added in a row.
 */
package com.galnelia.smartdog.activity.isolatedvaccine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.databinding.ActivityContinueScanDogBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 继续扫描狗
 */
public class ContinueScanDogActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise a returning scan.
     */
    private static final int SCAN_DOG = 0;
    private ActivityContinueScanDogBinding mBinding;
    private String title;
    //扫描码只要C类
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    private String houseId;

    @Override
    protected void loadViewLayout() {
        getParam();
        // The layout is inflated through data binding so addListener can attach the ClickListener;
        // getParam runs first because setShownTitle needs title.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_continue_scan_dog, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle(title);
    }

    private void getParam() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void addListener() {
        mBinding.setListener(new ClickListener());
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void processLogic() {
        // The filter given to ScanActivity holds only type "C".
        qrCodeTypeList.add("C");
        // houseId is the key sent with every registration request from this screen.
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed scans are ignored before the result Intent is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SCAN_DOG) {
            String brandId = data.getStringExtra("result_string");
            // type comes from the launching Intent, not from the scan. Any value other than
            // "isolatedVaccine", null included, goes to the shelter endpoint.
            String type = getIntent().getStringExtra("type");
            if ("isolatedVaccine".equals(type)) {
                addIsolatedDog(brandId);
            } else {
                addShelterDogs(brandId);
            }
        }
    }

    /**
     * The binding calls these methods from the layout, which is why each takes a View.
     */
    public class ClickListener {
        public void back(View v) {
            finish();
        }

        public void scan(View v) {
            // The result comes back to onActivityResult under SCAN_DOG, with the scanned id in
            // "result_string".
            ScanActivity.start(ContinueScanDogActivity.this, qrCodeTypeList, "normal", SCAN_DOG);
        }
    }

    public static void start(Context context, String title, String houseId, String type) {
        Intent intent = new Intent(context, ContinueScanDogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 隔离登记扫码添加
     */
    private void addIsolatedDog(String brandId) {
        dialog.show();
        // Capacity 2 matches the two keys sent in the body.
        Map<String, Object> map = new HashMap<>(2);
        map.put("houseId", houseId);
        map.put("brandId", brandId);
        AppHttp.postBodyAsync("/app/dogApart/addOneByBrandId", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // Success needs two checks: the transport code on HttpResponse and then the code
                // inside the JSON body must both equal HTTP_OK. On success no message is shown,
                // and the user simply scans again.
                if (httpResponse.code == AppHttp.HTTP_OK) {
                    AppHttpResponse response = AppJson.parseObj(httpResponse.data, AppHttpResponse.class);
                    // A null result means the body could not be parsed into AppHttpResponse, and
                    // it is reported as an unknown error.
                    if (response == null) {
                        ToastUtil.error(ContinueScanDogActivity.this, "未知错误");
                        return;
                    }
                    if (response.getCode() != AppHttp.HTTP_OK) {
                        Toaster.error(ContinueScanDogActivity.this, response.getMsg());
                    }
                } else {
                    Toaster.error(ContinueScanDogActivity.this, httpResponse.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(ContinueScanDogActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                // Dismissing in onComplete covers both the success path and the failure path, so
                // the dialog never stays up.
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
        map.put("houseId", houseId);
        map.put("brandId", brandId);
        AppHttp.postBodyAsync("/app/dogAccept/addByBrandId", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if (httpResponse.code == AppHttp.HTTP_OK) {
                    CommonList commonList = JsonUtils.parseObject(httpResponse.data, CommonList.class);
                    if (commonList.getCode() == AppHttp.HTTP_OK) {
                        // Posts a bare Boolean on the default EventBus so subscribers elsewhere
                        // can react to the new shelter registration.
                        EventBus.getDefault().post(true);
                    } else {
                        Toaster.error(ContinueScanDogActivity.this, commonList.getMsg());
                    }
                } else {
                    // A transport-level error on this path is shown with Toaster.center, not
                    // Toaster.error as in addIsolatedDog.
                    Toaster.center(ContinueScanDogActivity.this, httpResponse.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(ContinueScanDogActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

}
