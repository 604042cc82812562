/*
 * Tests the mine tab of MainActivity, which setUp opens on a fresh server before each test. Grid
 * items are tapped through MineFragment.rootView, and started screens are read from the activity's
 * shadow. Covers the menu entries, the log-out confirmation, the ordered checks of
 * ChangePasswordActivity with the server keeping the new password, and the scan device choice
 * persisting in SpTool.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galnelia.autils.Md5Utils;
import com.galnelia.smartdog.activity.login.ChangePasswordActivity;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.activity.set.SetActivity;
import com.galnelia.smartdog.fragment.MineFragment;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.SpTool;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The mine tab, logging out, changing the password, choosing the scan device.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by setUp and shared by every test in this class; it is left showing tab 2.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        main = AppTestSupport.startMain();
        ((RadioGroup) main.findViewById(R.id.rg_nav)).getChildAt(2).performClick();
        // Idling commits the switch, so MineFragment.rootView exists before tap() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void menuOpensItsEntries() {
        // Item 0 only toasts. Items 1 and 2 start screens, and item 3 opens the confirmation
        // dialog.
        tap(0);
        assertEquals("正在建设中", ShadowToast.getTextOfLatestToast());
        assertEquals(ChangePasswordActivity.class.getName(), open(1).getComponent().getClassName());
        assertEquals(SetActivity.class.getName(), open(2).getComponent().getClassName());
        tap(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void logOutClearsTheStoredDataAndGoesToLogin() {
        // An extra stored value, so the clearing checked at the end covers more than the login
        // data.
        SpTool.saveString("use_scan_type", "0");
        tap(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: the activity keeps running and login_time stays 1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals(1, SpTool.getInt("login_time", -1));

        tap(3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A count of 0 means every Hawk entry was removed on log-out.
        assertEquals(0, Hawk.count());
    }

    @Test
    public void changePasswordChecksInOrderAndTheServerKeepsTheNewOne() {
        // Built with the intent the mine tab sent, as the real navigation would deliver it.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, open(1)).setup().get();
        submit(screen, "", "", "", "请输入原密码");
        submit(screen, "12345678", "", "", "请输入新密码");
        // Checks run in order and each shows only when all earlier ones pass. "1234567" has 7
        // characters, so the 8-character minimum rejects it before the confirm field is looked at.
        submit(screen, "12345678", "1234567", "", "新密码长度不能少于8位");
        submit(screen, "12345678", "abcdefgh", "", "请输入确认密码");
        submit(screen, "12345678", "abcdefgh", "abcdefg", "确认密码长度不能少于8位");
        // Same length, last letter differs, so only the mismatch check can reject it.
        submit(screen, "12345678", "abcdefgh", "abcdefgx", "新密码与确认密码不一致");
        // Every local check passes, so no toast is expected at once. The server's "wrong original
        // password" reply arrives later, and the screen stays open.
        submit(screen, "87654321", "abcdefgh", "abcdefgh", null);
        AppTestSupport.waitForToast("原密码错误");
        assertFalse(screen.isFinishing());

        submit(screen, "12345678", "abcdefgh", "abcdefgh", null);
        AppTestSupport.waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        // After the change the server refuses the old password with 500 and accepts the new one
        // with 200.
        assertEquals(500, login("12345678").getCode());
        assertEquals(200, login("abcdefgh").getCode());
    }

    @Test
    public void scanDeviceChoiceIsKept() {
        Intent set = open(2);
        SetActivity screen = Robolectric.buildActivity(SetActivity.class, set).setup().get();
        // Camera is checked before anything is chosen. Each assert's default is the opposite of
        // the expected value, so a missing write fails.
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_camera_head)).isChecked());
        screen.findViewById(R.id.rb_scan_head).performClick();
        assertEquals("0", SpTool.getString("use_scan_type", "1"));

        // A new instance built from the same intent must read back the stored choice.
        screen = Robolectric.buildActivity(SetActivity.class, set).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_scan_head)).isChecked());
        screen.findViewById(R.id.rb_camera_head).performClick();
        assertEquals("1", SpTool.getString("use_scan_type", "0"));
    }

    private void tap(int position) {
        GridView grid = (GridView) ((MineFragment) MainActivity.fragments.get(2)).rootView.findViewById(R.id.gridview);
        // The position doubles as the item id; no item view is passed.
        grid.performItemClick(null, position, position);
    }

    private Intent open(int position) {
        tap(position);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Types the three fields and presses 确定; a local check answers at once with its toast. */
    private static void submit(ChangePasswordActivity screen, String old, String pwd, String confirm, String toast) {
        // Clearing first keeps an earlier toast from matching. A null toast means the answer comes
        // from the server, and the caller waits for it.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_confim_password)).setText(confirm);
        screen.findViewById(R.id.btn_sure).performClick();
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private static AppHttpResponse login(String password) {
        Map<String, String> body = new HashMap<>();
        body.put("username", AppTestSupport.USER);
        // Hashed with encrypt32 the same way the app stores the password, so the server sees what
        // a real log-in sends.
        body.put("password", Md5Utils.encrypt32(password));
        return AppTestSupport.post("/login", body);
    }
}
