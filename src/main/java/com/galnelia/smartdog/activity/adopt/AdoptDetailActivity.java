/*
 * Shows one adoption record fetched from the server by id, lets the user call the adopter, and
 * opens tapped photos in a full-screen viewer. BaseActivity's hooks inflate the binding in
 * loadViewLayout. processLogic then reads the id from the launching intent, attaches ClickListener
 * to the layout and sends the detail request. A successful reply is bound to the layout, and its
 * photo URLs are flattened into the photos list, which the photo tap handlers index by fixed
 * position. The static start method builds the intent under the same key that processLogic reads.
 */
package com.galnelia.smartdog.activity.adopt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.databinding.AdoptDetail;
import com.galnelia.smartdog.bean.databinding.PhotoDTO;
import com.galnelia.smartdog.databinding.ActivityAdoptDetailBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.PhoneCallUtil;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdoptDetailActivity extends BaseActivity {

    private ActivityAdoptDetailBinding mBinding;

    private Activity mActivity;

    private AdoptDetail mDetail;

    /**
     * Shared by start, which writes the id extra, and processLogic, which reads it back, so both
     * sides always agree on the key.
     */
    private static final String INTENT_KEY_ID = "id";

    private String id;

    /**
     * Holds seven URL slots in a fixed order: adopter photos at 0–1, dog photos at 2–4 and
     * adoption photos at 5–6; a missing photo is stored as an empty string, so the positions stay
     * stable.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        mActivity = this;
        // Inflating through DataBindingUtil gives the binding object that setData and setListener
        // use later; its root becomes the content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_adopt_detail, null,
                false);
        setContentView(mBinding.getRoot());
        setShownTitle("领养详情");
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void processLogic() {
        id = getIntent().getStringExtra(INTENT_KEY_ID);
        // An absent or empty id shows an info dialog whose button finishes the activity.
        if (TextUtils.isEmpty(id)) {
            MsgBox.info(mActivity, "参数为空", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
        // Attached before the request, so tap handlers exist while loading; phoneCall checks
        // mDetail itself.
        mBinding.setListener(new ClickListener());
        queryDetail();
    }

    private void queryDetail() {
        // The inherited dialog stays visible for the whole request; onComplete dismisses it
        // whether the call succeeded or failed.
        dialog.show();
        // The id is appended to the path and no body is sent; for example, id "42" posts to
        // /app/dogAdopt/getDetail/42.
        AppHttp.postBodyAsync("/app/dogAdopt/getDetail/" + id, null, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The TypeToken subclass keeps the generic argument at runtime, so the parser can
                // build an AppHttpResponse whose payload is an AdoptDetail.
                Type t = new TypeToken<AppHttpResponse<AdoptDetail>>() {}.getType();
                AppHttpResponse<AdoptDetail> res = AppJson.parseObj(response.data, t);
                // A null parse result only shows a generic error toast; mDetail and photos keep
                // whatever they held before.
                if (res == null) {
                    ToastUtil.error(mActivity, "未知错误");
                    return;
                }
                // A well-formed reply with a non-OK code leaves mDetail unset, so later phone taps
                // do nothing.
                if (res.getCode() != AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.error(mActivity, res.getMsg());
                    return;
                }
                mDetail = res.getData();
                mBinding.setData(mDetail);
                // Cleared before refilling, so a repeated load replaces the seven slots instead of
                // appending after them.
                photos.clear();

                // 领养人照片
                List<PhotoDTO> photoList = mDetail.getDogAdoptor().getPhotos();
                // Each call adds exactly one entry, so the list always gets two adopter, three dog
                // and two adoption slots, however many photos the server returns; photos beyond
                // those counts are not included.
                photos.add(getUrlByList(photoList, 0));
                photos.add(getUrlByList(photoList, 1));

                // 犬照片
                photoList = mDetail.getDogInfo().getPhotos();
                photos.add(getUrlByList(photoList, 0));
                photos.add(getUrlByList(photoList, 1));
                photos.add(getUrlByList(photoList, 2));

                // 领养照片
                photoList = mDetail.getAdopt().getPhotos();
                photos.add(getUrlByList(photoList, 0));
                photos.add(getUrlByList(photoList, 1));
            }

            @Override
            public void onFailed(HttpRequestException e) {
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the URL at index, or an empty string when the list is too short; for example, a
     * one-photo list gives its URL for index 0 and "" for index 1.
     */
    private String getUrlByList(List<PhotoDTO> list, int index) {
        return list.size() > index ? list.get(index).getPhoto() : "";
    }

    @Override
    protected void findViews() {
    }

    /**
     * Data-binding click target; the photo methods assume the detail has loaded, since photos is
     * indexed directly, while phoneCall ignores taps until mDetail is set.
     */
    public class ClickListener {
        /**
         * Dials only after the user confirms, and returns without a dialog when the detail has not
         * loaded or the adopter has no mobile number.
         */
        public void phoneCall(View view) {
            if (mDetail == null) {
                return;
            }
            final String phoneNum = mDetail.getDogAdoptor().getAdoptorMobile();
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }
            MsgBox.confirm(mActivity, "确认呼叫？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PhoneCallUtil.callPhone(mActivity, phoneNum);
                }
            });
        }

        /**
         * Each handler passes its photo's fixed slot in photos, and these positions must match the
         * order in which queryDetail fills the list.
         */
        public void dogAdoptorPhoto1(View view) {
            startBigImageActivity(view, 0);
        }

        public void dogAdoptorPhoto2(View view) {
            startBigImageActivity(view, 1);
        }

        public void dogPhoto1(View view) {
            startBigImageActivity(view, 2);
        }

        public void dogPhoto2(View view) {
            startBigImageActivity(view, 3);
        }

        public void dogPhoto3(View view) {
            startBigImageActivity(view, 4);
        }

        public void adoptorPhoto1(View view) {
            startBigImageActivity(view, 5);
        }

        public void adoptorPhoto2(View view) {
            startBigImageActivity(view, 6);
        }
    }

    /**
     * Hands the viewer the whole URL list, the start position and the tapped view.
     */
    private void startBigImageActivity(View view, int position) {
        ViewBigImageActivity.startAnimation(mActivity, view, photos, position);
    }

    /**
     * Launches this screen for the given adoption id, storing it under INTENT_KEY_ID for
     * processLogic.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AdoptDetailActivity.class);
        intent.putExtra(INTENT_KEY_ID, id);
        context.startActivity(intent);
    }
}
