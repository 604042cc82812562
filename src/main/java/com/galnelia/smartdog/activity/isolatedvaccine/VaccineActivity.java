/*
 * Collects one dog's registration for quarantine and uploads it with up to three photos, and
 * separately checks whether any dog is waiting for isolation registration. The tag code arrives
 * from a hardware scan broadcast, from ScanUtil, or from ScanActivity through a static listener,
 * and hardware scans are checked by scanResult. Breed, shape, colour and use come back from
 * DogDictionaryActivity in onActivityResult. Photos come back from the take-photo helper in
 * takeSuccess, which reads takePhotoModel to pick the slot. "Continue" validates and posts the
 * record to /app/dogBasic/addOne, then resets the form; "next step" works only on an empty form
 * and queries /app/dogBasic/getApartPage before opening IsolatedRegistrationActivity.
 */
package com.galnelia.smartdog.activity.isolatedvaccine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnelia.autils.AesUtils;
import com.galnelia.autils.DateUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.ImgUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.exception.FileException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.dictionary.DogDictionaryActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.DogBasicGetDepart;
import com.galnelia.smartdog.bean.DogBasicMessage;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.databinding.ActivityVaccineBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppCameraUtils;
import com.galnelia.smartdog.util.AppFileUtil;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.AppUtil;
import com.galnelia.smartdog.util.CutUrl;
import com.galnelia.smartdog.util.MyLog;
import com.galnelia.smartdog.util.RequestConstant;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ThrowableUtils;
import com.galnelia.smartdog.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 检疫登记
 */

public class VaccineActivity extends BaseActivity {


    /**
     * Inflated in loadViewLayout; every view read or written below goes through this binding, so
     * it must exist before any listener fires.
     */
    private ActivityVaccineBinding mBinding;

    /**正面 侧面 全身  图片 */
    private String dogFrontImagePath = ""; // 正面
    /**
     * Together with dogFrontImagePath these hold the file shown in each photo slot, and an empty
     * string means no photo. The delete handlers pass this value to delPhotoCommonMethod to find
     * the matching entries in photoPaths.
     */
    private String dogSideImagePath = ""; // 侧面
    private String dogWholeImagePath = ""; // 全身

    /** 组成实体犬的所有信息*/
    private DogBasicMessage dogBasicMessage;

    /**
     * The *Dic fields hold the "id" extra returned by DogDictionaryActivity, while the matching
     * text fields show the "name"; the ids, not the names, go into DogBasicMessage. Gender and
     * sterilize hold "01" or "02" codes set by the radio groups.
     */
    private String dogBreedDic; // 犬用品种
    private String dogShapeDic; // 体型
    private String dogGenderDic; // 性别
    private String dogColorDic; // 毛色
    private String dogSterilizeDic; // 绝育
    private String dogUseDic; // 犬饲养用途

    /** 扫描工具类 */
    private ScanUtil scanUtil;
    /**
     * Age counter driven by the plus and minus buttons; the minus handler stops it at 0, and it is
     * mirrored into tvDogAge.
     */
    private int dogAge = 0;

    /**
     * Request codes that onActivityResult forwards to the take-photo helper rather than handling
     * itself.
     */
    private static final int PHOTO = 1003; // 相机
    private static final int GALLERY = 1006; // 相册
    /**
     * Must be set before each camera or gallery request, because takeSuccess and
     * setUploadPhotoInfo read it only when the result comes back to decide which slot and type
     * code the photo gets.
     */
    private int takePhotoModel = 0; // 拍照模式 （0 正面  1 侧面  2 全身）

