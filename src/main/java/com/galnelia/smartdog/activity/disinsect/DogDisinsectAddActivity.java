/*
 * Form screen that records one deworming action for the chosen areas or kennel houses, or for all
 * of them when no ids arrive. processLogic reads the intent extras into a DogDisinsectDTO that is
 * bound to the layout. The ClickListener handlers fill the drug, deworming type and time through
 * pickers, and complete validates the form and then posts the DTO to the batch or all endpoint. On
 * a success code the screen either opens the success page, or returns RESULT_OK with
 * INTENT_SUCCESS and closes itself.
 */
package com.galnelia.smartdog.activity.disinsect;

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
import com.galnelia.smartdog.bean.DogDisinsectDTO;
import com.galnelia.smartdog.bean.databinding.DrugItem;
import com.galnelia.smartdog.databinding.ActivityDogDisinsectDealBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.ui.DictDialog;

import java.util.ArrayList;

/**
 * @description 驱虫处置：给定区域/犬舍时对这些区域/犬舍驱虫，未给定时对全部驱虫
 */
public class DogDisinsectAddActivity extends BaseActivity {

    public static final String SELECTED_IDS = "selectedIds";
    public static final String IS_OPEN_INDEX = "isOpenIndex";
    /**
     * 0 区域 1 犬舍（DogConstants.DOG_AREA / DOG_HOUSE），以字符串存入记录
     */
    public static final String DISINSECT_TYPE = "disinsectType";

    /**
     * Boolean extra, set to true in the result Intent only when a record was saved and no success
     * page was opened.
     */
    public static final String INTENT_SUCCESS = "success";

    /**
     * 驱虫药物的业务类型
     */
    private static final String DRUG_BUSI_TYPE = "03";
    /**
     * 驱虫类型字典
     */
    private static final String DICT_DISINSECT_TYPE = "629";

    /**
     * 对给定的区域/犬舍驱虫
     */
    private static final int DISINSECT = 1;
    /**
     * 未给定区域/犬舍，全部驱虫
     */
    private static final int DISINSECT_ALL = 2;

    /**
     * start() 使用的请求码
     */
    public static final int INTENT_KEY_OPEN = 1025;

    private ActivityDogDisinsectDealBinding mBinding;
    private Activity mActivity;
    private DogDisinsectDTO mDisinsect;
    /**
     * Set in processLogic from whether ids arrived. complete uses it to pick the endpoint, and
     * addDisinsect uses it to force the success page after a full deworming.
     */
    private int disinsectType = DISINSECT;
    /**
     * 成功后是否打开成功页
     */
    private boolean isOpenIndex = false;

    @Override
    protected void loadViewLayout() {
        // Inflated with no parent and passed to setContentView(View), so BaseActivity places it
        // under its title bar unless full screen was requested.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dog_disinsect_deal, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("犬只驱虫");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        mBinding.setListener(new ClickListener());
    }

    @Override
    protected void processLogic() {
        mActivity = this;
        mDisinsect = new DogDisinsectDTO();
        // 默认当前时间
        mDisinsect.setActionTime(DateUtils.getNowLong());
        mBinding.setData(mDisinsect);
        ArrayList<String> ids = getIntent().getStringArrayListExtra(SELECTED_IDS);
        isOpenIndex = getIntent().getBooleanExtra(IS_OPEN_INDEX, false);
        // A missing type extra defaults to 0 and is stored as its decimal string, e.g. 1 becomes
        // "1".
        int type = getIntent().getIntExtra(DISINSECT_TYPE, 0);
        mDisinsect.setType(type + "");
        // Null and empty lists both mean deworm everything. In that case ids stay unset on the
        // DTO, so only the type goes to the addAll endpoint.
        if (ids == null || ids.isEmpty()) {
            disinsectType = DISINSECT_ALL;
        } else {
            disinsectType = DISINSECT;
            mDisinsect.setIds(ids);
        }
    }

    public class ClickListener {
        /**
         * 药物选择
         */
        public void drugName(View view) {
            // The pick arrives through the callback. setMedicineName notifies the binding so the
            // field updates, while the id is stored without notification for the request.
            DrugSelectActivity.start(mActivity, DRUG_BUSI_TYPE, new DrugSelectActivity.OnSelectListener() {
                @Override
                public void success(DrugItem drugItem) {
                    mDisinsect.setMedicineId(drugItem.getMedicineId());
                    mDisinsect.setMedicineName(drugItem.getMedicineName());
                }
            });
        }

        /**
         * 驱虫类型查询
         */
        public void disinsectType(View view) {
            // Lists dictionary 629 and passes this screen's progress dialog. The chosen value
            // fills the bound name field, and its key becomes the deworming type code.
            new DictDialog(mActivity, "驱虫类型", DICT_DISINSECT_TYPE, dialog, new DictDialog.DictListener() {
                @Override
                public void getValue(Dict dict) {
                    mDisinsect.setDisinfectName(dict.getValue());
                    mDisinsect.setDisinsectType(dict.getKey());
                }
            }).dict();
        }

