/*
 * Records one dog-handling action: the dog tag id, the handling type, the person and the time are
 * bound into a DogDeal, and up to three photos are attached, then all of it is uploaded in one
 * request. The tag id comes from one of two places: a hardware scan head that sends a broadcast,
 * decrypted in scanResult, or ScanActivity, whose static listener writes the scanned text straight
 * into the bean. Photo slots are views inside mPhotoLayout kept in step with photoPaths. The last
 * slot is always the empty add button while fewer than three photos exist. When a brandId argument
 * is supplied, the id is fixed, and a successful save closes the screen with a result instead of
 * resetting the form.
 */
package com.galnelia.smartdog.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnelia.autils.AesUtils;
import com.galnelia.autils.DateUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.ImgUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.exception.FileException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.picker.DateTimePicker;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.base.ActivityManager;
import com.galnelia.smartdog.base.BaseFragment;
import com.galnelia.smartdog.bean.Dict;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.bean.databinding.DogDeal;
import com.galnelia.smartdog.databinding.FragmentSingleProcessingBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppCameraUtils;
import com.galnelia.smartdog.util.AppFileUtil;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.DensityUtil;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.ScreenUtils;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.DictDialog;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Arrays;

public class SingleProcessingFragment extends BaseFragment {

    /**
     * Set in findViews. Every dialog, toast and picker uses it, so findViews must run before
     * processLogic.
     */
    private Activity mActivity;
    private FragmentSingleProcessingBinding mBinding;
    public static final String INTENT_SUCCESS = "success";

    /**
     * Non-empty only when the id came in through arguments. It locks the id field and decides what
     * dealSuccess does.
     */
    private String brandId;

    private LinearLayout mPhotoLayout;
    /**
     * Stored in the same order as the filled slots, so a slot's child index in mPhotoLayout is
     * also its index here.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Pixel side of each square photo slot; calc sets it together with marginLeftRight.
     */
    private int widthHeight;
    private int marginLeftRight;

    private static final int PHOTO = 1003;// 拍照
    private static final int GALLERY = 1006;//相册
    private static final int SCAN = 100;

    private ScanUtil scanUtil;
    /**
     * Takes the raw bytes of the scan head's "data" extra, builds a String with the platform
     * default charset and passes it to scanResult.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("data");
            if (byteArrayExtra != null) {
                String result = new String(byteArrayExtra);
                scanResult(result);
            }
        }
    };

    private DogDeal mDogDeal;

    @Override
    public int getContentView() {
        return R.layout.fragment_single_processing;
    }

    @Override
    public void findViews() {
        mActivity = getActivity();
        mBinding = (FragmentSingleProcessingBinding) mFragmentBinding;
        mPhotoLayout = mBinding.photoLayout;
        calc();
    }

    /**
     * Fits three slots across the screen. At the first call widthHeight is still 0, so the test
     * reduces to maxWidth - 8 > 4 * padding. For example, at density 2 with a 1080 px screen:
     * padding 8, 1072 > 32, so widthHeight = 240 - 8 = 232 and marginLeftRight = (1080 - 696) / 4
     * = 96.
     */
    private void calc() {
        int padding = DensityUtil.dip2px(mActivity, 4.0F);
        int maxWidth = ScreenUtils.getScreenWidth(mActivity);
        if ((maxWidth - 8) > (3 * widthHeight + 4 * padding)) {
            this.widthHeight = DensityUtil.dip2px(mActivity, 120.0F) - 8;
            this.marginLeftRight = (maxWidth - 3 * widthHeight) / 4;
        } else {
            this.marginLeftRight = padding * 4;
            this.widthHeight = (maxWidth - marginLeftRight) / 3 - 8;
        }
    }

    @Override
    public void addListener() {

    }

