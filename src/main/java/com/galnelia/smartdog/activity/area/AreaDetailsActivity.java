/*
 * Shows one area's details. The area id arrives as the "result_string" extra, is fetched from
 * /app/dogArea/getDetail/{id}, and the returned data is bound to the activity_area layout. The
 * same id is kept both as areaId and as the only element of areaList. The disinfect and disinsect
 * buttons pass areaList to their add screens with DogConstants.DOG_AREA, while the dog-query
 * button forwards areaId as the "areaId" extra. The photo list is filled only by a successful
 * load, so until then tapping the photo hands an empty list to the viewer.
 */
package com.galnelia.smartdog.activity.area;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.basic.DogMsgByDogHouseOrAreaListActivity;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity;
import com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.databinding.AreaDetailsBean;
import com.galnelia.smartdog.databinding.ActivityAreaBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.constants.DogConstants;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.ArrayList;

/**
 * 区域详情
 */
public class AreaDetailsActivity extends BaseActivity {
    private ActivityAreaBinding mBinding;
    /**
     * Holds the one area id from the intent, because the disinfect and disinsect add screens take
     * a list of ids rather than a single id.
     */
    private ArrayList<String> areaList = new ArrayList<>();
    /**
     * Holds zero or one URL: it is filled only when the detail response carries a photo, and it is
     * passed to the big-image viewer at index 0.
     */
    private ArrayList<String> photos = new ArrayList<>();
    private String areaId;

    @Override
    protected void findViews() {

    }

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_area, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("区域详情");
    }

    @Override
    protected void addListener() {
        mBinding.btnDieDeal.setOnClickListener(this);
        mBinding.btnDisinsectDeal.setOnClickListener(this);
        mBinding.btnQueryDog.setOnClickListener(this);
        mBinding.ivPhoto.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        if (getIntent() != null) {
            // start() writes the id under this same key, so any other caller launching this screen
            // must also use "result_string".
            areaId = getIntent().getStringExtra("result_string");
            areaList.add(areaId);
        }
        // The details request is sent once per processLogic call; nothing else in this class
        // reloads it.
        loadAreaDetails();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_die_deal://消毒处置
                DogHouseDisinfectAddActivity.start(AreaDetailsActivity.this, areaList, DogConstants.DOG_AREA);
                break;
            case R.id.btn_disinsect_deal://驱虫处置
                DogDisinsectAddActivity.start(AreaDetailsActivity.this, areaList, DogConstants.DOG_AREA);
                break;
            case R.id.btn_query_dog://查询犬只
                startNextActivity(DogMsgByDogHouseOrAreaListActivity.class);
                break;
            case R.id.iv_photo://查看大图
                ViewBigImageActivity.startAnimation(this, v, photos, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the area id under "areaId", which is a different key from the "result_string" key
     * this activity reads its own id from.
     */
    public void startNextActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtra("areaId", areaId);
        startActivity(intent);
    }

    /**
     * 区域详情
     */
    private void loadAreaDetails() {
        dialog.show();
        // A null body is sent, so the area id travels only in the URL path.
        AppHttp.postBodyAsync("/app/dogArea/getDetail/" + areaId, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // There are two checks: response.code is the HTTP-level status, while the parsed
                // bean's own code carries the server's business result. Each failure shows its own
                // message.
                if (response.code == AppHttp.HTTP_OK) {
                    AreaDetailsBean appResponse = JsonUtils.parseObject(response.data, AreaDetailsBean.class);
                    if (appResponse.getCode() == AppHttp.HTTP_OK) {
                        mBinding.setData(appResponse.getData());
                        // Both the photo object and its URL must be non-null; otherwise photos
                        // stays empty.
                        if (appResponse.getData().getPhoto() != null && appResponse.getData().getPhoto().getPhoto() != null) {
                            photos.add(appResponse.getData().getPhoto().getPhoto());
                        }
                    } else {
                        Toaster.error(AreaDetailsActivity.this, appResponse.getMsg());
                    }
                } else {
                    Toaster.error(AreaDetailsActivity.this, response.message);
                }

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(AreaDetailsActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened before the request; neither onSuccess nor onFailed
                // dismisses it.
                dialog.dismiss();
            }
        });
    }

    /**
     * Launch helper: the id is put under "result_string", the key processLogic reads, and is later
     * used as the path segment of the detail request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AreaDetailsActivity.class);
        intent.putExtra("result_string", id);
        context.startActivity(intent);
    }
}
