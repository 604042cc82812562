/*
 * Signs a user in. If the stored login_time flag equals 1, the screen skips straight to
 * MainActivity. Otherwise the user enters a name and password, and login posts the name together
 * with the password's MD5 digest. On success the Authorization response header is saved as the
 * token, along with the flag, the user name and the digest, so the next launch signs in
 * automatically. Pressing back resets the flag. Enter on the password field calls login directly,
 * while the button validates the fields first.
 */
package com.galnelia.smartdog.activity.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.galnelia.autils.Md5Utils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.databinding.ActivityLoginBinding;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.SpTool;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding mBinding;

    @Override
    protected void loadViewLayout() {
        // Full-screen mode is requested from BaseActivity before the content view is set.
        setAllowFullScreen(true);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void addListener() {
        mBinding.btnLogin.setOnClickListener(this);
        // The Enter key calls login directly, so the empty-field checks in onClick do not run on
        // this path.
        mBinding.etPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener reacts only to ACTION_DOWN, so one Enter press (a down event plus
                // an up event) starts one login. Returning true consumes the key so the field does
                // not also handle it.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    login();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // Runs after the listeners are attached. If the stored flag is 1, the activity finishes
        // before the user sees the form.
        autoLogin();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            // Each field's hint text doubles as its error message, so changing a hint in the
            // layout also changes the toast.
            if (StrUtils.isEmpty(mBinding.etUserName.getText().toString())) {
                Toaster.error(this, mBinding.etUserName.getHint().toString());
                return;
            } else if (StrUtils.isEmpty(mBinding.etPassword.getText().toString())) {
                Toaster.error(this, mBinding.etPassword.getHint().toString());
                return;
            }
            login();
        }
    }

    /**
     * login_time defaults to -1 when the key is missing. A successful login sets it to 1 and a
     * back press sets it back to -1; only the value 1 skips the form.
     */
    private void autoLogin(){
        int loginTime = SpTool.getInt("login_time", -1);
        if (loginTime == 1){
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }

    private void login() {
        dialog.show();
        // The body carries the plain user name and the digest of the password, never the typed
        // password itself.
        Map<String, String> body = new HashMap<>(2);
        body.put("username", mBinding.etUserName.getText().toString());
        body.put("password", Md5Utils.encrypt32(mBinding.etPassword.getText().toString()));
        AppHttp.postBodyAsync("/login", body, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.code != AppHttp.HTTP_OK) {
                    Toaster.error(LoginActivity.this, response.message);
                    return;
                }
                final AppHttpResponse result = AppJson.parseObj(response.data, AppHttpResponse.class);
                if (null == result) {
                    Toaster.error(LoginActivity.this, "未知错误");
                    return;
                }
                // Both the transport code and the code in the JSON body must equal AppHttp.HTTP_OK
                // before anything is stored.
                if (result.getCode() == AppHttp.HTTP_OK) {
                    Toaster.success(LoginActivity.this, "登录成功");
                    // The token is taken from the Authorization response header, not from the JSON
                    // body.
                    SpTool.saveString("token", response.header.get("Authorization"));
                    SpTool.saveInt("login_time", 1);
                    SpTool.saveString("username", mBinding.etUserName.getText().toString());
                    // The stored digest is the same value that was sent in the request body.
                    SpTool.saveString("password", Md5Utils.encrypt32(mBinding.etPassword.getText().toString()));
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing here means pressing back in MainActivity does not return to this
                    // screen.
                    LoginActivity.this.finish();
                } else {
                    Toaster.error(LoginActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(LoginActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Resets the auto-login flag before leaving, so the next launch shows the form again.
        // super.onBackPressed is not called; finish closes the screen instead.
        SpTool.saveInt("login_time", -1);
        finish();
    }
}
