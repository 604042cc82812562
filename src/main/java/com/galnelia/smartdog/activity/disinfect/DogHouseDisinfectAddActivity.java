/*
 * Collects one kennel disinfection record and posts it, either for the kennel IDs passed in or,
 * when none are passed, for all kennels. processLogic creates a DogHouseDisinfectDeal, binds it to
 * the layout and picks the mode from the Intent. ClickListener methods then fill the drug,
 * disinfection type and time into that same bean through DrugSelectActivity, DictDialog and the
 * date and time pickers. complete validates the bean and posts it to addBatch or addAll. On
 * success, dealSuccess either opens BatchSuccessActivity or returns RESULT_OK with a success flag
 * to the caller that launched the screen through start.
 */
package com.galnelia.smartdog.activity.disinfect;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.galnelia.autils.DateUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.picker.DateTimePicker;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.dictionary.DrugSelectActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity;
import com.galnelia.smartdog.base.ActivityManager;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.bean.Dict;
import com.galnelia.smartdog.bean.DogHouseDisinfectDeal;
import com.galnelia.smartdog.bean.databinding.DrugItem;
import com.galnelia.smartdog.databinding.ActivityDogDisinfectDealBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.DictDialog;

import java.util.ArrayList;

public class DogHouseDisinfectAddActivity extends BaseActivity {

    /**
     * Intent extra keys read in processLogic and written by start.
     */
    public static final String SELECTED_DOG_HOUSE_ID = "selectedDogHouseId";
    public static final String IS_OPEN_INDEX = "isOpenIndex";
    public static final String DISINSECT_TYPE = "disinsectType";

    /**
     * Result extra set to true when a save succeeds and the screen returns to its caller.
     */
    public static final String INTENT_SUCCESS = "success";

    /**
     * 当disinfectType为DISINFECT时，表示对给定的犬舍消毒
     */
    private static final int DISINFECT = 1;
    /**
     * 当disinfectType为DISINFECT_ALL时，表示未给定犬舍，对全部犬舍消毒
     */
    private static final int DISINFECT_ALL = 2;
    private ActivityDogDisinfectDealBinding mBinding;
    private Activity mActivity;
    private DogHouseDisinfectDeal mDisinfectDeal;
    /**
     * Chosen once in processLogic and read by complete to choose the endpoint.
     */
    private int disinfectType = DISINFECT;
    /**
     * 创建成功后是否打开成功页
     */
    private boolean isOpenIndex = false;

    /**
     * Request code passed to startActivityForResult by start.
     */
    public static final int INTENT_KEY_OPEN = 1024;

