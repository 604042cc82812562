/*
 * Edits one dog's basic record, identified by the "dogId" extra. processLogic fetches the details,
 * and showDogInfo fills the form: dictionary codes and names, the radios, the age counter, the
 * blacklist boxes and up to three photos. Each photo slot (0 front, 1 side, 2 whole body) is
 * tracked by two arrays, one of server ids and one of new local paths, plus a queue of server ids
 * to delete. saveDogMessage checks validateSave, then uploads the form with the new files. On
 * success the local photo folder is deleted, a Boolean is posted on EventBus and the screen
 * closes.
 */
package com.galnelia.smartdog.activity.basic;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.galnelia.autils.DateUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.ImgUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.exception.FileException;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.dictionary.DogDictionaryActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.DogBasicMessage;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean;
import com.galnelia.smartdog.databinding.ActivityDogBasicEditBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppCameraUtils;
import com.galnelia.smartdog.util.AppFileUtil;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.AppUtil;
import com.galnelia.smartdog.util.RequestConstant;
import com.galnelia.smartdog.util.ToastUtil;
import com.jph.takephoto.model.TResult;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * @description 犬只基础信息编辑：读取犬只详情回填表单，可修改信息、删除/重拍照片，保存后通知详情页刷新
 */
public class DogBasicEditActivity extends BaseActivity {

    /**
     * This is the intent extra key read in processLogic. Without it dogId stays null and
     * validateSave refuses to save.
     */
    private static final String DOG_ID = "dogId";

    /**
     * These request codes come back in onActivityResult, which switches on them, so they must
     * differ from each other and from PHOTO and GALLERY.
     */
    private static final int BREED = RequestConstant.DOG_BREED_REQUEST_CODE; // 犬用品种
    private static final int SHAPE = RequestConstant.DOG_SHAPE_REQUEST_CODE; // 体型
    private static final int COLOR = RequestConstant.DOG_COLOR_REQUEST_CODE; // 毛色
    private static final int USE = RequestConstant.DOG_USE_REQUEST_CODE; // 饲养用途
    /**
     * Results with these codes are forwarded to getTakePhoto() in onActivityResult.
     */
    private static final int PHOTO = 1003; // 相机
    private static final int GALLERY = 1006; // 相册

    /** 照片类型：正面 侧面 全身 */
    private static final String[] PHOTO_TYPES = {"30", "31", "32"};

    private ActivityDogBasicEditBinding mBinding;
    private String dogId;
    /**
     * Created once in processLogic and refilled field by field on every save attempt.
     */
    private DogBasicMessage dogBasicMessage;

    /**
     * These dictionary codes are what is sent to the server, while the matching fields only show
     * names. They are set from the details response and replaced by picker results.
     */
    private String dogBreedDic; // 犬用品种
    private String dogShapeDic; // 体型
    /**
     * Both default to "01", the same code their listeners give rb_man and rb_sterilize_yes.
     */
    private String dogGenderDic = "01"; // 性别
    private String dogColorDic; // 毛色
    private String dogSterilizeDic = "01"; // 绝育
    private String dogUseDic; // 犬饲养用途
    /**
     * Age in whole years. The minus button keeps it at zero or above, and it is sent as
     * dogBirthday.
     */
    private int dogAge = 0;

    /**
     * Holds the slot chosen in choosePhoto. takeSuccess reads it when the asynchronous capture
     * returns, so it must be set before the camera or gallery starts.
     */
    private int takePhotoModel = 0; // 拍照模式 （0 正面  1 侧面  2 全身）
    /** 各位置服务器上已有照片的 id（没有为 null） */
    private String[] serverPhotoIds = new String[3];
    /** 各位置新拍的本地照片（没有为 null） */
    private String[] localPhotoPaths = new String[3];
    /** 要删除的服务器照片 id */
    private List<String> delPhotoIds = new ArrayList<>();

