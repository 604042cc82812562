/*
 * Shows one dog's details, fetched from /app/dogBasic/getDetail/{dogId} using the "dogId" extra,
 * and lets the user edit, view the growth trail, start harmless treatment, view photos or change
 * the dog's kennel. Each load first decorates the parsed data (photo URLs by type, a joined
 * blacklist label), then binds it and caches brandId, state, remaining isolation days and house id
 * in fields that the click handlers read. Changing kennel scans a code, posts dogId and the
 * scanned houseId to /app/dogBasic/changeHouse, then reloads. The activity is registered on the
 * default EventBus from processLogic to onDestroy. A true Boolean event reloads the page and marks
 * it refreshed, after which leaving posts a DogBasicDetailsEventBean summary.
 */
package com.galnelia.smartdog.activity.basic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.WindowManager;

import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.innocenttreat.InnocentTreatmentActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.IsolatedRegistrationActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.ChangeDogHouseBean;
import com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean;
import com.galnelia.smartdog.bean.event.DogBasicDetailsEventBean;
import com.galnelia.smartdog.databinding.ActivityDogDetailBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.AppUtil;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DogBasicDetailsActivity extends BaseActivity {

    private ActivityDogDetailBinding mBinding;
    /**
     * Holds the last parsed detail response. It is replaced on every load and becomes null when
     * parsing fails, which the back-navigation checks guard against.
     */
    private DogBasicDetailsBean appResponse;
    private static final String DOG_ID = "dogId";//犬主键
    private String dogId;
    /**
     * Copied from the loaded data and handed to InnocentTreatmentActivity; it is null until a load
     * succeeds.
     */
    private String brandId;//芯片号ID
    /**
     * Request code for ScanActivity; onActivityResult treats a RESULT_OK reply with this code as a
     * scanned house id.
     */
    private static final int SCAN = 0x00;
    /**
     * Holds the single code type "B", added in processLogic and passed to every ScanActivity
     * launch.
     */
    private ArrayList<String> qrCodeTypeList = new ArrayList<>();
    /**
     * After a successful load it always holds three entries, in front, side, whole-body order, so
     * the image click indices 0, 1 and 2 line up. An entry is null where no photo of that type
     * exists.
     */
    private ArrayList<String> photos = new ArrayList<>();
    private String dogState;//犬只状态
    /**
     * 是否刷新页面
     */
    private Boolean isRefresh = false;
    /**
     * Kept as a string; the change-kennel click parses it with Integer.valueOf, so a non-numeric
     * value throws there.
     */
    private String adoptRemainingDays;//隔离期暗访截止剩余天数（20状态使用）
    public static final int INTENT_KEY_OPEN = InnocentTreatmentActivity.INTENT_KEY_OPEN;
    /**
     * Empty means there is no current kennel. In that case the change-kennel button opens
     * IsolatedRegistrationActivity instead of scanning.
     */
    private String dogHouseId;

    @Override
    protected void findViews() {
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_detail, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬只详情");
    }

    @Override
    protected void addListener() {
        mBinding.btnGrowthTrails.setOnClickListener(this);
        mBinding.btnEt.setOnClickListener(this);
        mBinding.btnChangeDogHouse.setOnClickListener(this);
        mBinding.btnDieDeal.setOnClickListener(this);
        mBinding.ivDogFront.setOnClickListener(this);
        mBinding.ivDogSide.setOnClickListener(this);
        mBinding.ivDogWholeBody.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        // Registered here and unregistered in onDestroy, so Boolean events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            dogId = getIntent().getStringExtra(DOG_ID);
        }
        // This placeholder avoids null when no load has finished, but its getData() may still be
        // null, so back navigation checks it before posting.
        appResponse = new DogBasicDetailsBean();
        qrCodeTypeList.add("B");
        loadDogBasicDetails();
    }

    @Subscribe
    public void onEventMainThread(Boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            loadDogBasicDetails();
        }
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
            case R.id.btn_change_dog_house://变更犬舍
                //若犬舍为空则不提示，直接新增
                if (StrUtils.isEmpty(dogHouseId)) {
                    startNextActivity(IsolatedRegistrationActivity.class, dogId);
                    break;
                }
                if (!StrUtils.isEmpty(adoptRemainingDays)) {
                    //若隔离剩余天数大于0（只有20状态时）需要提示
                    int remainingDays = Integer.valueOf(adoptRemainingDays);
                    // When remaining days are set but the state is not "20" or the days are 0 or
                    // less, the scan starts directly without a dialog.
                    if ("20".equals(dogState) && remainingDays > 0) {
                        // The scan starts only from the dialog's confirm callback, so dismissing
                        // the dialog leaves the kennel unchanged. For example, days "5" with state
                        // "20" shows "犬只还有5天隔离到期，请确认是否变更犬舍？".
                        MsgBox.confirm(this, "犬只还有" + adoptRemainingDays + "天隔离到期，请确认是否变更犬舍？", (dialog, which) -> ScanActivity.start(this, qrCodeTypeList, "normal", SCAN));
                    } else {
                        ScanActivity.start(this, qrCodeTypeList, "normal", SCAN);
                    }
                } else {
                    ScanActivity.start(this, qrCodeTypeList, "normal", SCAN);
                }
                break;
            case R.id.btn_die_deal://无害化
                // brandId is null if no load has succeeded yet.
                InnocentTreatmentActivity.start(this, brandId);
                break;
            case R.id.btn_et://基础编辑
                // Reads the id from the bound data, so it relies on a successful load having
                // called mBinding.setData.
                startNextActivity(DogBasicEditActivity.class, mBinding.getData().getDogId());
                break;
            case R.id.btn_growth_trails://成长轨迹
                startNextActivity(GrowthTrailsActivity.class, mBinding.getData().getDogId());
                break;
            case R.id.iv_dog_front://正面
                startBigImageActivity(v, 0);
                break;
            case R.id.iv_dog_side://侧面
                startBigImageActivity(v, 1);
                break;
            case R.id.iv_dog_whole_body://全身
                startBigImageActivity(v, 2);
                break;
            // The back icon is not wired in addListener here. When its click reaches this switch
            // after super.onClick, the same summary as onBackPressed is posted, but only if a
            // refresh event arrived and loaded data exists.
            case R.id.rl_back_icon://返回上个页面
                if (isRefresh && appResponse != null && appResponse.getData() != null) {
                    EventBus.getDefault().post(new DogBasicDetailsEventBean(appResponse.getData().getDogShapeName(), appResponse.getData().getDogBreedName(), appResponse.getData().getDogGenderName(), appResponse.getData().getPhotoFrontUrl()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the summary event is posted.
        // The condition matches the back-icon case.
        super.onBackPressed();
        if (isRefresh && appResponse != null && appResponse.getData() != null) {
            EventBus.getDefault().post(new DogBasicDetailsEventBean(appResponse.getData().getDogShapeName(), appResponse.getData().getDogBreedName(), appResponse.getData().getDogGenderName(), appResponse.getData().getPhotoFrontUrl()));
        }
    }

    /**
     * Both targets receive the id under DOG_ID ("dogId"), the same literal key
     * GrowthTrailsActivity reads.
     */
    public void startNextActivity(Class targetActivity, String dogId) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra(DOG_ID, dogId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //返回错误
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SCAN:
                // The scanner's value under "result_string" is used unchanged as the new house id.
                String houseId = data.getStringExtra("result_string");
                //请求变更犬舍
                loadChangeDogHouse(dogId, houseId);
                break;
            // A RESULT_OK reply with the request code shared from InnocentTreatmentActivity
            // reloads the details; any other request code is ignored.
            case INTENT_KEY_OPEN:
                loadDogBasicDetails();
                break;
        }

    }

    /**
     * dog基础详情
     */
    private void loadDogBasicDetails() {
        // Every reload goes through here: processLogic, a true Boolean event, an INTENT_KEY_OPEN
        // result and a successful kennel change all call it.
        dialog.show();
        AppHttp.postBodyAsync("/app/dogBasic/getDetail/" + dogId, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    //解析内容体
                    appResponse = JsonUtils.parseObject(response.data, DogBasicDetailsBean.class);
                    // A null parse leaves appResponse null, so the back-navigation checks skip
                    // posting the summary.
                    if (appResponse == null) {
                        ToastUtil.error(DogBasicDetailsActivity.this, "未知错误");
                        return;
                    }
                    if (appResponse.getCode() == AppHttp.HTTP_OK) {
                        //取犬只图片列表
                        List<DogBasicDetailsBean.DataBean.PhotosBean> photoList = appResponse.getData().getPhotos();
                        //是否获取到图片
                        if (photoList != null && appResponse.getData().getPhotos().size() > 0) {
                            // Each photo is routed by its type: "30" sets the front URL, "31" the
                            // side URL, and any other type the whole-body URL. A later photo of
                            // the same type overwrites an earlier one. The side and whole-body
                            // views are made visible only when such a photo exists.
                            for (int i = 0; i < appResponse.getData().getPhotos().size(); i++) {
                                //对应各类别的图片
                                DogBasicDetailsBean.DataBean.PhotosBean photosBean = appResponse.getData().getPhotos().get(i);
                                //正面
                                if ("30".equals(photosBean.getPhotoBusiType())) {
                                    appResponse.getData().setPhotoFrontUrl(photosBean.getPhoto());
                                } else if ("31".equals(photosBean.getPhotoBusiType())) {
                                    appResponse.getData().setPhotoSideUrl(photosBean.getPhoto());
                                    mBinding.ivDogSide.setVisibility(View.VISIBLE);//侧面图显示
                                } else {
                                    appResponse.getData().setPhotoWholeBodyUrl(photosBean.getPhoto());
                                    mBinding.ivDogWholeBody.setVisibility(View.VISIBLE);//全身显示
                                }

                            }
                        }
                        //犬只是否属于黑犬
                        List<String> blackNames = new ArrayList<>();
                        // Each blacklist entry adds one label: "涉案犬" for id "01" and "报警犬" for any
                        // other id. For example, entries with ids "01" and "03" give both labels,
                        // passed to AppUtil.listToString with ','.
                        if (appResponse.getData().getBlacklist() != null && appResponse.getData().getBlacklist().size() > 0) {
                            for (int i = 0; i < appResponse.getData().getBlacklist().size(); i++) {
                                if ("01".equals(appResponse.getData().getBlacklist().get(i).getBlackListId())) {
                                    blackNames.add("涉案犬");
                                } else {
                                    blackNames.add("报警犬");
                                }
                            }
                            if (blackNames.size() > 0) {
                                appResponse.getData().setBlackName(AppUtil.listToString(blackNames, ','));
                            }
                        }
                        // The photo URLs and black name are set on the data before this call, so
                        // the binding shows them.
                        mBinding.setData(appResponse.getData());
                        brandId = appResponse.getData().getBrandId();
                        dogState = appResponse.getData().getDogState();
                        //隔离期暗访截止剩余天数（20状态使用）
                        adoptRemainingDays = appResponse.getData().getAdoptRemainingDays();

                        //若犬只状态为50或40时，隐藏功能
                        if ("50".equals(dogState) || "40".equals(dogState)) {
                            // Nothing on this screen makes these buttons visible again, so they
                            // stay hidden across later reloads.
                            mBinding.btnEt.setVisibility(View.GONE);//编辑
                            mBinding.btnDieDeal.setVisibility(View.GONE);//无害化
                            mBinding.btnChangeDogHouse.setVisibility(View.GONE);//变更犬舍
                        }

                        //点击大图查看
                        photos.clear();
                        // The list is cleared and rebuilt on every load, so repeated reloads never
                        // grow it past three entries.
                        photos.add(appResponse.getData().getPhotoFrontUrl());
                        photos.add(appResponse.getData().getPhotoSideUrl());
                        photos.add(appResponse.getData().getPhotoWholeBodyUrl());
                        //犬舍ID
                        dogHouseId = appResponse.getData().getHouseId();

                    } else {
                        Toaster.error(DogBasicDetailsActivity.this, appResponse.getMsg());
                    }

                } else {
                    // Transport-level failure shows the HTTP message, whereas the business-code
                    // failure above shows the server's msg.
                    Toaster.error(DogBasicDetailsActivity.this, response.message);
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogBasicDetailsActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 查看大图
     */
    private void startBigImageActivity(View view, int index) {
        // index is the position in photos: 0 front, 1 side, 2 whole body. A null entry is passed
        // as it is.
        ViewBigImageActivity.startAnimation(this, view, photos, index);
    }

    /**
     * 变更犬舍
     */
    private void loadChangeDogHouse(String dogId, String houseId) {
        dialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("dogId", dogId);
        params.put("houseId", houseId);
        // On business success the details are reloaded, so the bound house and dogHouseId reflect
        // the change before the next kennel change.
        AppHttp.postBodyAsync("/app/dogBasic/changeHouse", params, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    //解析内容体
                    ChangeDogHouseBean appResponse = JsonUtils.parseObject(response.data, ChangeDogHouseBean.class);
                    if (appResponse == null) {
                        Toaster.error(DogBasicDetailsActivity.this, "未知错误");
                        return;
                    }
                    if (appResponse.getCode() == AppHttp.HTTP_OK) {
                        Toaster.success(DogBasicDetailsActivity.this, "变更犬舍成功");
                        //重新请求数据展示
                        loadDogBasicDetails();
                    } else {
                        Toaster.error(DogBasicDetailsActivity.this, appResponse.getMsg());
                    }

                } else {
                    Toaster.error(DogBasicDetailsActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(DogBasicDetailsActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Puts the id under DOG_ID, the key processLogic reads.
     */
    public static void start(Context context, String dogId) {
        Intent intent = new Intent(context, DogBasicDetailsActivity.class);
        intent.putExtra(DOG_ID, dogId);
        context.startActivity(intent);
    }
}
