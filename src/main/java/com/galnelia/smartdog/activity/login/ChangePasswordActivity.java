/*
 * Lets a signed-in user change their password. The confirm button runs a chain of input checks,
 * and only when all of them pass does changePassword post the MD5 digests of the old, new and
 * confirm fields to the server. BaseActivity's hooks set up the bound layout and the click
 * listener. The base class's dialog is shown before the request and dismissed in onComplete. A
 * successful reply hides the keyboard and finishes the screen; any failure keeps the screen open
 * and shows a toast.
 */
package com.galnelia.smartdog.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galnelia.autils.Md5Utils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.databinding.ActivityChangePasswordBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Assigned in loadViewLayout and read by every other method, so the layout must be loaded
     * before listeners are added or any field is read.
     */
    private ActivityChangePasswordBinding mBinding;

    @Override
    protected void loadViewLayout() {
        // The binding is inflated with no parent and its root is then set as the content view, so
        // the field names (btnSure, etOldPassword and so on) come from that layout.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_password, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("修改密码");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        // Sends confirm-button taps to onClick below, which filters on the button's id.
        mBinding.btnSure.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The checks run in order and stop at the first failure, so only one toast ever shows. For
        // example, new "abc12345" with confirm "abc1234" fails the confirm length check (7 < 8)
        // before the mismatch check is reached.
        if (v.getId() == R.id.btn_sure) {
            if (StrUtils.isEmpty(mBinding.etOldPassword.getText().toString())) {
                Toaster.error(this, "请输入原密码");
                return;
            }
            if (StrUtils.isEmpty(mBinding.etNewPassword.getText().toString())) {
                Toaster.error(this, "请输入新密码");
                return;
            }
            // The length is the character count of the raw text: "1234567" (7) is rejected and
            // "12345678" (8) passes.
            if (mBinding.etNewPassword.getText().toString().length() < 8) {
                Toaster.error(this, "新密码长度不能少于8位");
                return;
            }
            if (StrUtils.isEmpty(mBinding.etConfimPassword.getText().toString())) {
                Toaster.error(this, "请输入确认密码");
                return;
            }
            if (mBinding.etConfimPassword.getText().toString().length() < 8) {
                Toaster.error(this, "确认密码长度不能少于8位");
                return;
            }
            // The raw texts are compared before hashing; equal texts produce equal digests, so the
            // server receives matching newPassword and confirmPassword values.
            if (!mBinding.etConfimPassword.getText().toString().equals(mBinding.etNewPassword.getText().toString())) {
                Toaster.error(this, "新密码与确认密码不一致");
                return;
            }
            changePassword();
        }
    }

    /**
     * Builds the request body and posts it asynchronously. The listener below handles the
     * transport result, the parsed reply and the cleanup.
     */
    private void changePassword() {
        // Opened here and closed only in onComplete; neither the success branch nor the failure
        // branch dismisses it.
        dialog.show();
        Map<String, String> body = new HashMap<>(3);
        // Each field is passed through Md5Utils.encrypt32, so the body carries digests rather than
        // the typed text.
        body.put("password", Md5Utils.encrypt32(mBinding.etOldPassword.getText().toString()));
        body.put("newPassword", Md5Utils.encrypt32(mBinding.etNewPassword.getText().toString()));
        body.put("confirmPassword", Md5Utils.encrypt32(mBinding.etConfimPassword.getText().toString()));
        AppHttp.postBodyAsync("/app/user/changePassord", body, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The status is checked at two levels: first the transport code on HttpResponse,
                // then the code inside the parsed JSON body. Both must equal AppHttp.HTTP_OK.
                if (response.code != AppHttp.HTTP_OK) {
                    Toaster.error(ChangePasswordActivity.this, response.message);
                    return;
                }
                final AppHttpResponse result = AppJson.parseObj(response.data, AppHttpResponse.class);
                // A null result means the body could not be parsed into AppHttpResponse, and the
                // user gets a generic "unknown error" toast.
                if (null == result) {
                    Toaster.error(ChangePasswordActivity.this, "未知错误");
                    return;
                }
                if (result.getCode() == AppHttp.HTTP_OK) {
                    Toaster.success(ChangePasswordActivity.this, "修改成功");
                    // The keyboard is hidden before finish so it does not stay open after this
                    // screen closes.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBinding.etNewPassword.getWindowToken(), 0);
                    finish();
                } else {
                    Toaster.error(ChangePasswordActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                // The cause message is both logged and shown in a toast, so a network-level
                // failure is visible to the user.
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(ChangePasswordActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Static launcher, so callers do not have to build the Intent themselves.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }
}