    /**
     * A Set, so ticking the same box again cannot add a duplicate. The checkbox listeners keep it
     * in sync.
     */
    private Set<String> blackList = new HashSet<>(); // 01 涉案 02 报警

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_basic_edit, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("基础编辑");
    }

    @Override
    protected void findViews() {
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void addListener() {
        // The dictionary fields act as buttons. Each opens a picker whose result arrives in
        // onActivityResult.
        mBinding.etDogBreed.setOnClickListener(this);
        mBinding.etDogShape.setOnClickListener(this);
        mBinding.etDogColor.setOnClickListener(this);
        mBinding.etDogUse.setOnClickListener(this);

        mBinding.ivDogAgeAdd.setOnClickListener(this);
        mBinding.ivDogAgeCut.setOnClickListener(this);

        mBinding.rlFront.setOnClickListener(this);
        mBinding.rlSide.setOnClickListener(this);
        mBinding.rlWholeBody.setOnClickListener(this);
        mBinding.imageFrontPhotoDel.setOnClickListener(this);
        mBinding.imageSidePhotoDel.setOnClickListener(this);
        mBinding.imageWholePhotoDel.setOnClickListener(this);

        mBinding.btnSave.setOnClickListener(this);

        // These listeners also fire when showDogInfo checks a radio, which is how loaded values
        // reach dogGenderDic and dogSterilizeDic.
        mBinding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_man maps to "02".
                dogGenderDic = checkedId == R.id.rb_man ? "01" : "02";
            }
        });
        mBinding.rgSterilize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                dogSterilizeDic = checkedId == R.id.rb_sterilize_yes ? "01" : "02";
            }
        });
        // setChecked in showDogInfo triggers these listeners only when the state actually changes.
        mBinding.cbDogInvolved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBlackList("01", isChecked);
            }
        });
        mBinding.cbDogAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBlackList("02", isChecked);
            }
        });
    }

    /**
     * Removing a code that is absent does nothing.
     */
    private void setBlackList(String id, boolean checked) {
        if (checked) {
            blackList.add(id);
        } else {
            blackList.remove(id);
        }
    }

    @Override
    protected void processLogic() {
        // Created before the load, so saveDogMessage always has a body to fill.
        dogBasicMessage = new DogBasicMessage();
        if (getIntent() != null) {
            dogId = getIntent().getStringExtra(DOG_ID);
        }
        loadDogBasicDetails();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.et_dog_breed:
                // The code string and the title are passed through to the picker unchanged. The
                // requestCode tells onActivityResult which field to fill.
                DogDictionaryActivity.start(this, BREED, "617", "犬只品种");
                break;
            case R.id.et_dog_shape:
                DogDictionaryActivity.start(this, SHAPE, "601", "犬只体型");
                break;
            case R.id.et_dog_color:
                DogDictionaryActivity.start(this, COLOR, "604", "犬只毛色");
                break;
            case R.id.et_dog_use:
                DogDictionaryActivity.start(this, USE, "606", "犬只饲养用途");
                break;
            case R.id.iv_dog_age_add: // 年龄 +1
                dogAge++;
                mBinding.tvDogAge.setText(String.valueOf(dogAge));
                break;
            case R.id.iv_dog_age_cut: // 年龄 -1，不小于 0
                // At zero the click returns early, so the age never goes negative.
                if (dogAge == 0) {
                    return;
                }
                dogAge--;
                mBinding.tvDogAge.setText(String.valueOf(dogAge));
                break;
            // Tapping an empty slot opens the camera/gallery chooser for that slot index.
            case R.id.rl_front:
                choosePhoto(0);
                break;
            case R.id.rl_side:
                choosePhoto(1);
                break;
            case R.id.rl_whole_body:
                choosePhoto(2);
                break;
            // A delete icon changes nothing until the confirm dialog's positive button is pressed.
            case R.id.imageFrontPhotoDel:
                confirmDelPhoto("确定要删除正面照吗？", 0);
                break;
            case R.id.imageSidePhotoDel:
                confirmDelPhoto("确定要删除侧面照吗？", 1);
                break;
            case R.id.imageWholePhotoDel:
                confirmDelPhoto("确定要删除全身照吗？", 2);
                break;
            case R.id.btn_save:
                saveDogMessage();
                break;
            default:
                break;
        }
    }

    /**
     * 拍照或从相册选择
     */
    private void choosePhoto(final int model) {
        new MaterialDialog.Builder(this).title("拍照选择").items(Arrays.asList("拍照", "相册")).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // The slot is stored only once an item is picked, so dismissing the dialog leaves
                // takePhotoModel unchanged.
                takePhotoModel = model;
                // The path is built from the current second, for example PATH_PHOTO_DOG followed
                // by 14 digits and ".jpg".
                String path = AppConfig.PATH_PHOTO_DOG + DateUtils.getNowShort() + ".jpg";
                // Index 0 is the first item, the camera. Any other index opens the gallery.
                if (which == 0) {
                    AppCameraUtils.captureWithCompress(getTakePhoto(), path);
                } else {
                    AppCameraUtils.pickFromGallery(getTakePhoto(), path);
                }
            }
        }).build().show();
    }

    private void confirmDelPhoto(String msg, final int model) {
        MsgBox.confirm(this, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Negative and neutral buttons leave the slot as it is.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                delPhoto(model);
            }
        });
    }

    /**
     * 删除某位置的照片：服务器上的记入 delPhotoIds，本地新拍的直接丢弃
     */
    private void delPhoto(int model) {
        // The server photo is not removed now. Its id is queued and sent with the next save, so
        // leaving without saving keeps it. Example: the front slot holds server id 12 and a new
        // local shot. Deleting queues 12, drops the path and shows the placeholder again.
        if (serverPhotoIds[model] != null) {
            delPhotoIds.add(serverPhotoIds[model]);
            serverPhotoIds[model] = null;
        }
        localPhotoPaths[model] = null;
        getPhotoTake(model).setVisibility(View.VISIBLE);
        getPhotoShow(model).setVisibility(View.GONE);
        getPhotoView(model).setImageResource(R.mipmap.take_photo);
    }

    /**
     * 显示某位置的照片（网络地址或本地路径）
     */
    private void showPhoto(int model, String path, boolean isLocal) {
        getPhotoTake(model).setVisibility(View.GONE);
        getPhotoShow(model).setVisibility(View.VISIBLE);
        getPhotoDel(model).setVisibility(View.VISIBLE);
        // Local paths come from takeSuccess, and URLs come from the details response.
        if (isLocal) {
            ImgUtils.loadFromFile(getPhotoView(model), path);
        } else {
            ImgUtils.loadFromUrl(getPhotoView(model), path);
        }
    }

    /**
     * Slot index to view: 0 front, 1 side, anything else whole body. This is the same order as
     * PHOTO_TYPES and the two arrays.
     */
    private RelativeLayout getPhotoTake(int model) {
        return model == 0 ? mBinding.rlFront : model == 1 ? mBinding.rlSide : mBinding.rlWholeBody;
    }

    private RelativeLayout getPhotoShow(int model) {
        return model == 0 ? mBinding.rlFrontPhotoShow : model == 1 ? mBinding.rlSidePhotoShow : mBinding.rlWholeBodyPhotoShow;
    }

    private ImageView getPhotoView(int model) {
        return model == 0 ? mBinding.ivFront : model == 1 ? mBinding.ivSide : mBinding.ivWholeBody;
    }

    private ImageView getPhotoDel(int model) {
        return model == 0 ? mBinding.imageFrontPhotoDel : model == 1 ? mBinding.imageSidePhotoDel : mBinding.imageWholePhotoDel;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original file is read only for its rotation. The compressed file is the one shown
        // and uploaded.
        String oriPath = result.getImage().getOriginalPath();
        String newPath = result.getImage().getCompressPath();
        try {
            // 按原图的旋转角度转正
            int degree = AppFileUtil.readPictureDegree(oriPath);
            // For a non-zero rotation, the compressed image is decoded, rotated and written to a
            // new timestamped file, which replaces newPath. At zero the compressed file is used as
            // it is.
            if (degree != 0) {
                Bitmap bitmap = AppFileUtil.rotateBitmap(degree, BitmapFactory.decodeFile(newPath));
                newPath = AppConfig.PATH_PHOTO_DOG + DateUtils.getNowShort() + ".jpg";
                AppFileUtil.saveBitmap2file(bitmap, newPath);
            }
            // The slot is updated only after rotation succeeds. An exception above leaves the
            // previous photo in place and is only logged.
            localPhotoPaths[takePhotoModel] = newPath;
            showPhoto(takePhotoModel, newPath, true);
        } catch (Exception e) {
            AppLog.e(e.getMessage());
        }
        // The base takeSuccess runs whether or not the rotation succeeded.
        super.takeSuccess(result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        MsgBox.info(this, msg);
    }

    /**
     * 读取犬只详情并回填
     */
    private void loadDogBasicDetails() {
        // The dialog is dismissed in onComplete rather than in each branch.
        dialog.show();
        // The body is null, and the dog id travels in the URL path.
        AppHttp.postBodyAsync("/app/dogBasic/getDetail/" + dogId, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // There are two levels of status: response.code is the transport result, and
                // bean.getCode() is the server result inside the JSON. Both must equal HTTP_OK,
                // and data must be present, before the form is filled.
                if (response.code != AppHttp.HTTP_OK) {
                    Toaster.error(DogBasicEditActivity.this, response.message);
                    return;
                }
                DogBasicDetailsBean bean = JsonUtils.parseObject(response.data, DogBasicDetailsBean.class);
                if (bean == null) {
                    ToastUtil.error(DogBasicEditActivity.this, "未知错误");
                    return;
                }
                if (bean.getCode() != AppHttp.HTTP_OK || bean.getData() == null) {
                    Toaster.error(DogBasicEditActivity.this, bean.getMsg());
                    return;
                }
                showDogInfo(bean.getData());
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogBasicEditActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each code is set together with its display text, so every dictionary field holds a matching
     * code and name.
     */
    private void showDogInfo(DogBasicDetailsBean.DataBean data) {
        mBinding.etDogName.setText(data.getDogName());
        dogBreedDic = data.getDogBreed();
        mBinding.etDogBreed.setText(data.getDogBreedName());
        dogShapeDic = data.getDogShape();
        mBinding.etDogShape.setText(data.getDogShapeName());
        dogColorDic = data.getDogColor();
        mBinding.etDogColor.setText(data.getDogColorName());
        dogUseDic = data.getDogUse();
        mBinding.etDogUse.setText(data.getDogUseName());
        mBinding.etDogWeight.setText(data.getDogWeight());
        mBinding.etDogHeight.setText(data.getDogHeight());

        // Any value other than "02", including null, selects male and sterilized respectively.
        if ("02".equals(data.getDogGender())) {
            mBinding.rbWoman.setChecked(true);
        } else {
            mBinding.rbMan.setChecked(true);
        }
        if ("02".equals(data.getDogSterilize())) {
            mBinding.rbSterilizeNo.setChecked(true);
        } else {
            mBinding.rbSterilizeYes.setChecked(true);
        }

        dogAge = toAge(data.getDogBirthday());
        mBinding.tvDogAge.setText(String.valueOf(dogAge));

        // 黑名单：01 涉案，其它为报警（与详情页一致）
        boolean involved = false;
        boolean alarm = false;
        // Any entry whose id is not "01" ticks the alarm box. Several entries of the same kind
        // tick the box only once.
        if (data.getBlacklist() != null) {
            for (DogBasicDetailsBean.DataBean.BlacklistBean item : data.getBlacklist()) {
                if ("01".equals(item.getBlackListId())) {
                    involved = true;
                } else {
                    alarm = true;
                }
            }
        }
        // Checking these boxes runs their listeners, so blackList ends up holding the loaded
        // codes.
        mBinding.cbDogInvolved.setChecked(involved);
        mBinding.cbDogAlarm.setChecked(alarm);

        // 照片：30 正面，31 侧面，其它为全身（与详情页一致）
        if (data.getPhotos() != null) {
            for (DogBasicDetailsBean.DataBean.PhotosBean photo : data.getPhotos()) {
                // "30" maps to slot 0 and "31" to slot 1. Anything else, including null, maps to
                // slot 2.
                int model = "30".equals(photo.getPhotoBusiType()) ? 0 : "31".equals(photo.getPhotoBusiType()) ? 1 : 2;
                // 同一位置有多张时，之前的一张在保存时删除
                if (serverPhotoIds[model] != null) {
                    delPhotoIds.add(serverPhotoIds[model]);
                }
                // The last photo of each type in the list takes the slot and is the one shown.
                serverPhotoIds[model] = photo.getId();
                showPhoto(model, photo.getPhoto(), false);
            }
        }
    }

    /**
     * 年龄（年）：服务器给出整数年数，或 yyyy-MM-dd 开头的出生日期
     */
    private int toAge(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        // A bare integer such as "3" is taken as the age itself, which is also the form
        // saveDogMessage writes back.
        if (birthday.matches("\\d+")) {
            return Integer.parseInt(birthday);
        }
        // Anything shorter than a full yyyy-MM-dd date counts as age 0.
        if (birthday.length() < 10) {
            return 0;
        }
        try {
            // Only the first 10 characters are parsed, so a date followed by a time also works.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday.substring(0, 10));
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar now = Calendar.getInstance();
            // Example: a year difference of 5, with today at day 61 of the year and the birthday
            // at day 152, means the birthday has not come yet this year, so the age is 4.
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            // A birth date in the future gives 0, not a negative age.
            return Math.max(age, 0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 保存修改（multipart，新照片与其类型按顺序对应）
     */
    private void saveDogMessage() {
        // Validation runs before the dialog opens, so a rejected save only shows a toast.
        if (!validateSave()) {
            return;
        }
        dialog.show();

        // Every field is recopied from the current form on each attempt, so a retry after a
        // failure sends the latest edits.
        dogBasicMessage.setDogId(dogId);
        dogBasicMessage.setDogName(mBinding.etDogName.getText().toString());
        dogBasicMessage.setDogBreed(dogBreedDic);
        dogBasicMessage.setDogShape(dogShapeDic);
        dogBasicMessage.setDogGender(dogGenderDic);
        dogBasicMessage.setDogColor(dogColorDic);
        dogBasicMessage.setDogWeight(mBinding.etDogWeight.getText().toString());
        dogBasicMessage.setDogHeight(mBinding.etDogHeight.getText().toString());
        // 与登记一致，年龄以年数放在 dogBirthday
        dogBasicMessage.setDogBirthday(String.valueOf(dogAge));
        dogBasicMessage.setDogSterilize(dogSterilizeDic);
        dogBasicMessage.setDogUse(dogUseDic);
        // 黑名单整体替换，空串表示无
        dogBasicMessage.setBlacklistIds(AppUtil.listToString(new ArrayList<>(blackList), ','));
        // The queued server ids come from delPhoto and from duplicate photos found in showDogInfo.
        // They are sent comma-joined.
        dogBasicMessage.setDelPhotoIds(AppUtil.listToString(delPhotoIds, ','));

        List<String> photoPaths = new ArrayList<>();
        List<String> photoTypeList = new ArrayList<>();
        // Slots are walked in order and each path is added together with its type, so the two
        // lists stay aligned. Example: with only side and whole-body shots, the paths [side,
        // whole] go with the types "31,32".
        for (int i = 0; i < localPhotoPaths.length; i++) {
            if (localPhotoPaths[i] != null) {
                photoPaths.add(localPhotoPaths[i]);
                photoTypeList.add(PHOTO_TYPES[i]);
            }
        }

        // The files and the form object go in one multipart request. The type list is a separate
        // comma-joined argument.
        AppHttp.uploadFile("/app/dogBasic/updateOne", new UploadBatchFiles<>(photoPaths, dogBasicMessage), AppUtil.listToString(photoTypeList, ','), new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse http) {
                // This is the same two-level check as the load: transport code first, then the
                // parsed result code.
                if (http.code != AppHttp.HTTP_OK) {
                    Toaster.error(DogBasicEditActivity.this, http.message);
                    return;
                }
                AppHttpResponse result = AppJson.parseObj(http.data, AppHttpResponse.class);
                if (result == null) {
                    Toaster.error(DogBasicEditActivity.this, "未知错误");
                    return;
                }
                if (result.getCode() == AppHttp.HTTP_OK) {
                    Toaster.success(DogBasicEditActivity.this, result.getMsg());
                    // dealSuccess runs only when both codes are OK. Otherwise the screen stays
                    // open with its state intact for another try.
                    dealSuccess();
                } else {
                    Toaster.error(DogBasicEditActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.e(e.getCauseMessage());
                ToastUtil.error(DogBasicEditActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 保存成功：删除本地照片，通知详情页刷新，关闭
     */
    private void dealSuccess() {
        try {
            // Removes the entire PATH_PHOTO_DOG folder, including the folder itself. If it does
            // not exist, deleteFolder throws, and the exception is only printed while the success
            // flow continues.
            FileUtils.deleteFolder(AppConfig.PATH_PHOTO_DOG);
        } catch (FileException e) {
            e.printStackTrace();
        }
        // DogBasicDetailsActivity 收到 true 后重新加载
        EventBus.getDefault().post(true);
        // Closing after the post lets the details page reload while this screen goes away.
        finish();
    }

    /**
     * 验证数据是否完整
     */
    private boolean validateSave() {
        // Checks run in order and stop at the first problem, so only one message shows at a time.
        if (TextUtils.isEmpty(dogId)) {
            Toaster.error(this, "未知犬只");
            return false;
        }
        // The displayed name is checked, not the code. The field's hint doubles as the error
        // message.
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
        // 正面照必须有（服务器上已有或新拍）
        if (serverPhotoIds[0] == null && localPhotoPaths[0] == null) {
            Toaster.error(this, "请拍摄正面照片");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or photo flow is ignored, and the previous values stay.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case BREED:
                // The picker returns the code as "id" and the label as "name". Both are replaced
                // together.
                dogBreedDic = data.getStringExtra("id");
                mBinding.etDogBreed.setText(data.getStringExtra("name"));
                break;
            case SHAPE:
                dogShapeDic = data.getStringExtra("id");
                mBinding.etDogShape.setText(data.getStringExtra("name"));
                break;
            case COLOR:
                dogColorDic = data.getStringExtra("id");
                mBinding.etDogColor.setText(data.getStringExtra("name"));
                break;
            case USE:
                dogUseDic = data.getStringExtra("id");
                mBinding.etDogUse.setText(data.getStringExtra("name"));
                break;
            // Camera and gallery results go to the take-photo helper, whose outcome arrives in
            // takeSuccess or takeFail.
            case PHOTO:
            case GALLERY:
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }
}
