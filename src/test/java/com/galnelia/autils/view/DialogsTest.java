/*
 * Shows each dialog helper on a Robolectric activity that uses an AppCompat theme, and checks what
 * a user would see. It covers MsgBox confirm and info, three Toaster variants, ProgressDlg show
 * and hide, and a Notice posted to the NotificationManager. Dialogs are read from ShadowDialog's
 * latest dialog and toasts from ShadowToast's latest toast, so each check must come right after
 * the call that shows it.
 */
package com.galnelia.autils.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * MsgBox, Notice, ProgressDlg, Toaster, as the user sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup creates the activity, because support AlertDialogs require
        // an AppCompat theme.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    @Test
    public void confirmShowsTextAndRunsTheChosenButton() {
        final List<String> clicks = new ArrayList<>();
        MsgBox.confirm(activity, "确认删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicks.add("ok");
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认删除吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Back does not dismiss the confirm dialog, which shows that it is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's queued work, so the listener entry and the dismissal can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ok]", clicks.toString());
        assertFalse(dialog.isShowing());

        MsgBox.info(activity, "已是最新版本！");
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", info.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Info has only a positive button; the negative one is GONE.
        assertEquals(android.view.View.GONE, info.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void toastersShowTheirText() {
        Toaster.info(activity, "提交成功");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Toaster.errorL(activity, "网络请求超时");
        assertEquals("网络请求超时", ShadowToast.getTextOfLatestToast());
        // errorL gives a long toast; the duration of info is not checked.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        Toaster.center(activity, "已是最新版本！");
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // Each Toaster call shows exactly one toast: three calls, three toasts.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void progressDlgShowsAndHidesItsMessage() {
        ProgressDlg dlg = new ProgressDlg(activity);
        dlg.show("正在检测...");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在检测...", shadowOf(dialog).getMessage().toString());
        dlg.hide();
        // hide dismisses the same ProgressDialog that show created.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noticeIsPostedWithItsIntent() {
        // The id passed to setId is the one getNotification looks up below.
        Notice.builder(activity).setId(7).setTitle("升级").setText("下载完成")
                .setIcon(android.R.drawable.stat_sys_download_done)
                .setIntent(new Intent(activity, Activity.class)).build().send();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(7);
        assertEquals("升级", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("下载完成", n.extras.getString(Notification.EXTRA_TEXT));
        // No ticker is set on the builder, so this is the default ticker text that Notice
        // supplies.
        assertEquals("您有新消息", n.tickerText.toString());
        assertNotNull(n.contentIntent);
    }
}