    /**
     * photoPaths and photoTypeList are parallel: entry i of each describes the same photo.
     * setUploadPhotoInfo appends to both and delPhotoCommonMethod removes the same index from
     * both, so the joined type string lines up with the uploaded files.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * A set, so checking a box twice cannot add its code twice; blackNamesList is rebuilt from it
     * on each change.
     */
    private Set<String> descList = new HashSet<>(); // 描述列表
    public List<String> blackNamesList = new ArrayList<>();
    private List<String> photoTypeList = new ArrayList<>();
    /**
     * Holds only the "C" added in processLogic and is passed to ScanActivity.start on each
     * camera-scan click.
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();

    /**
     * Receives "com.rfid.SCAN" broadcasts while the activity is resumed; the code is read as bytes
     * from the "data" extra and turned into text with the platform default charset.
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
     * Installed into the static ScanActivity.mResultListener just before that screen opens;
     * success writes the code straight into the field without going through scanResult's
     * decryption and type check.
     */
    private ScanActivity.ScanResultListener mScanResultListener = new ScanActivity.ScanResultListener() {
        @Override
        public void success(String code) {
            // A code from the scan screen replaces whatever the field held.
            mBinding.etDogCode.setText(code);
        }

        @Override
        public void fail() {
            AppLog.e("扫描失败");
            ToastUtil.info(mActivity, "扫描失败，请重试");
        }
    };

    /**
     *  监听扫码结果
     * @param value 扫描到的内容
     */
    private void scanResult(String value) {
        // Two forms are accepted. Either the whole text decrypts with AppConfig.APPKEY and its
        // sixth character is the type, or it is an http URL whose last character is the type and
        // whose remainder CutUrl reduces to an encrypted payload. Types "A" and "B" are refused;
        // any other type puts the decrypted text into the field.
        if (!TextUtils.isEmpty(value)) {

            String qrCodeType = "";
            try {
                // If decryption works but the result is shorter than six characters, substring
                // throws, and the catch then tests the decrypted text, not the raw scan, for the
                // "http" prefix.
                value = AesUtils.decryptAnyKey(value, AppConfig.APPKEY);
                qrCodeType = value.substring(5, 6);
            } catch (Exception ex) {
                // The fallback applies only to text starting with "http"; anything else that
                // failed to decrypt is refused.
                if (value.startsWith("http")) {
                    try {
                        // For a URL ending in "C", qrCodeType becomes "C" and aesUrl is the same
                        // URL with that last character cut off.
                        qrCodeType = value.substring(value.length() - 1);
                        String aesUrl = value.substring(0, value.length() - 1);
                        String encryptedPayload = CutUrl.urlSplit(aesUrl);
                        value = AesUtils.decryptAnyKey(encryptedPayload, AppConfig.APPKEY);
                        // A payload that decrypts to an empty string is treated like one that
                        // fails to decrypt.
                        if (StrUtils.isEmpty(value)) {
                            Toaster.error(this, "请扫描系统授权的二维码");
                            return;
                        }
                    } catch (AesException iex) {
                        MyLog.write(ThrowableUtils.getFullStackTrace(ex));
                        Toaster.error(this, "请扫描系统授权的二维码");
                        return;
                    }
                } else {
                    Toaster.error(this, "请扫描系统授权的二维码");
                    return;
                }
            }
            // Both branches above leave exactly one character in qrCodeType, so only the letters
            // "A" and "B" are refused here and every other letter fills the field.
            boolean fitA = "A".equals(qrCodeType);
            boolean fitB = "B".equals(qrCodeType);
            if (fitA | fitB) {
                Toaster.error(this, "请扫描系统授权的犬牌二维码");
            } else {
                mBinding.etDogCode.setText(value);
            }
        } else {
            Toaster.error(this, "请扫描系统授权的二维码");
        }
    }


    @Override
    protected void loadViewLayout() {
        // Inflated with no parent and then set as the content view, so the binding's root is the
        // whole screen.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_vaccine, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("检疫登记");
    }

    @Override
    protected void findViews() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard closed when the window takes
        // focus, so the form opens without the keyboard over it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void addListener() {
        // Every control registered with this goes to onClick, which dispatches on the view id.
        mBinding.ivScan.setOnClickListener(this); //扫码

        mBinding.etDogBreed.setOnClickListener(this);// 犬用品种
        mBinding.etDogShape.setOnClickListener(this);// 体型
        mBinding.etDogColor.setOnClickListener(this); // 毛色

        mBinding.ivDogAgeAdd.setOnClickListener(this);
        mBinding.ivDogAgeCut.setOnClickListener(this);

        mBinding.etDogUse.setOnClickListener(this); // 犬饲养用途

