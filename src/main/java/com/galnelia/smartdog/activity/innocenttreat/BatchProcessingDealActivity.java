/*
 * Records one harmless-disposal action for several dogs at once. A JSON list of upload entries,
 * each holding a DogDeal with a dog's brand id, arrives under the "list" extra. The user fills one
 * shared DogDeal form with a type from a dictionary dialog, a person and a time. On submit the
 * form is validated, copied into every entry with that entry's brand id kept, and sent as one
 * batch upload. On success the form is cleared, the local deal photos are deleted and the success
 * screen opens.
 */
package com.galnelia.smartdog.activity.innocenttreat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.DateUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.picker.DateTimePicker;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.Dict;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.bean.databinding.DogDeal;
import com.galnelia.smartdog.databinding.ActivityBatchDealBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppFileUtil;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.DictDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BatchProcessingDealActivity extends BaseActivity {


    /**
     * Key shared by start, which writes the JSON, and resolveIntent, which reads it.
     */
    private static final String DATA_LIST = "list";



    private Activity mActivity;

    private DogDeal mDogDeal;

    private  ActivityBatchDealBinding mBinding;

    /**
     * Starts empty so that deal has a list to loop over even when nothing was parsed.
     */
    private List<UploadBatchFiles> mUploadBatchFiles = new ArrayList<>();


    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_batch_deal, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("无害化处理");
    }

    @Override
    protected void processLogic() {
        // Must be set before resolveIntent, whose message box uses mActivity.
        mActivity = this;
        resolveIntent();
        mDogDeal = new DogDeal();
        // The action time defaults to now until the user picks another.
        mDogDeal.setActionTime(DateUtils.getNowLong());
        mBinding.setDogDeal(mDogDeal);
        mBinding.setListener(new ClickListener());
    }



    private void resolveIntent(){
        String list = getIntent().getStringExtra(DATA_LIST);
        // A missing extra or an empty JSON array means no dog was chosen. A message box is shown,
        // and the screen finishes from its click callback.
        if(TextUtils.isEmpty(list)|| "[]".equals(list)){
            MsgBox.info(mActivity, "请选择处理的犬只", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }else{
            // The TypeToken keeps the generic type, so each entry's data is parsed as a DogDeal,
            // which deal later casts.
            Type dataType = new TypeToken<List<UploadBatchFiles<DogDeal>>>(){}.getType();
            mUploadBatchFiles = AppJson.parseObj(list, dataType);
        }
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void addListener() {

    }


    private void deal(){
        if(!validateAdd()){
            return ;
        }
        dialog.show();
        // Every entry is given its own copy of mDogDeal carrying that dog's brand id.
        for (UploadBatchFiles uploadBatchFiles : mUploadBatchFiles) {
            DogDeal dogDeal = (DogDeal) uploadBatchFiles.getData();
            // The JSON round trip builds a separate object. Setting the brand id on it therefore
            // leaves mDogDeal and the other entries unchanged.
            DogDeal item = AppJson.parseObj(AppJson.toJson(mDogDeal), DogDeal.class);
            item.setBrandId(dogDeal.getBrandId());
            uploadBatchFiles.setData(item);
        }
        // Every entry goes in one multipart call under the "dogDealAddDTOList" name.
        AppHttp.uploadFileBatch("/app/dogDeal/addBatch", mUploadBatchFiles, "dogDealAddDTOList", "60", new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                AppHttpResponse resp = AppJson.parseObj(response.data, AppHttpResponse.class);
                // A body that cannot be parsed ends with a generic toast and no navigation.
                if(resp == null){ToastUtil.info(mActivity, "未知错误");return;}
                if(resp.getCode() == AppHttp.HTTP_OK){
                    ToastUtil.success(mActivity, resp.getMsg());
                    dealSuccess();
                }else {
                    ToastUtil.info(mActivity, resp.getMsg());
                }
            }

            @Override
            public void onFailed(HttpRequestException exception) {

            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });


    }


    private void dealSuccess(){
        // Deletes everything in PATH_PHOTO_DEAL, the same folder where
        // BatchProcessingPhotoActivity saves its pictures.
        mDogDeal.clear();
        AppFileUtil.getInstance().delAllFiles(AppConfig.PATH_PHOTO_DEAL);
        BatchSuccessActivity.start(mActivity, "无害化处理");
    }





    /**
     * Set on the binding in processLogic. Its methods take the clicked View.
     */
    public class ClickListener {
        public void onDealTime(View view) {
            // The time picker opens only after a date is chosen, so the action time changes only
            // when both are set. For example, date D and time 08:30 give "D 08:30:00".
            DateTimePicker.showDatePicker(mActivity, new DateTimePicker.OnDatePickerListener() {
                @Override
                public void onDateSet(final String date) {
                    DateTimePicker.showTimePicker(mActivity,new DateTimePicker.OnTimePickerListener() {
                        @Override
                        public void onTimeSet(String time) {
                            mDogDeal.setActionTime(date + " " + time +":00");
                        }
                    });
                }
            });
        }

        public void dealType(View view) {
            // Stores the dictionary key as dealType, which validateAdd checks, and the value as
            // its display name.
            new DictDialog(mActivity, "处理方式", "622", dialog, new DictDialog.DictListener() {
                @Override
                public void getValue(Dict dict) {
                    mDogDeal.setDealType(dict.getKey());
                    mDogDeal.setDealTypeName(dict.getValue());
                }
            }).dict();
        }





        public void onDeal(View view) {
           deal();
        }
    }

    /**
     * Checks the type, the person and the time in that order. It stops at the first missing one
     * and toasts that field's hint. A null form reports the type hint.
     */
    private  boolean validateAdd(){
        if(mDogDeal == null){
            ToastUtil.error(mActivity, mBinding.etDealType.getHint().toString());
            return false;
        }
        if(TextUtils.isEmpty(mDogDeal.getDealType())){
            ToastUtil.error(mActivity, mBinding.etDealType.getHint().toString());
            return false;
        }
        if(TextUtils.isEmpty(mDogDeal.getActionPerson())){
            ToastUtil.error(mActivity, mBinding.etDealActionPerson.getHint().toString());
            return false;
        }
        if(TextUtils.isEmpty(mDogDeal.getActionTime())){
            ToastUtil.error(mActivity, mBinding.etDealActionTime.getHint().toString());
            return false;
        }
        return true;
    }



    /**
     * Logs the list's JSON and passes it as a string, which resolveIntent parses back.
     */
    public static void start(Context context,List<UploadBatchFiles> list) {
        AppLog.e(AppJson.toJson(list));
        Intent intent = new Intent(context, BatchProcessingDealActivity.class);
        intent.putExtra(DATA_LIST, AppJson.toJson(list));
        context.startActivity(intent);
    }
}
