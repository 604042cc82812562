/*
 * Hosts the app's three-tab home screen and checks the login again on entry. initView fills the
 * static fragments list and hands it, with the rg_nav radio group, to FragmentTabUtils.
 * processLogic posts the stored username and password to /login, saves the Authorization response
 * header as the token, and starts the update check. A rejected login swaps this screen for
 * LoginActivity, and the back key needs two presses within two seconds before the process is
 * ended.
 */
package com.galnelia.smartdog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.base.ActivityManager;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.fragment.MineFragment;
import com.galnelia.smartdog.fragment.SearchFragment;
import com.galnelia.smartdog.fragment.ShelterFragment;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.AppUpdateUtil;
import com.galnelia.smartdog.util.FragmentTabUtils;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements FragmentTabUtils.OnRgsExtraCheckedChangedListener {

    /**
     * Public and static, so every MainActivity instance shares it; each initView call replaces it
     * with a new three-item list.
     */
    public static List<Fragment> fragments;
    private RadioGroup rgs;
    /**
     * Time of the last back press that showed the hint; starting at zero makes the first press
     * always count as a first press.
     */
    private long exitTime = 0;


    @Override
    protected void loadViewLayout() {
        setAllowFullScreen(true);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void findViews() {
        initView();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void processLogic() {
        login();
        //自动更新
        AppUpdateUtil.autoUpdate(this);
    }


    /**
     * The add order sets each fragment's position in the list given to FragmentTabUtils: shelter
     * first, then search, then mine. findViewById needs the activity_main layout already set by
     * loadViewLayout.
     */
    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new ShelterFragment());
        fragments.add(new SearchFragment());
        fragments.add(new MineFragment());

        rgs = (RadioGroup) findViewById(R.id.rg_nav);
        FragmentTabUtils fragmentTabUtils = new FragmentTabUtils(fragments, rgs, getSupportFragmentManager(), R.id.frag_container);
        fragmentTabUtils.setOnRgsExtraCheckedChangedListener(this);
    }



    @Override
    public void onBackPressed() {
        exitApp();
    }

    public void exitApp() {
        // The gap must exceed 2000 ms to count as a new first press: a press at 10000 ms stores
        // 10000, a second at 11500 (gap 1500) exits, while one at 12500 (gap 2500) only shows the
        // hint again; a gap of exactly 2000 exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getResources().getString(R.string.press_back_again));
            exitTime = System.currentTimeMillis();
        } else {
            // 延时500毫秒
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This runs 500 ms after the second press; System.exit(0) then ends the whole
                    // process, not only this screen.
                    ActivityManager.getScreenManager().popAll();
                    System.exit(0);
                }
            }, 500);
        }
    }


    /**
     * 开启
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {

    }

    private void login() {
        dialog.show();
        Map map = new HashMap(2);
        // With nothing saved, both values default to empty strings and are still posted.
        map.put("username", SpTool.getString("username", ""));
        map.put("password", SpTool.getString("password", ""));
        AppHttp.postBodyAsync("/login", map, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // A transport-level failure only shows the message; the user stays on this screen
                // and no token is saved.
                if (httpResponse.code != AppHttp.HTTP_OK.intValue()) {
                    Toaster.error(MainActivity.this, httpResponse.message);
                    return;
                }
                AppHttpResponse response = AppJson.parseObj(httpResponse.data, AppHttpResponse.class);
                if (response == null) {
                    outLogin();

                    return;
                }
                if (response.getCode() != AppHttp.HTTP_OK.intValue()) {
                    outLogin();
                }
                SpTool.saveString("token", httpResponse.header.get("Authorization"));

            }

            @Override
            public void onFailed(HttpRequestException e) {
                AppLog.d(e.getCauseMessage());
                Toaster.errorL(MainActivity.this, e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });
    }

    private void outLogin() {
        // Stores -1 as login_time before LoginActivity opens; finish() then removes this screen so
        // the back key from the login screen doesn't return to it.
        SpTool.saveInt("login_time", -1);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


}