        // 照片
        mBinding.rlFront.setOnClickListener(this);
        mBinding.rlSide.setOnClickListener(this);
        mBinding.rlWholeBody.setOnClickListener(this);
        // 照片删除
        mBinding.imageFrontPhotoDel.setOnClickListener(this);
        mBinding.imageSidePhotoDel.setOnClickListener(this);
        mBinding.imageWholePhotoDel.setOnClickListener(this);

        // 继续本步骤  下一步
        mBinding.btnContinue.setOnClickListener(this);
        mBinding.btnNextStep.setOnClickListener(this);

        // 性别 是否绝育
        mBinding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_man maps to "01"; any other checked id maps to "02".
                if (checkedId == R.id.rb_man) {
                    mBinding.rbMan.isChecked();
                    dogGenderDic = "01";
                } else {
                    mBinding.rbWoman.isChecked();
                    dogGenderDic = "02";
                }
            }
        });

        mBinding.rgSterilize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_sterilize_yes maps to "01"; any other checked id maps to "02".
                if (checkedId == R.id.rb_sterilize_yes) {
                    mBinding.rbSterilizeYes.isChecked();
                    dogSterilizeDic = "01";
                } else {
                    mBinding.rbSterilizeNo.isChecked();
                    dogSterilizeDic = "02";
                }
            }
        });

        /*  备注列表添加    01 涉案 02 报警  */
        mBinding.cbDogInvolved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 涉案
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                // Each remark box has its own listener, yet each still checks its own id, so only
                // that id reaches setDescList, with code "01" here.
                switch (cb.getId()) {
                    case R.id.cb_dog_involved:
                        setDescList("01", b);
                        break;
                    default:
                        break;
                }
            }
        });
        // Same pattern for the alarm box, which adds or removes code "02".
        mBinding.cbDogAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 报警
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                switch (cb.getId()) {
                    case R.id.cb_dog_alarm:
                        setDescList("02", b);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 备注列表添加  或 删除
     */
    private void setDescList(String s, Boolean b) {
        // The list is cleared and refilled from the set, so its order follows HashSet iteration,
        // not click order. Checking both boxes gives "01" and "02" once each, and unchecking one
        // removes only its code.
        blackNamesList.clear();
        if (b) {
            descList.add(s);
        } else {
            descList.remove(s);
        }
        blackNamesList.addAll(descList);
    }

    @Override
    protected void processLogic() {

        //默认选中第一个
        dogGenderDic = "01";
        // The same starting codes that clearDogInfo restores when it checks rb_man and
        // rb_sterilize_yes.
        dogSterilizeDic = "01";
        // "C" is the only entry ever added to this list.
        qrCodeTypeList.add("C");

        dogBasicMessage = new DogBasicMessage();

        // Prefills the tag code from the "result_string" extra set by start(Context, String); when
        // start(Context) was used the extra is absent and the field stays empty.
        if (getIntent() != null) {
            mBinding.etDogCode.setText(getIntent().getStringExtra("result_string"));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the registerReceiver in onResume, which registers again on every resume.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here rather than at creation means hardware scans reach scanResult only
        // while the screen is in the foreground.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rfid.SCAN");
        registerReceiver(receiver, filter);
        // Built lazily, because onPause and the camera-scan path close it and set it to null; it
        // is rebuilt with mode 0 on the next resume.
        if (scanUtil == null) {
            scanUtil = new ScanUtil(this);
            scanUtil.setScanMode(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Switches to mode 1 and closes the scanner when leaving the foreground, the same steps
        // the camera-scan path takes.
        if (scanUtil != null) {
            scanUtil.setScanMode(1);
            scanUtil.close();
            scanUtil = null;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_scan: // 扫码
                // The "use_scan_type" preference defaults to "1". With "0", scanUtil.scan() is
                // called, and nothing happens if no scanner exists. Any other value closes the
                // scanner and opens ScanActivity.
                if ("0".equals(SpTool.getString("use_scan_type", "1"))) {
                    if (scanUtil != null) {
                        scanUtil.scan();
                    }
                } else {
                    // The scanner is released before the scan screen opens; onResume creates a new
                    // one when this screen comes back.
                    if (scanUtil != null) {
                        scanUtil.setScanMode(1);
                        scanUtil.close();
                        scanUtil = null;
                    }
                    // The scan screen reports the code through this listener.
                    ScanActivity.mResultListener = mScanResultListener;
                    ScanActivity.start(this, qrCodeTypeList, "normal", RequestConstant.SCAN_REQUEST_CODE);
                }
                break;
            case R.id.et_dog_breed: // 犬用品种
                // Each dictionary picker gets its own request code and title, and onActivityResult
                // uses that request code to decide which field and id the choice fills.
                DogDictionaryActivity.start(this, RequestConstant.DOG_BREED_REQUEST_CODE, "617", "犬只品种");
                break;

            case R.id.et_dog_shape:// 体型
                DogDictionaryActivity.start(this, RequestConstant.DOG_SHAPE_REQUEST_CODE, "601", "犬只体型");
                break;

            case R.id.et_dog_color: // 毛色
                DogDictionaryActivity.start(this, RequestConstant.DOG_COLOR_REQUEST_CODE, "604", "犬只毛色");
                break;

            case R.id.et_dog_use:
                DogDictionaryActivity.start(this, RequestConstant.DOG_USE_REQUEST_CODE, "606", "犬只饲养用途");
                break;

            // No upper limit; each tap adds one and redraws the count.
            case R.id.iv_dog_age_add: // 年龄 +1
                dogAge++;
                mBinding.tvDogAge.setText(String.valueOf(dogAge));
                break;
            case R.id.iv_dog_age_cut:  // 年龄 -1
                // Returning here keeps the age from going below 0.
                if (dogAge == 0) {
                    return;
                }
                dogAge--;
                mBinding.tvDogAge.setText(String.valueOf(dogAge));
                break;

            case R.id.rl_front:
                // 拍照
                new MaterialDialog.Builder(this).title("拍照选择").items(Arrays.asList("拍照", "相册")).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Item 0 opens the camera and any other item opens the gallery; slot 0 is
                        // the front photo.
                        if (which == 0) {
                            takePhoto(0);
                        } else {
                            pickGallery(0);
                        }
                    }
                }).build().show();
                break;
            case R.id.rl_side:
                // 拍照
                new MaterialDialog.Builder(this).title("拍照选择").items(Arrays.asList("拍照", "相册")).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which == 0) {
                            // Slot 1 is the side photo.
                            takePhoto(1);
                        } else {
                            pickGallery(1);
                        }
                    }
                }).build().show();
                break;
            case R.id.rl_whole_body:
                // 拍照
                new MaterialDialog.Builder(this).title("拍照选择").items(Arrays.asList("拍照", "相册")).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which == 0) {
                            // Slot 2 is the whole-body photo.
                            takePhoto(2);
                        } else {
                            pickGallery(2);
                        }
                    }
                }).build().show();
                break;

            case R.id.imageFrontPhotoDel:  // 正面照片删除
                MsgBox.confirm(this, "确定要删除正面照吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button goes on to delete.
                        if (which != DialogInterface.BUTTON_POSITIVE) {   // 取消操作，直接返回
                            return;
                        }
                        // Clearing the path after removal lets validateAdd see that the front
                        // photo is missing.
                        delPhotoCommonMethod(mBinding.rlFrontPhotoShow, mBinding.rlFront, dogFrontImagePath);
                        dogFrontImagePath = "";
                    }
                });
                break;
            case R.id.imageSidePhotoDel: // 侧面照片删除
                MsgBox.confirm(this, "确定要删除侧面照吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which != DialogInterface.BUTTON_POSITIVE) {   // 取消操作，直接返回
                            return;
                        }
                        // Hides the side preview, shows the take-photo layout again and drops the
                        // entries matching dogSideImagePath from both photo lists.
                        delPhotoCommonMethod(mBinding.rlSidePhotoShow, mBinding.rlSide, dogSideImagePath);
                    }
                });
                break;
            case R.id.imageWholePhotoDel: // 全身照片删除
                MsgBox.confirm(this, "确定要删除全身照吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which != DialogInterface.BUTTON_POSITIVE) {   // 取消操作，直接返回
                            return;
                        }
                        delPhotoCommonMethod(mBinding.rlWholeBodyPhotoShow, mBinding.rlWholeBody, dogWholeImagePath);
                    }
                });
                break;
            case R.id.btn_next_step: //下一步
                // Moving on is allowed only when the form is empty, meaning the current dog has
                // been saved and the form reset; otherwise validateDistributeDogHouse shows a
                // message.
                if (!validateDistributeDogHouse()) {
                    return;
                }
                queryApartPage();
                break;
            case R.id.btn_continue: // 继续完成本步骤
                // Validates and uploads the current dog, and resets the form on success so the
                // next dog can be entered.
                addDogMessage();
                break;
        }
    }

    /**
     * 删除照片公共方法
     *
     * @param viewShow 照片显示布局
     * @param view 拍照布局
     * @param saveDogImagePath 要删除的照片路径
     */
    private void delPhotoCommonMethod(RelativeLayout viewShow, RelativeLayout view, String saveDogImagePath) {
        // Swaps the preview for the take-photo layout before changing the lists.
        viewShow.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // Walks from the end so removing index i does not shift entries still to be checked. Each
        // path match also removes the type at the same index, which keeps the two lists aligned.
        for (int i = photoPaths.size() - 1; i >= 0; i--) {
            if (saveDogImagePath.equals(photoPaths.get(i))) {
                photoPaths.remove(i);
                photoTypeList.remove(i);
            }
        }
    }


    /**
     * 使用相机拍照
     *
     * @param model 拍照模式
     */
    private void takePhoto(int model) {
        // The slot is recorded before the camera opens; the photo comes back through takeSuccess
        // or takeFail. The file name is built from DateUtils.getNowShort under PATH_PHOTO_DOG.
        takePhotoModel = model;
        AppCameraUtils.captureWithCompress(getTakePhoto(), AppConfig.PATH_PHOTO_DOG + DateUtils.getNowShort() + ".jpg");
    }

    private void pickGallery(int model) {
        takePhotoModel = model;
        // Same as takePhoto, but the image is picked from the gallery.
        AppCameraUtils.pickFromGallery(getTakePhoto(), AppConfig.PATH_PHOTO_DOG + DateUtils.getNowShort() + ".jpg");
    }

    /**
     * 分配犬舍时验证 信息是否被保存
     */
    private boolean validateDistributeDogHouse() {
        // Returns true only if every listed text is empty and the age shows "0". Photos, remark
        // boxes and the vaccine person are not checked.
        if (TextUtils.isEmpty(mBinding.etDogCode.getText().toString()) && TextUtils.isEmpty(mBinding.etDogName.getText().toString())
                && TextUtils.isEmpty(mBinding.etDogBreed.getText().toString()) && TextUtils.isEmpty(mBinding.etDogShape.getText().toString())
                && TextUtils.isEmpty(mBinding.etDogColor.getText().toString()) && TextUtils.isEmpty(mBinding.etDogWeight.getText().toString()) && TextUtils.isEmpty(mBinding.etDogHeight.getText().toString())
                && TextUtils.isEmpty(mBinding.etDogUse.getText().toString()) && "0".equals(mBinding.tvDogAge.getText().toString())) {
            return true;
        }
        Toaster.error(this, "请先保存当前信息再分配犬舍");
        return false;
    }

    @Override
    public void takeSuccess(TResult result) {

        // The original file is read only for its rotation. If that is non-zero, the compressed
        // image is decoded, rotated and saved under a new name, and newPath then points to the
        // upright copy; with rotation 0 the compressed file is used as is.
        String oriPath = result.getImage().getOriginalPath();
        String newPath = result.getImage().getCompressPath();
        try {
            int degree = AppFileUtil.readPictureDegree(oriPath);
            if (degree != 0) {
                Bitmap bitmap = AppFileUtil.rotateBitmap(degree, BitmapFactory.decodeFile(newPath));
                newPath = AppConfig.PATH_PHOTO_DOG + DateUtils.getNowShort() + ".jpg";
                AppFileUtil.saveBitmap2file(bitmap, newPath);
            }

            // The slot follows takePhotoModel; any value other than 0 or 1 goes to the whole-body
            // slot.
            if (takePhotoModel == 0) { // 正面
                setUploadPhotoInfo(newPath, mBinding.rlFront, mBinding.rlFrontPhotoShow, mBinding.ivFront, mBinding.imageFrontPhotoDel);
            } else if (takePhotoModel == 1) { // 侧面
                setUploadPhotoInfo(newPath, mBinding.rlSide, mBinding.rlSidePhotoShow, mBinding.ivSide, mBinding.imageSidePhotoDel);
            } else { // 全身
                setUploadPhotoInfo(newPath, mBinding.rlWholeBody, mBinding.rlWholeBodyPhotoShow, mBinding.ivWholeBody, mBinding.imageWholePhotoDel);
            }

        } catch (Exception e) {
            // On any failure the slot stays unchanged and only the message is logged;
            // super.takeSuccess still runs below.
            AppLog.e(e.getMessage());
        }
        // Runs after the slot is filled, whether or not an exception was caught.
        super.takeSuccess(result);
    }

    /**
     * 设置提交照片的信息
     *
     * @param path 照片路径
     * @param takeLayout 拍照布局
     * @param showLayout 照片显示布局
     * @param photoView 照片控件
     * @param deleteButton 删除按钮
     */
    private void setUploadPhotoInfo(String path, RelativeLayout takeLayout, RelativeLayout showLayout, ImageView photoView, ImageView deleteButton) {

        // Appended before the type code below, so both lists grow by one per photo.
        photoPaths.add(path);

        takeLayout.setVisibility(View.GONE);
        showLayout.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);

        // Type codes "30", "31" and "32" go into photoTypeList in the same order as photoPaths and
        // are sent with the upload as one comma-joined string.
        if (takePhotoModel == 0) { // 正面
            dogFrontImagePath = path;
            photoTypeList.add("30");
        } else if (takePhotoModel == 1) { // 侧面
            dogSideImagePath = path;
            photoTypeList.add("31");
        } else {
            dogWholeImagePath = path; // 全身
            photoTypeList.add("32");
        }

        // Shows the stored file in the slot's image view.
        ImgUtils.loadFromFile(photoView, path);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // The failure message from the helper is shown in a dialog.
        MsgBox.info(this, msg);
    }


    // 添加
    private void addDogMessage() {
        // On failed validation nothing is sent and no dialog appears; once shown, the dialog is
        // dismissed in onComplete.
        if (!validateAdd()) {
            return;
        }
        dialog.show();

        // The tag code and name come from the text fields, and breed, shape, colour and use from
        // the stored dictionary ids. Weight and height are sent as typed, with no number check.
        dogBasicMessage.setBrandId(mBinding.etDogCode.getText().toString());
        dogBasicMessage.setDogName(mBinding.etDogName.getText().toString());
        dogBasicMessage.setDogBreed(dogBreedDic);
        dogBasicMessage.setDogShape(dogShapeDic);
        dogBasicMessage.setDogGender(dogGenderDic);
        dogBasicMessage.setDogColor(dogColorDic);
        dogBasicMessage.setDogWeight(mBinding.etDogWeight.getText().toString());
        dogBasicMessage.setDogHeight(mBinding.etDogHeight.getText().toString());
        // The age count goes into the birthday field as a digit string, for example 3 becomes "3".
        dogBasicMessage.setDogBirthday(String.valueOf(dogAge));
        dogBasicMessage.setDogSterilize(dogSterilizeDic);
        dogBasicMessage.setDogUse(dogUseDic);
        // State "10", the fixed vaccine id and vaccine type "02" are written on every save,
        // whatever the form holds.
        dogBasicMessage.setDogState("10");

        dogBasicMessage.setVaccineId("a973008acea740678e277c07e8d1973c");
        dogBasicMessage.setVaccineType("02");
        dogBasicMessage.setActionPerson(mBinding.etVaccinePerson.getText().toString());

        // Remark codes are sent only when a box is checked, as a comma-joined string such as
        // "01,02" or "02,01", depending on set order.
        if (blackNamesList.size() > 0) {
            dogBasicMessage.setBlacklistIds(AppUtil.listToString(blackNamesList, ','));
        }
        // Photos and record go in one upload; the type string is joined from photoTypeList, so its
        // order matches photoPaths.
        AppHttp.uploadFile("/app/dogBasic/addOne", new UploadBatchFiles<>(photoPaths, dogBasicMessage), AppUtil.listToString(photoTypeList, ','), new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse http) {
                // Two levels of status: the transport code is checked here, and the code inside
                // the parsed body is checked below.
                if (http.code != AppHttp.HTTP_OK) {
                    Toaster.error(VaccineActivity.this, http.message);
                    return;
                }
                // A body that cannot be parsed shows a generic error and leaves the form as
                // entered.
                AppHttpResponse result = AppJson.parseObj(http.data, AppHttpResponse.class);
                if (result == null) {
                    Toaster.error(VaccineActivity.this, "未知错误");
                    return;
                }

                // Only a body code of HTTP_OK resets the form and deletes the local photos; any
                // other code keeps everything for another try.
                if (result.getCode() == AppHttp.HTTP_OK) {

                    Toaster.success(VaccineActivity.this, result.getMsg());
                    // 恢复初始化状态
                    dealSuccess();
                } else {
                    Toaster.error(VaccineActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                // Request failures are logged and shown, and the form is kept.
                AppLog.e(e.getCauseMessage());
                ToastUtil.error(VaccineActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened at the start of addDogMessage.
                dialog.dismiss();
            }
        });
    }

    /**
     * 分页查询，有犬时进入隔离登记
     */
    private void queryApartPage() {
        // The dialog is dismissed in onComplete.
        dialog.show();

        // Always page 1 with size 10; the records only tell whether at least one dog exists.
        Map<String, String> params = new HashMap<>(2);
        params.put("current", "1");
        params.put("size", "10");

        AppHttp.postBodyAsync("/app/dogBasic/getApartPage", params, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse http) {
                if (http.code == AppHttp.HTTP_OK) {

                    // When the body's own code is not HTTP_OK, nothing is shown and the screen
                    // stays as it was.
                    DogBasicGetDepart bean = JsonUtils.parseObject(http.data, DogBasicGetDepart.class);

                    if (bean.getCode() == AppHttp.HTTP_OK) {
                        // Each level of the response is null-checked, so a missing data or records
                        // field counts as no dogs.
                        if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                            IsolatedRegistrationActivity.start(VaccineActivity.this);
                        } else {
                            Toaster.error(VaccineActivity.this, "当前没有犬可以隔离登记");
                        }
                    }
                } else {
                    // Transport errors are shown centered instead of as an error toast.
                    Toaster.center(VaccineActivity.this, http.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(VaccineActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 本步骤保存数据完成后
     */
    private void dealSuccess() {

        // The form is cleared first, then the photo lists and files.
        clearDogInfo();

        // 删除本地保存的图片
        photoPaths.clear();
        photoTypeList.clear();
        try {
            // Deletes the whole PATH_PHOTO_DOG folder, which also removes rotated copies saved by
            // takeSuccess; a failure is only printed, and the reset form stands.
            FileUtils.deleteFolder(AppConfig.PATH_PHOTO_DOG);
        } catch (FileException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空犬的信息     再做下一个犬
     */
    private void clearDogInfo() {
        // Resets every field, id and photo slot to the values processLogic and the layout start
        // with, so the next dog begins from a clean form.
        mBinding.etDogCode.setText("");
        mBinding.etDogName.setText("");
        mBinding.etDogBreed.setText("");
        mBinding.etDogShape.setText("");
        mBinding.etDogColor.setText("");
        mBinding.etDogWeight.setText("");
        mBinding.etDogHeight.setText("");
        mBinding.tvDogAge.setText("0");
        dogAge = 0;
        mBinding.etDogUse.setText("");
        mBinding.etVaccinePerson.setText("");

        dogBreedDic = "";
        dogShapeDic = "";
        dogColorDic = "";
        dogUseDic = "";
        dogGenderDic = "01";
        dogSterilizeDic = "01";
        // Checking the default buttons fires the radio listeners, which set the same "01" codes
        // again.
        mBinding.rgSex.check(R.id.rb_man);
        mBinding.rgSterilize.check(R.id.rb_sterilize_yes);

        dogFrontImagePath = "";
        dogSideImagePath = "";
        dogWholeImagePath = "";

        // Unchecking fires the remark listeners, so setDescList removes the codes and
        // blackNamesList ends up empty.
        mBinding.cbDogAlarm.setChecked(false);
        mBinding.cbDogInvolved.setChecked(false);

        mBinding.rlFront.setVisibility(View.VISIBLE);
        mBinding.rlFrontPhotoShow.setVisibility(View.GONE);
        // Puts the placeholder picture back in each slot.
        mBinding.ivFront.setImageResource(R.mipmap.take_photo);

        mBinding.rlSide.setVisibility(View.VISIBLE);
        mBinding.rlSidePhotoShow.setVisibility(View.GONE);
        mBinding.ivSide.setImageResource(R.mipmap.take_photo);

        mBinding.rlWholeBody.setVisibility(View.VISIBLE);
        mBinding.rlWholeBodyPhotoShow.setVisibility(View.GONE);
        mBinding.ivWholeBody.setImageResource(R.mipmap.take_photo);
    }

    /**
     * 验证数据是否完整合理
     */
    private boolean validateAdd() {
        // Fields are checked in this order, and the first empty one shows its own hint as the
        // error. Name, weight, height, use, vaccine person and the side and whole-body photos are
        // optional.
        if (TextUtils.isEmpty(mBinding.etDogCode.getText().toString())) {
            Toaster.error(this, mBinding.etDogCode.getHint().toString());
            return false;
        }

        if (TextUtils.isEmpty(mBinding.etDogBreed.getText().toString())) {
            Toaster.error(this, mBinding.etDogBreed.getHint().toString());
            return false;
        }

        if (TextUtils.isEmpty(mBinding.etDogShape.getText().toString())) {
            Toaster.error(this, mBinding.etDogShape.getHint().toString());
            return false;
        }

        if (TextUtils.isEmpty(mBinding.etDogColor.getText().toString())) {
            Toaster.error(this, mBinding.etDogColor.getHint().toString());
            return false;
        }

        // The front photo is the only photo required.
        if (TextUtils.isEmpty(dogFrontImagePath)) {
            Toaster.error(this, "请拍摄正面照片");
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker or camera leaves every field and photo as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RequestConstant.DOG_BREED_REQUEST_CODE:// 犬用品种
                // The id is kept for the upload and the name is shown; the breed, shape and colour
                // texts are what validateAdd checks.
                dogBreedDic = data.getStringExtra("id");
                mBinding.etDogBreed.setText(data.getStringExtra("name"));
                break;
            case RequestConstant.DOG_SHAPE_REQUEST_CODE: // 体型
                dogShapeDic = data.getStringExtra("id");
                mBinding.etDogShape.setText(data.getStringExtra("name"));
                break;
            case RequestConstant.DOG_COLOR_REQUEST_CODE: // 毛色
                dogColorDic = data.getStringExtra("id");
                mBinding.etDogColor.setText(data.getStringExtra("name"));
                break;

            case RequestConstant.DOG_USE_REQUEST_CODE: // 饲养用途
                dogUseDic = data.getStringExtra("id");
                mBinding.etDogUse.setText(data.getStringExtra("name"));
                break;

            case PHOTO:
            case GALLERY:
                // Camera and gallery results go to the take-photo helper, which then calls
                // takeSuccess or takeFail.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The brand id is passed as "result_string", and processLogic copies it into the tag code
     * field.
     */
    public static void start(Context context, String brandId) {
        Intent intent = new Intent(context, VaccineActivity.class);
        intent.putExtra("result_string", brandId);
        context.startActivity(intent);
    }

    /**
     * Opens the form with an empty tag code.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VaccineActivity.class));
    }
}
