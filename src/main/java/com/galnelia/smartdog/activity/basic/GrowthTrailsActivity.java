/*
 * Shows a dog's electronic record. It reads the "dogId" extra, posts it to /app/dogTrail/getPage
 * and, when the response carries data, builds a vertical RecyclerView of trail entries with
 * DogTrailAdapter. The same response supplies the dog's photo, drawn circle-cropped into the
 * header and opened in the big-image viewer on click, and the dog's state, which picks one of five
 * fixed icons. The photo URL field is written only by setData, so a click before a successful load
 * passes null to the viewer.
 */
package com.galnelia.smartdog.activity.basic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.adapter.DogTrailAdapter;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.DogTrailBean;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.util.HashMap;
import java.util.Map;

public class GrowthTrailsActivity extends BaseActivity {
    private RecyclerView rv;
    private String dogId;//犬Id
    private ImageView ivDogPhoto;
    private ImageView ivDogState;
    /**
     * Set only when dogBasicInfo and its photo are present; otherwise it stays null.
     */
    private String dogPhotoUrl;

    @Override
    protected void findViews() {
        // findViewById resolves only after setContentView in loadViewLayout, so these lookups need
        // the layout to be set first.
        rv = (RecyclerView) findViewById(R.id.rv);
        ivDogPhoto = (ImageView) findViewById(R.id.iv_dog_photo);
        ivDogState = (ImageView) findViewById(R.id.iv_dog_state);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_growth_trails);
        setShownTitle("电子档案");
    }

    @Override
    protected void addListener() {
        ivDogPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_dog_photo:
                //查看大图
                ViewBigImageActivity.start(GrowthTrailsActivity.this, dogPhotoUrl);
                break;
            default:
                break;
        }

    }

    @Override
    protected void processLogic() {
        if (getIntent() != null) {
            // This is the same literal key DogBasicDetailsActivity writes through its DOG_ID
            // constant.
            dogId = getIntent().getStringExtra("dogId");
        }
        loadDogTrailsData();
    }

    /**
     * 加载 犬成长轨迹的数据
     */
    private void loadDogTrailsData() {
        dialog.show();
        Map<String, Object> body = new HashMap<>(1);
        // The page request carries only dogId; no page number or size is sent.
        body.put("dogId", dogId);
        AppHttp.postBodyAsync("/app/dogTrail/getPage", body, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code == AppHttp.HTTP_OK) {
                    DogTrailBean appResponse = JsonUtils.parseObject(response.data, DogTrailBean.class);
                    if (appResponse.getCode() == AppHttp.HTTP_OK) {
                        // A successful response with null data shows "暂无轨迹" and leaves the list
                        // and header unset.
                        if (appResponse.getData() != null) {
                            setData(appResponse);
                        } else {
                            Toaster.error(GrowthTrailsActivity.this, "暂无轨迹");
                        }

                    } else {
                        Toaster.error(GrowthTrailsActivity.this, appResponse.getMsg());
                    }
                } else {
                    // Transport failures use Toaster.center here, unlike the error toast used for
                    // business failures.
                    Toaster.center(GrowthTrailsActivity.this, response.message);
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(GrowthTrailsActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(DogTrailBean response) {

        // A new adapter and layout manager are created on each call, and the adapter receives the
        // whole response bean.
        DogTrailAdapter adapter = new DogTrailAdapter(GrowthTrailsActivity.this, response);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GrowthTrailsActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // Circle crop with both disk and memory caches skipped, so the photo is fetched fresh on
        // every load.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        // The photo URL is read only when dogBasicInfo and its photo are present.
        if (response.getData().getDogBasicInfo() != null && response.getData().getDogBasicInfo().getPhoto() != null) {
            dogPhotoUrl = response.getData().getDogBasicInfo().getPhoto().getPhoto();
        }
        Glide.with(this).load(dogPhotoUrl).apply(requestOptions).into(ivDogPhoto);
        //按犬只状态显示对应图标
        String dogState = response.getData().getDogBasicInfo() != null ? response.getData().getDogBasicInfo().getDogState() : null;
        // Codes "10", "20", "30" and "40" each select their own mipmap; any other value, including
        // null, shows R.mipmap.sw.
        if ("10".equals(dogState)) {
            ivDogState.setImageResource(R.mipmap.zc);
        } else if ("20".equals(dogState)) {
            ivDogState.setImageResource(R.mipmap.gl);
        } else if ("30".equals(dogState)) {
            ivDogState.setImageResource(R.mipmap.sr);
        } else if ("40".equals(dogState)) {
            ivDogState.setImageResource(R.mipmap.ly);
        } else {
            ivDogState.setImageResource(R.mipmap.sw);
        }

    }

}