    @Override
    public void processLogic() {
        // A new bean starts with the current time as action time, so the time field is filled
        // before the user picks one.
        mDogDeal = new DogDeal();
        mDogDeal.setActionTime(DateUtils.getNowLong());
        mBinding.setDogDeal(mDogDeal);
        mBinding.setListener(new ClickListener());
        // The first slot is added before the arguments are read; it is the empty add button.
        addImageView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandId = bundle.getString("brandId");
            mDogDeal.setBrandId(brandId);
            // With a preset id, the scan button is hidden and the id field is disabled, so the id
            // cannot change.
            if (!TextUtils.isEmpty(brandId)) {
                mBinding.ivScan.setVisibility(View.GONE);
                mBinding.etDogId.setEnabled(false);
            }
        }
    }

    private void scan() {
        // Preference "0" triggers the hardware scanner, whose result arrives through receiver. Any
        // other value, including the default "1", opens ScanActivity. Before that, the hardware
        // scanner is switched to mode 1, closed and released.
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
            // The listener is a static field; onDestroy clears it again.
            ScanActivity.mResultListener = mScanResultListener;
            ArrayList<String> barcodeType = new ArrayList<>();
            barcodeType.add("C");
            ScanActivity.start(mActivity, barcodeType, "normal", SCAN);
        }

    }

    private ScanActivity.ScanResultListener mScanResultListener = new ScanActivity.ScanResultListener() {
        @Override
        public void success(String data) {
            // A ScanActivity result is stored as the id unchanged, without the decryption that
            // scanResult applies.
            mDogDeal.setBrandId(data);
        }

        @Override
        public void fail() {
            AppLog.e("扫描失败");
            ToastUtil.info(mActivity, "扫描失败，请重试");
        }
    };

    /**
     * First tries to decrypt the whole text with AppConfig.APPKEY and takes its sixth character as
     * the type. If that throws and the text starts with "http", the last character is the type and
     * the rest, cut by CutUrl.urlSplit, is decrypted instead. Empty input, a failed second
     * decryption, an empty result, or type "A" or "B" each show an error and leave the bean
     * unchanged.
     */
    private void scanResult(String result) {
        String type = "";
        if (TextUtils.isEmpty(result)) {
            Toaster.error(getActivity(), "请扫描系统授权的二维码");
            return;
        }
        try {
            result = AesUtils.decryptAnyKey(result, AppConfig.APPKEY);
            type = result.substring(5, 6);
        } catch (Exception e) {
            // Text that neither decrypts nor looks like a URL is rejected here.
            if (!result.startsWith("http")) {
                Toaster.error(getActivity(), "请扫描系统授权的二维码");
                return;
            }
            try {
                // The type character is removed before decrypting, so only the URL part reaches
                // CutUrl.urlSplit.
                type = result.substring(result.length() - 1);
                result = result.substring(0, result.length() - 1);
                result = AesUtils.decryptAnyKey(CutUrl.urlSplit(result), AppConfig.APPKEY);
                if (StrUtils.isEmpty(result)) {
                    Toaster.error(getActivity(), "请扫描系统授权的二维码");
                    return;
                }
            } catch (AesException e1) {
                MyLog.write(ThrowableUtils.getFullStackTrace(e));
                Toaster.error(getActivity(), "请扫描系统授权的二维码");
                return;
            }
        }
        if ("A".equals(type) | "B".equals(type)) {
            Toaster.error(getActivity(), "请扫描系统授权的犬牌二维码");
            return;
        }
        // On success the decrypted plain text, not the scanned text, becomes the id.
        mDogDeal.setBrandId(result);
    }


    /**
     * 保存
     */
    private void deal() {
        if (!validateAdd()) {
            return;
        }
        // Shown before the upload; onComplete dismisses it.
        progressDialog.show();


        // Sends every photo path together with the bean as one multipart request to
        // "/app/dogDeal/addOne".
        UploadBatchFiles<DogDeal> uploadBatchFiles = new UploadBatchFiles<>(photoPaths, mDogDeal);
        AppHttp.uploadFile("/app/dogDeal/addOne", uploadBatchFiles, "60", new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // A body that does not parse gives a generic error and the form is kept. A parsed
                // code other than HTTP_OK shows the server message, and the form is also kept.
                AppHttpResponse msg = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (msg == null) {
                    ToastUtil.info(mActivity, "未知错误");
                    return;
                }
                if (msg.getCode() == AppHttp.HTTP_OK) {
                    ToastUtil.success(mActivity, msg.getMsg());
                    dealSuccess();
                } else {
                    ToastUtil.info(mActivity, msg.getMsg());
                }
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(HttpRequestException e) {

            }
        });
    }

    /**
     * Runs only after the server accepts the record. It deletes everything under PATH_PHOTO_DEAL
     * and each listed photo file.
     */
    private void dealSuccess() {
        //成功操作
        AppFileUtil.getInstance().delAllFiles(AppConfig.PATH_PHOTO_DEAL);
        for (String photoPath : photoPaths) {
            try {
                FileUtils.deleteFile(photoPath);
            } catch (FileException e) {
                e.printStackTrace();
            }
        }
        // Free entry: the bean, the slots and the paths are cleared, and a fresh add slot is built
        // so another record can be entered.
        if (TextUtils.isEmpty(brandId)) {//初始化后
            mDogDeal.clear();
            mPhotoLayout.removeAllViews();
            photoPaths.clear();
            addImageView();
        } else {//直接返回
            // Preset id: the caller receives RESULT_OK with INTENT_SUCCESS set to true, and this
            // screen is popped.
            Intent intent = new Intent();
            intent.putExtra(INTENT_SUCCESS, true);
            mActivity.setResult(Activity.RESULT_OK, intent);
            ActivityManager.getScreenManager().pop(mActivity);
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first gap. The hint of that field is shown
     * as the error, so changing a layout hint changes the message.
     */
    private boolean validateAdd() {

        if (mDogDeal == null) {
            ToastUtil.error(mActivity, mBinding.etDogId.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDogDeal.getBrandId())) {
            ToastUtil.error(mActivity, mBinding.etDogId.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDogDeal.getDealType())) {
            ToastUtil.error(mActivity, mBinding.etDealType.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDogDeal.getActionPerson())) {
            ToastUtil.error(mActivity, mBinding.etDealActionPerson.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDogDeal.getActionTime())) {
            ToastUtil.error(mActivity, mBinding.etDealActionTime.getHint().toString());
            return false;
        }

        return true;
    }

    /**
     * 添加按钮以及动态界面
     */
    private void addImageView() {
        // Inflates with a null parent, so the size comes only from the LayoutParams set here.
        View inflate = mInflater.inflate(R.layout.common_item_imageview, null);
        RelativeLayout imLLayout = inflate.findViewById(R.id.ct_layout);

        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
        // Every slot except the first gets the computed left margin, which spaces the three slots
        // evenly.
        if (!photoPaths.isEmpty()) {
            rllp.setMargins(marginLeftRight, 0, 0, 0);
        }
        imLLayout.setLayoutParams(rllp);

        ImageView imLPhoto = inflate.findViewById(R.id.imageViewPhoto);
        // The photo and its delete button both go to this fragment's onClick, which tells them
        // apart by view id.
        imLPhoto.setOnClickListener(this);

        View imLPhotoDel = inflate.findViewById(R.id.imagePhotoDel);
        imLPhotoDel.setOnClickListener(this);

        mPhotoLayout.addView(inflate);
    }

    /**
     * 点击事件
     */
    public class ClickListener {

        /**
         * 添加
         */
        public void onDeal(View view) {
            deal();
        }

        public void onScan(View view) {
            scan();
        }

        /**
         * Picks a date and then a time, and stores them as "date time:00", so seconds are always
         * zero.
         */
        public void onDealTime(View view) {
            DateTimePicker.showDatePicker(mActivity, new DateTimePicker.OnDatePickerListener() {
                @Override
                public void onDateSet(String date) {
                    DateTimePicker.showTimePicker(mActivity, new DateTimePicker.OnTimePickerListener() {
                        @Override
                        public void onTimeSet(String time) {
                            mDogDeal.setActionTime(date + " " + time + ":00");
                        }
                    });
                }
            });
        }

        public void dealType(View view) {
            // Loads the dictionary with code "622". Its key becomes the deal type sent to the
            // server; its value is the name shown.
            new DictDialog(mActivity, "处理方式", "622", progressDialog, new DictDialog.DictListener() {
                @Override
                public void getValue(Dict dict) {
                    mDogDeal.setDealType(dict.getKey());
                    mDogDeal.setDealTypeName(dict.getValue());
                }
            }).dict();
        }
    }

    @Override
    public void onClick(View view) {
        // A hidden delete button marks the empty add slot, which offers camera or gallery. A
        // filled slot opens the full-size viewer at its own index.
        if (view.getId() == R.id.imageViewPhoto) {
            if (((View) view.getParent()).findViewById(R.id.imagePhotoDel).getVisibility() == View.GONE) {
                new MaterialDialog.Builder(mActivity).title("拍照选择").items(Arrays.asList("拍照", "相册")).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which == 0) {
                            // Camera and gallery both write to a new file in PATH_PHOTO_DEAL named
                            // from the current time.
                            String outputPhotoPath = AppConfig.PATH_PHOTO_DEAL + DateUtils.getNowShort() + ".jpg";
                            AppCameraUtils.captureWithCompress(getTakePhoto(), outputPhotoPath);
                        } else {
                            String outputPhotoPath = AppConfig.PATH_PHOTO_DEAL + DateUtils.getNowShort() + ".jpg";
                            AppCameraUtils.pickFromGallery(getTakePhoto(), outputPhotoPath);
                        }
                    }
                }).build().show();
            } else {
                View viewById = (View) view.getParent();
                ViewGroup parent = (ViewGroup) viewById.getParent();
                int index = parent.indexOfChild(viewById);
                ViewBigImageActivity.startAnimation(mActivity, view, photoPaths, index, true);
            }
        } else if (view.getId() == R.id.imagePhotoDel) {
            MsgBox.confirm(mActivity, "确认删除吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removing the path and the view at the same index keeps both lists aligned.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        View viewById = (View) view.getParent();
                        ViewGroup parent = (ViewGroup) viewById.getParent();
                        int index = parent.indexOfChild(viewById);
                        photoPaths.remove(index);
                        mPhotoLayout.removeView(viewById);
                        // The add slot is restored only when the remaining last slot holds a
                        // photo. That happens when all three slots were full, because otherwise an
                        // empty add slot is still at the end.
                        if (mPhotoLayout.getChildCount() < 3 && mPhotoLayout.getChildAt(mPhotoLayout.getChildCount() - 1).findViewById(R.id.imagePhotoDel).getVisibility() != View.GONE) {
                            addImageView();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取拍照结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Photo and gallery results go to the TakePhoto helper, which
        // then calls takeSuccess or takeFail.
        switch (resultCode) {
            case Activity.RESULT_OK:
                progressDialog.show();
                switch (requestCode) {
                    case PHOTO:
                    case GALLERY:
                        getTakePhoto().onActivityResult(requestCode, resultCode, data);
                        break;
                }
        }
    }

    /**
     * 获取结果
     */
    @Override
    public void takeSuccess(TResult result) {
        // The original file is read for its rotation, while the compressed file is what gets
        // stored and uploaded.
        String path = result.getImage().getOriginalPath();
        String compressPath = result.getImage().getCompressPath();
        progressDialog.dismiss();
        try {
            int degree = AppFileUtil.readPictureDegree(path);
            // A nonzero rotation means the compressed image is decoded, rotated and saved under a
            // new time-based name; that new path replaces compressPath.
            if (degree != 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(compressPath);
                Bitmap rotatedBitmap = AppFileUtil.rotateBitmap(degree, bitmap);
                compressPath = AppConfig.PATH_PHOTO_DEAL + DateUtils.getNowShort() + ".jpg";
                AppFileUtil.saveBitmap2file(rotatedBitmap, compressPath);
            }
            // The photo goes into the last slot, which is always the empty add slot, and that
            // slot's delete button is turned on. A new add slot follows only if fewer than three
            // slots existed, so three photos is the limit.
            photoPaths.add(compressPath);
            int childCount = mPhotoLayout.getChildCount();
            View childAt = mPhotoLayout.getChildAt(childCount - 1);
            ImageView imageView = childAt.findViewById(R.id.imageViewPhoto);
            childAt.findViewById(R.id.imagePhotoDel).setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImgUtils.loadFromFile(imageView, compressPath);
            if (childCount < 3) {
                addImageView();
            }
        } catch (Exception e) {
            AppLog.e("--------" + e.getMessage());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        MsgBox.info(mActivity, msg);
    }

    @Override
    public void onResume() {
        // The hardware scanner is created in mode 0 on each resume and released in onPause, so it
        // is only held while the fragment is in the foreground.
        super.onResume();
        listenToScanHeadWhileShown(receiver);
        if (scanUtil == null) {
            scanUtil = new ScanUtil(context);
            scanUtil.setScanMode(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        listenToScanHead(receiver, false);
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing the fragment re-runs the scan head listener setup with the same
        // receiver.
        listenToScanHeadWhileShown(receiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager visibility change re-runs the same listener setup as onHiddenChanged.
        listenToScanHeadWhileShown(receiver);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference so ScanActivity no longer holds a listener bound to this
        // fragment after it is destroyed.
        ScanActivity.mResultListener = null;
        super.onDestroy();

    }
}