        public void onDealTime(View view) {
            // Two steps run in order, date then time, and nothing is stored until the time step
            // reports back. The saved string is the date, a space, the time and ":00" for seconds.
            DateTimePicker.showDatePicker(mActivity, new DateTimePicker.OnDatePickerListener() {
                @Override
                public void onDateSet(final String date) {
                    DateTimePicker.showTimePicker(mActivity, new DateTimePicker.OnTimePickerListener() {
                        @Override
                        public void onTimeSet(String time) {
                            mDisinsect.setActionTime(date + " " + time + ":00");
                        }
                    });
                }
            });
        }

        public void complete(View view) {
            hideSoftInput(view);
            if (!validateAdd()) {
                return;
            }
            // The batch endpoint gets the chosen ids; the all endpoint gets the DTO without ids.
            if (disinsectType == DISINSECT) {
                addDisinsect("/app/dogDisinsect/addBatch");
            } else {
                addDisinsect("/app/dogDisinsect/addAll");
            }
        }
    }

    /**
     * 提交驱虫记录
     *
     * @param path addBatch（给定 ids）或 addAll
     */
    private void addDisinsect(String path) {
        // Shown here and dismissed in the listener's onComplete.
        dialog.show();
        AppHttp.postBodyAsync(path, mDisinsect, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // A body that does not parse gives null and a generic toast. A parsed body whose
                // code is not HTTP_OK shows the server message and leaves the form filled, so the
                // user can submit again.
                AppHttpResponse httpResponse = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (httpResponse == null) {
                    ToastUtil.info(mActivity, "未知错误");
                    return;
                }
                if (httpResponse.getCode() != AppHttp.HTTP_OK.intValue()) {
                    ToastUtil.info(mActivity, httpResponse.getMsg());
                    return;
                }
                ToastUtil.success(mActivity, httpResponse.getMsg());
                // 全部驱虫后总是打开成功页
                if (disinsectType == DISINSECT_ALL) {
                    // This overwrites the intent flag for the rest of this screen's life, so any
                    // later success also opens the success page.
                    isOpenIndex = true;
                }
                dealSuccess();
            }

            @Override
            public void onFailed(HttpRequestException e) {
                // A transport failure only shows a toast; the form keeps its values.
                ToastUtil.error(mActivity, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 打开成功页，或带 INTENT_SUCCESS 返回调用者
     */
    private void dealSuccess() {
        // On the success-page path this method does not finish the screen; only the result path
        // pops it from ActivityManager and finishes it.
        if (isOpenIndex) {
            BatchSuccessActivity.start(mActivity, "犬只驱虫");
        } else {
            Intent intent = new Intent();
            intent.putExtra(INTENT_SUCCESS, true);
            // RESULT_OK reaches the caller's onActivityResult under request code INTENT_KEY_OPEN,
            // which start always uses.
            setResult(RESULT_OK, intent);
            ActivityManager.getScreenManager().pop(this);
        }
    }

    /**
     * 按表单顺序检查，提示第一个空项的 hint
     */
    private boolean validateAdd() {
        // Memo is never checked and may stay empty. Action time starts filled with the current
        // time, so that check only fails if the field was cleared.
        if (TextUtils.isEmpty(mDisinsect.getMedicineName())) {
            ToastUtil.error(mActivity, mBinding.etDrugName.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinsect.getDisinfectName())) {
            ToastUtil.error(mActivity, mBinding.etDisinsectType.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinsect.getActionTime())) {
            ToastUtil.error(mActivity, mBinding.etDisinsectTime.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mDisinsect.getActionPerson())) {
            // This class never calls setActionPerson, so the person can only come from the form
            // field bound to the DTO.
            ToastUtil.error(mActivity, mBinding.etDealDisinsectPerson.getHint().toString());
            return false;
        }
        return true;
    }

    /**
     * 不打开成功页，给定 ids 时结果返回调用者
     */
    public static void start(Activity activity, ArrayList<String> ids, int disinsectType) {
        start(activity, ids, false, disinsectType);
    }

    /**
     * Always uses startActivityForResult, so the result from dealSuccess reaches the calling
     * Activity. ids may be null, which means deworm everything.
     */
    public static void start(Activity activity, ArrayList<String> ids, boolean openIndex, int disinsectType) {
        Intent intent = new Intent(activity, DogDisinsectAddActivity.class);
        intent.putStringArrayListExtra(SELECTED_IDS, ids);
        intent.putExtra(DISINSECT_TYPE, disinsectType);
        intent.putExtra(IS_OPEN_INDEX, openIndex);
        activity.startActivityForResult(intent, INTENT_KEY_OPEN);
    }
}
