/*
 * Shows the details of one dog house, fetched from the server by the id that the launcher puts in
 * the "result_string" extra, and binds the parsed data to the layout. The id is kept in two forms.
 * The dog query screen receives it alone as "dogHouseId". The disinfection and deworming add
 * screens receive it as a one-item list. A loading dialog covers the request, and the photo
 * address in the reply is collected so that a tap on the image can open the large-image viewer.
 */
package com.galnelia.smartdog.activity.doghouse;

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
import com.galnelia.smartdog.bean.databinding.HouseDetailsBean;
import com.galnelia.smartdog.databinding.ActivityHouseBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.constants.DogConstants;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.ArrayList;

/**
 * @description: 犬舍详情
 */
public class HouseDetailsActivity extends BaseActivity {

    private ActivityHouseBinding mBinding;

    /**
     * One-item list holding houseId, filled in processLogic, because the add screens opened from
     * here take a list of ids.
     */
    private ArrayList<String> houseList = new ArrayList<>();
    private String houseId;
    /**
     * Gets an entry only after a successful reply that carries a photo, so it stays empty until
     * then.
     */
    private ArrayList<String> photos = new ArrayList<>();


    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_house, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬舍详情");
    }

    @Override
    protected void processLogic() {
        if (this.getIntent() != null) {
            // Reads the same key that start writes.
            houseId = this.getIntent().getStringExtra("result_string");
            houseList.add(houseId);
        }
        loadDogHouseDetails();
    }


    @Override
    protected void findViews() {
    }

    @Override
    protected void addListener() {
        mBinding.btnDieDeal.setOnClickListener(this); //死亡处理，
        mBinding.btnDisinsectDeal.setOnClickListener(this); //驱虫管理
        mBinding.btnQueryDog.setOnClickListener(this);//狗只查询
        mBinding.ivPhoto.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_photo:
                // Opens the viewer at index 0 of photos, the only entry this screen ever adds.
                ViewBigImageActivity.startAnimation(this, view, photos, 0);
                break;


            // Starts the disinfection add screen with the one-id list and the DOG_HOUSE kind.
            case R.id.btn_die_deal:
                //死亡处理，
                DogHouseDisinfectAddActivity.start(this, houseList, DogConstants.DOG_HOUSE);
                break;


            case R.id.btn_disinsect_deal:
                //驱虫管理
                DogDisinsectAddActivity.start(this, houseList, DogConstants.DOG_HOUSE);
                break;
            case R.id.btn_query_dog:
                //狗只查询
                startNextActivity(DogMsgByDogHouseOrAreaListActivity.class);
                break;


        }
    }

    public void startNextActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        // The dog query screen gets the house under "dogHouseId", a different key from the one
        // this screen is started with.
        intent.putExtra("dogHouseId", houseId);
        startActivity(intent);
    }

    /**
     * 根据狗舍Id取狗舍详情
     */
    private void loadDogHouseDetails() {
        dialog.show();
        // The id goes into the path before a fixed "/99" segment, and no body is sent.
        AppHttp.postBodyAsync("/app/dogHouse/getDetail/" + houseId + "/99", null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // Checks twice: first the HTTP code of the transport, then the code inside the
                // parsed body. Each failure toasts the message from its own level.
                if (response.code == AppHttp.HTTP_OK) {
                    HouseDetailsBean bean = JsonUtils.parseObject(response.data, HouseDetailsBean.class);
                    if (bean.getCode() == AppHttp.HTTP_OK) {
                        mBinding.setData(bean.getData());
                        // A reply without a photo leaves photos empty.
                        if (bean.getData().getPhoto() != null) {
                            photos.add(bean.getData().getPhoto());
                        }
                    } else {
                        Toaster.error(HouseDetailsActivity.this, bean.getMsg());
                    }
                } else {
                    Toaster.error(HouseDetailsActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException exception) {
                // Failures are logged and shown as a long error toast.
                AppLog.d(exception.getCauseMessage());
                Toaster.errorL(HouseDetailsActivity.this, exception.getCauseMessage());
            }

            @Override
            public void onComplete() {
                // Closes the dialog that was opened before the request.
                dialog.dismiss();
            }
        });
    }


    /**
     * Launches this screen for the given house id under the extra that processLogic reads.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, HouseDetailsActivity.class);
        intent.putExtra("result_string", houseId);
        context.startActivity(intent);
    }
}
