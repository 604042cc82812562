/*
 * Drives LoginActivity under Robolectric against a server started before each test and stopped
 * after it. The tests cover five cases: skipping the form when a login is stored, the empty-field
 * hints in order, a rejected log-in, an accepted log-in, and the back press. Server replies arrive
 * asynchronously. So the tests that reach the server wait through AppTestSupport.waitForToast or
 * waitForStarted instead of asserting straight after the click. Each test then checks what SpTool
 * holds afterwards.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galnelia.autils.Md5Utils;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.util.SpTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The auto-login gate and the log-in, on LoginActivity against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test, so each test talks to a server started for it; tearDown stops it
     * again.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void flaggedLoginSkipsTheForm() {
        AppTestSupport.storeLogin(AppTestSupport.PASSWORD);
        // setup() runs create, start and resume. With a login stored, the activity has already
        // started MainActivity and finished by then, with no click and no waiting.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheirHints() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With nothing stored, no activity is started, so the form stays up.
        assertNull(shadowOf(login).getNextStartedActivity());
        // Both fields are empty, but only the user-name hint shows, because that check comes
        // first.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_user_name)).setText(AppTestSupport.USER);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // A wrong password passes the local checks and goes to the server, so the toast text comes
        // from the server's reply and must be waited for.
        LoginActivity login = type("87654321");
        AppTestSupport.waitForToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // -1 and "" are the defaults passed in, so these asserts show that neither login_time nor
        // token was written.
        assertEquals(-1, SpTool.getInt("login_time", -1));
        assertEquals("", SpTool.getString("token", ""));
    }

    @Test
    public void successStoresTheSessionAndOpensMain() {
        LoginActivity login = type(AppTestSupport.PASSWORD);
        Intent next = AppTestSupport.waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // A first successful log-in sets login_time to 1. The password is kept as its
        // Md5Utils.encrypt32 hash, not as typed.
        assertEquals(1, SpTool.getInt("login_time", -1));
        assertEquals(AppTestSupport.USER, SpTool.getString("username", ""));
        assertEquals(Md5Utils.encrypt32(AppTestSupport.PASSWORD), SpTool.getString("password", ""));
        // the stored token is the one the server issued: it opens an authorised endpoint
        assertEquals(200, AppTestSupport.post("/app/dogAccept/getTotalCount", null).getCode());
    }

    @Test
    public void backClearsTheLoginFlag() {
        // 5 stands for any set flag. The assert's default of 0 tells a reset to -1 apart from a
        // removed key.
        SpTool.saveInt("login_time", 5);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onBackPressed();
        assertEquals(-1, SpTool.getInt("login_time", 0));
        assertTrue(login.isFinishing());
    }

    /**
     * Fills in the seed user and the given password and clicks. It returns before the server
     * answers, so callers must wait for the outcome.
     */
    private static LoginActivity type(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}