    @Override
    protected void findViews() {

    }

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_disinfect_deal, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬舍消毒");
    }

    @Override
    protected void addListener() {
        mBinding.setListener(new ClickListener());
    }

    @Override
    protected void processLogic() {
        mActivity = this;
        mDisinfectDeal = new DogHouseDisinfectDeal();
        // The action time starts as the current time, so the time check in validateAdd passes even
        // if the pickers are never opened.
        mDisinfectDeal.setActionTime(DateUtils.getNowLong());
        // Binding, picker callbacks and both requests all use this one bean.
        mBinding.setData(mDisinfectDeal);
        ArrayList<String> ids = getIntent().getStringArrayListExtra(SELECTED_DOG_HOUSE_ID);
        isOpenIndex = getIntent().getBooleanExtra(IS_OPEN_INDEX, false);
        // A missing extra gives 0, which is stored as the string "0"; e.g. 3 is stored as "3".
        int type = getIntent().getIntExtra(DISINSECT_TYPE,0);
        mDisinfectDeal.setType(type+"");
        // An absent or empty ID list selects the all-kennel mode, and the IDs are set on the bean
        // only in the given-kennel mode.
        if (ids == null || ids.isEmpty()) {
            disinfectType = DISINFECT_ALL;
        } else {
            disinfectType = DISINFECT;
            mDisinfectDeal.setIds(ids);
        }
    }

    public class ClickListener {
        public void drugName(View view){
            // Opens the drug picker with business type "02"; the chosen drug's ID and name are
            // written into the bean when the picker calls back.
            DrugSelectActivity.start(mActivity, "02", new DrugSelectActivity.OnSelectListener() {
                @Override
                public void success(DrugItem drugItem) {
                    mDisinfectDeal.setMedicineId(drugItem.getMedicineId());
                    mDisinfectDeal.setMedicineName(drugItem.getMedicineName());
                }
            });
        }

        /**
         *消毒类型查询
         */
        public void disinfectType(View view) {
            // Shows a dictionary dialog for code "628"; the chosen entry's value becomes the
            // display name and its key the stored type.
            new DictDialog(mActivity, "消毒类型", "628", dialog, new DictDialog.DictListener() {
                @Override
                public void getValue(Dict dict) {
                    mDisinfectDeal.setDisinfectTypeName(dict.getValue());
                    mDisinfectDeal.setDisinfectType(dict.getKey());
                }
            }).dict();
        }

        public void onDealTime(View view) {
            // The time picker opens only after a date is set, and the stored value joins date and
            // time with a space and appends ":00" as seconds.
            DateTimePicker.showDatePicker(mActivity, new DateTimePicker.OnDatePickerListener() {
                @Override
                public void onDateSet(final String date) {
                    DateTimePicker.showTimePicker(mActivity, new DateTimePicker.OnTimePickerListener() {
                        @Override
                        public void onTimeSet(String time) {
                            mDisinfectDeal.setActionTime(date + " " + time + ":00");
                        }
                    });
                }
            });
        }

        public void complete(View view) {
            hideSoftInput(view);
            // Dispatches on the mode fixed in processLogic: given kennels go to addBatch, all
            // kennels to addAll.
            if (disinfectType == DISINFECT) {
                disinfectComplete();
            } else {
                disinfectAllComplete();
            }
        }
    }

    private void disinfectAllComplete() {
        // Nothing is posted and no dialog is shown when a field is missing.
        if (!validateAdd()) {
            return;
        }
        dialog.show();

        AppHttp.postBodyAsync("/app/houseDisinfect/addAll", mDisinfectDeal, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                AppHttpResponse httpResponse = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (httpResponse == null) {
                    ToastUtil.info(mActivity, "未知错误");
                    return;
                }
                if (httpResponse.getCode() != AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.info(mActivity, httpResponse.getMsg());
                    return;
                }
                // A successful all-kennel save always opens the success page, whatever
                // IS_OPEN_INDEX was.
                isOpenIndex = true;
                dealSuccess();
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

    private void disinfectComplete() {
        if (!validateAdd()) {
            return;
        }
        dialog.show();

        AppHttp.postBodyAsync("/app/houseDisinfect/addBatch", mDisinfectDeal, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                AppHttpResponse httpResponse = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (httpResponse == null) {
                    ToastUtil.info(mActivity, "未知错误");
                    return;
                }
                // Unlike the all-kennel path, success here also toasts the server message and
                // keeps isOpenIndex as passed in.
                if (httpResponse.getCode() == AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.success(mActivity, httpResponse.getMsg());
                    dealSuccess();
                } else {
                    ToastUtil.info(mActivity, httpResponse.getMsg());
                }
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

    private void dealSuccess() {
        // Either opens the success page titled with the kennel disinfection label, or sets
        // RESULT_OK with INTENT_SUCCESS and has ActivityManager pop this screen.
        if (isOpenIndex) {
            BatchSuccessActivity.start(mActivity, "犬舍消毒");
        } else {
            Intent intent = new Intent();
            intent.putExtra(INTENT_SUCCESS,true);
            setResult(RESULT_OK, intent);
            ActivityManager.getScreenManager().pop(this);
        }
    }

    private boolean validateAdd() {
        // Checks stop at the first missing value, in the order drug, disinfection type, time and
        // person, and show that field's hint as the error text.
        if (mDisinfectDeal == null) {
            ToastUtil.error(mActivity, mBinding.etDrugName.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinfectDeal.getMedicineName())) {
            ToastUtil.error(mActivity, mBinding.etDrugName.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinfectDeal.getDisinfectType())) {
            ToastUtil.error(mActivity, mBinding.etDisinfectType.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinfectDeal.getActionTime())) {
            ToastUtil.error(mActivity, mBinding.etDisinfectTime.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinfectDeal.getActionPerson())) {
            ToastUtil.error(mActivity, mBinding.etDealDisinfectPerson.getHint().toString());
            return false;
        }
        return true;
    }

    /**
     * Passes openIndex false, so a successful given-kennel save returns a result to the caller
     * instead of opening the success page.
     */
    public static void start(Activity activity,ArrayList<String> ids,int disinsectType) {
        start(activity,ids,false,disinsectType);
    }

    /**
     * ids may be null or empty to mean all kennels; the caller gets the result under
     * INTENT_KEY_OPEN.
     */
    public static void start(Activity activity,ArrayList<String> ids,boolean openIndex, int disinsectType) {
        Intent intent = new Intent(activity, DogHouseDisinfectAddActivity.class);
        intent.putStringArrayListExtra(SELECTED_DOG_HOUSE_ID, ids);
        intent.putExtra(DISINSECT_TYPE,disinsectType);
        intent.putExtra(IS_OPEN_INDEX, openIndex);
        activity.startActivityForResult(intent, INTENT_KEY_OPEN);
    }
}
