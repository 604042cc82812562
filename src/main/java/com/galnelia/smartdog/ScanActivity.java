/*
 * Runs a camera QR scanner and turns each decoded text into a screen to open or a result to
 * return. Each scan is decrypted with AppConfig.APPKEY into a one-letter type and a payload,
 * filtered against the qrCodeType list from the launching Intent, then routed by scanType:
 * isolatedVaccine and shelter fetch dog-house details, normal returns the result through setResult
 * (type C first asks the server for the brand state), and any other value opens area, house or
 * brand-state screens. The type field and the caller's ScanResultListener, taken over from the
 * static mResultListener in processLogic, are shared by the scan callback and the network
 * callbacks.
 */
package com.galnelia.smartdog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galnelia.autils.AesUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.activity.area.AreaDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.doghouse.HouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.VaccineActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.databinding.DogHouseDetailsBean;
import com.galnelia.smartdog.http.AbstractHttpListener;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.model.vo.DogBrandStateVo;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.GlobalData;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 自定义扫描
 *
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Camera preview and decoder, built in findViews with the my_camera layout; its handler is
     * also used after every successful decode to restart the preview.
     */
    private CaptureFragment captureFragment;
    /**
     * Set by the screen that opens this one, just before; this screen takes it over when it opens,
     * so its reads reach only that screen.
     */
    public static ScanResultListener mResultListener;
    private ScanResultListener resultListener;
    private TextView album;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private final int REQUEST_IMAGE = 2;
    /**
     * Type letter of the latest accepted decode; each scan overwrites it, and getBrandState's
     * callback reads it again when the reply arrives.
     */
    private String type = "";
    /**
     * May end up null: processLogic replaces the empty list with the Intent extra, which is absent
     * when no list was passed.
     */
    private ArrayList<String> qrCodeTypeList; // 二维码类型
    private String scanType; // 扫一扫类型
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 1000;

    private String brandId = "";
    /**
     * Stays null unless scanType is isolatedVaccine or shelter; only those two scan types reach
     * loadDogHouseDetails, which puts it into the URL.
     */
    private String busiType;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_scan);
        setShownTitle("扫一扫");
    }

    @Override
    protected void findViews() {
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        album = (TextView) findViewById(R.id.album);
    }

    @Override
    protected void addListener() {
        album.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        resultListener = mResultListener;
        mResultListener = null;
        requestPermission();

        qrCodeTypeList = new ArrayList<>();


        Intent intent = getIntent();
        if (intent != null) {
            scanType = intent.getStringExtra("scanType");
            qrCodeTypeList = intent.getStringArrayListExtra("qrCodeType");

            if ("isolatedVaccine".equals(scanType)) {//隔离
                busiType = "10";
            } else if ("shelter".equals(scanType)) {  //领养
                busiType = "20";
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.album) {
            //打开手机中的相册
            Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
            // CATEGORY_OPENABLE asks for a Uri that can be opened as a stream, which
            // onActivityResult needs for openInputStream.
            innerIntent.setType("image/*"); //查看类型
            startActivityForResult(innerIntent, REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a non-null data Intent leads on.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri uri = data.getData();
            ContentResolver cr = getContentResolver();
            try {
                InputStream in = cr.openInputStream(uri);
                // If the picked file can't be decoded, bitmap is null, compress throws, and the
                // catch below only prints the stack trace.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                /** 对图片解析：analyzeBitmap 按文件路径读图，先把选中的图片存成缓存文件 **/
                File file = new File(getCacheDir(), "album.png");
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                CodeUtils.analyzeBitmap(file.getPath(), new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        // A gallery result is only shown as a toast; unlike a camera decode, it is
                        // not decrypted, filtered or routed.
                        Toast.makeText(ScanActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        Toast.makeText(ScanActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                });
                if (bitmap != null) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // 连续扫描
            Handler handler = captureFragment.getHandler();
            // The restart_preview message goes to the fragment's handler 500 ms later, so the
            // camera resumes decoding even when the text is rejected below and this screen stays
            // open.
            Message msg = Message.obtain();
            msg.what = R.id.restart_preview;
            handler.sendMessageDelayed(msg, 500);
            AppLog.e("tag", result);
            if (TextUtils.isEmpty(result)) {
                Toaster.error(ScanActivity.this, "请扫描系统授权的二维码");
                return;
            }

            try {
                // The decrypted text is read by position: the character at index 5 is the type and
                // everything from index 6 on is the payload, so decrypted abcdeB789 gives type B
                // and payload 789. Text shorter than 6 characters throws here and falls to the
                // catch, like a failed decryption.
                result = AesUtils.decryptAnyKey(result, AppConfig.APPKEY);
                type = result.substring(5, 6);
                result = result.substring(6);
            } catch (Exception e) {
                // Fallback for text starting with http: its last character is the type, the rest
                // goes to CutUrl.urlSplit, and what that returns is decrypted whole into the
                // payload, with no prefix dropped. Non-http text that failed above is rejected.
                if (result.startsWith("http")) {
                    try {
                        int endIndex = result.length() - 1;
                        type = result.substring(endIndex);
                        String oldUrl = result.substring(0, endIndex);
                        String qrInfo = CutUrl.urlSplit(oldUrl);
                        result = AesUtils.decryptAnyKey(qrInfo, AppConfig.APPKEY);
                        if (StrUtils.isEmpty(result)) {
                            Toaster.error(ScanActivity.this, "请扫描系统授权的二维码");
                            return;
                        }
                    } catch (AesException ex) {
                        AppLog.e("犬牌解密失败：" + ex.getMessage());
                        Toaster.error(ScanActivity.this, "请扫描系统授权的二维码");
                        return;
                    }
                } else {
                    Toaster.error(ScanActivity.this, "请扫描系统授权的二维码");
                    return;
                }
            }

            // Filtering depends on the list size: a single A, B or C entry demands that exact
            // type, each with its own message; a single entry of any other letter lets every type
            // through; two entries demand membership; and a null, empty or longer list accepts
            // anything.
            if (qrCodeTypeList != null && qrCodeTypeList.size() > 0) {

                if (qrCodeTypeList.size() == 1) {
                    if ("A".equals(qrCodeTypeList.get(0))) {
                        if (!type.equals(qrCodeTypeList.get(0))) {
                            Toaster.error(ScanActivity.this, "请扫描系统授权的区域二维码");
                            return;
                        }
                    } else if ("B".equals(qrCodeTypeList.get(0))) {
                        if (!type.equals(qrCodeTypeList.get(0))) {
                            Toaster.error(ScanActivity.this, "请扫描系统授权的犬舍二维码");
                            return;
                        }
                    } else if ("C".equals(qrCodeTypeList.get(0))) {
                        if (!type.equals(qrCodeTypeList.get(0))) {
                            Toaster.error(ScanActivity.this, "请扫描系统授权的犬牌二维码");
                            return;
                        }
                    }
                } else if (qrCodeTypeList.size() == 2) {
                    if (!qrCodeTypeList.contains(type)) {
                        Toaster.error(ScanActivity.this, "请扫描系统授权的区域或犬舍二维码");
                        return;
                    }
                }
            }

            // A null scanType fails both tests and falls to the last branch, like any other
            // unlisted value.
            if ((scanType != null && scanType.equals("isolatedVaccine")) || (scanType != null && scanType.equals("shelter"))) {
                loadDogHouseDetails(result);
            } else if (scanType != null && scanType.equals("normal")) {
                if("C".equals(type)){ //犬牌单独处理
                    getBrandState(result);
                }else{
                    // For normal scans of any type but C, the caller receives result_type 1, the
                    // payload as result_string and the letter as qrCodeType.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_string", result);
                    bundle.putString("qrCodeType", type);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                // Any letter other than A and B, including C, is looked up by getBrandStateByHome;
                // the paths here open another screen instead of calling setResult.
                if ("A".equals(type)) {
                    startNextActivity(AreaDetailsActivity.class, "", result);
                } else if ("B".equals(type)) {
                    startNextActivity(HouseDetailsActivity.class, "", result);
                } else{
                    getBrandStateByHome(result);
                }

            }

        }

        @Override
        public void onAnalyzeFailed() {
            // A decoding failure still reports RESULT_OK; callers tell it apart by result_type 2
            // and an empty result_string, and the listener hears fail() first.
            if (resultListener != null) {
                resultListener.fail();
            }
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    public static void start(Activity context, ArrayList<String> qrCodeType, String scanType, int requestCode) {
        // The requestCode only matters for the normal scanType and for decode failures, the paths
        // that call setResult before finishing.
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putStringArrayListExtra("qrCodeType", qrCodeType);
        intent.putExtra("scanType", scanType);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 隔离大厅  领养大厅 扫一扫 网络请求
     */
    private void loadDogHouseDetails(String qrStr) {

        // Opens DogHouseDetailsActivity only when both the HTTP code and the code inside the
        // parsed body equal HTTP_OK, passing the bean, the payload and scanType, then finishes;
        // either failure shows a toast and leaves the scanner running. The dialog shown here is
        // dismissed in onComplete.
        dialog.show();
        // The payload is placed into the path as is, followed by busiType; for example, payload
        // 789 with scanType shelter gives /app/dogHouse/getDetail/789/20.
        AppHttp.postBodyAsync("/app/dogHouse/getDetail/" + qrStr + "/" + busiType, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK.intValue()) {
                    DogHouseDetailsBean dogHouseDetailsBean = JsonUtils.parseObject(response.data, DogHouseDetailsBean.class);
                    if (dogHouseDetailsBean.getCode() == AppHttp.HTTP_OK) {
                        Intent intent = new Intent(ScanActivity.this, DogHouseDetailsActivity.class);
                        intent.putExtra("result_type", 1);
                        intent.putExtra("result_string", qrStr);
                        intent.putExtra("bean", dogHouseDetailsBean);
                        intent.putExtra("scanType", scanType);
                        startActivity(intent);
                        finish();
                    } else {
                        Toaster.error(ScanActivity.this, dogHouseDetailsBean.getMsg());
                    }
                } else {
                    Toaster.error(ScanActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(ScanActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }


    /**
     * 首页扫一扫，按犬牌状态跳转
     *
     */
    private void getBrandStateByHome(String result) {
        // Routes by the brandType and brandState the server returns for the payload and type
        // letter. Either value empty gives the qp_wlq message; type S with state 01 gives
        // shqp_no_shelter; otherwise state 01 or 03 opens VaccineActivity with brandId as
        // result_string, 02 opens DogBasicDetailsActivity with the dogId, and any other state
        // gives qp_already_logout. For example, type T with state 01 opens VaccineActivity, and so
        // does S with 03.
        showDialog();
        String url = "/app/brandUse/getBrandState/" + result+"/"+type;
        AppHttp.postBodyAsync(url, null, new AbstractHttpListener(mActivity, dialog) {

            @Override
            protected void successCallback(Object data) {

                DogBrandStateVo bean = JsonUtils.parseObject(JsonUtils.toJson(data), DogBrandStateVo.class);


                String brandState = bean.getBrandState();
                String brandType = bean.getBrandType();
                // brandId is stored in the field before the checks, so it changes even when the
                // reply leads to an error message.
                brandId = bean.getBrandId();
                if(StrUtils.isEmpty(brandState)||StrUtils.isEmpty(brandType)){
                    Toaster.error(ScanActivity.this,getResources().getString(R.string.qp_wlq));
                }else{
                    if ("S".equals(brandType) && "01".equals(brandState)) {
                        Toaster.error(mActivity, getResources().getString(R.string.shqp_no_shelter));
                    } else if ("01".equals(brandState) || "03".equals(brandState)) {
                        startNextActivity(VaccineActivity.class, "", brandId);
                    } else if ("02".equals(brandState)) {
                        startNextActivity(DogBasicDetailsActivity.class, bean.getDogId(), "");
                    } else {
                        Toaster.error(ScanActivity.this, getResources().getString(R.string.qp_already_logout));
                    }
                }

            }
        });
    }

    /**
     * 查询犬牌状态并返回扫描结果
     */
    private void getBrandState(String result) {
        // Used only for normal scans of type C. The listener gets the server's brandId; the
        // returned result_string is the payload when GlobalData.dogState is 1, and otherwise the
        // brandId for any scanType but shelter. qrCodeType is the type field as it stands when the
        // reply arrives.
        showDialog();
        String url = "/app/brandUse/getBrandState/" + result+"/"+type;
        AppHttp.postBodyAsync(url, null, new AbstractHttpListener(mActivity, dialog) {

            @Override
            protected void successCallback(Object data) {
                DogBrandStateVo bean = JsonUtils.parseObject(JsonUtils.toJson(data), DogBrandStateVo.class);
                String brandId = bean.getBrandId();
                if (resultListener != null) {
                    resultListener.success(brandId);
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 1);
                if (GlobalData.dogState == 1) {//隔离
                    bundle.putString("result_string", result);
                } else {
                    bundle.putString("result_string", "shelter".equals(scanType) ? result : brandId);  //领养
                }
                bundle.putString("qrCodeType", type);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * dogId is sent as the dogId extra and resultString as result_string; this activity always
     * finishes after starting the next one.
     */
    public void startNextActivity(Class nextActivityClass, String dogId, String resultString) {
        // result_type is always 1; the calls here pass an empty string for whichever of dogId and
        // resultString the next screen doesn't use.
        Intent intent = new Intent(this, nextActivityClass);
        intent.putExtra("dogId", dogId);
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", resultString);
        startActivity(intent);
        finish();
    }

    /**
     * 对外接口
     */
    public interface ScanResultListener {
        /**
         * Receives the brandId from getBrandState before this screen returns its result.
         */
        void success(String result);

        /**
         * Called when the camera decode fails, before the result_type 2 result is set.
         */
        void fail();
    }


    /**
     * 请求Camera权限
     */
    private void requestPermission() {
        // Does nothing when CAMERA is already granted; the rationale check doesn't change what
        // happens, as both branches send the same request with the same code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                //申请权限，结果在onRequestPermissionsResult中返回
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial too.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showWarningDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog's only button finishes this screen without a result, so a denied camera ends the
     * scan.
     */
    private void showWarningDialog() {

        new AlertDialog.Builder(this).setTitle("警告！")
                .setMessage("请前往设置->应用->智慧留检所->权限中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }
}
