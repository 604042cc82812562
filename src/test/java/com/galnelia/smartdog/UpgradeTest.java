/*
 * Robolectric tests of the upgrade check that runs when MainActivity starts, each against a fresh
 * ReplacementServer that setUp starts and tearDown stops. The version the server advertises
 * decides the outcome. With its default there is no prompt. A newer version name gives an optional
 * prompt, whose 确定 hands the package to DownloadService and then DownloadManager. A version code
 * above AppUtils.getVersionCode() gives a prompt that can't be declined. Prompts are found through
 * ShadowDialog, and background work is awaited with AppTestSupport.waitUntil before the main
 * looper is drained.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.download.DownloadService;
import com.galnelia.autils.upgrade.Detect;
import com.galnelia.smartdog.http.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * The upgrade check on every main-screen start, and the download it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * Held so that a test can set the upgrade version the server reports before it starts the main
     * screen, since the check runs at that start.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so an upgrade version set in one test does not reach the
        // next.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void noPromptWhenTheServersVersionIsNotNewer() throws Exception {
        AppTestSupport.startMain();
        // Detect posts its result to the main looper before its run() ends
        AppTestSupport.waitUntil("the version check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any live Detect thread means the check has not finished, so the wait ends only
                // once none is left.
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t instanceof Detect && t.isAlive()) {
                        return false;
                    }
                }
                return true;
            }
        });
        // Runs what the finished check posted to the main looper, so any prompt would be showing
        // now; only after this does a null prompt prove there was none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prompt());
    }

    @Test
    public void newerVersionAsksAndDownloads() {
        // Version name 99.0 with version code 0 asks for an optional upgrade; the forced test
        // below differs in passing a code above the installed one.
        server.setUpgradeVersion("99.0", 0, "修复若干问题");
        MainActivity main = AppTestSupport.startMain();
        AlertDialog dialog = waitForPrompt();
        assertEquals("检测到新版本，是否要升级？\n\n修复若干问题",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is visible, so this upgrade can be declined.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // 确定 starts the background download of the server's package
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the toast the click posted has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // The shadow only records the started service, so the service is built and given the
        // intent by hand to make it enqueue its DownloadManager request.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first and only request the service enqueued.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        assertEquals(AppConfig.SERVER_URL + "/upgrade/SmartDog.apk", request.getUri().toString());
        // Only the path's end is checked, because the start depends on the storage root
        // Robolectric provides.
        assertTrue(request.getDestination().getPath().endsWith("/Download/SmartDog.apk"));
        // Accepting an optional upgrade leaves the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void higherVersionCodeForcesTheUpgrade() throws Exception {
        // A package left at the download path before the check; the forced upgrade is expected to
        // remove it.
        File old = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Download/SmartDog.apk");
        // mkdirs returns false when the directory already exists, hence the isDirectory fallback.
        assertTrue(old.getParentFile().mkdirs() || old.getParentFile().isDirectory());
        assertTrue(old.createNewFile());
        // One above the installed version code forces the upgrade: for example, an installed code
        // of 5 makes the server report 6.
        server.setUpgradeVersion("99.0", AppUtils.getVersionCode() + 1, "必须升级");
        AppTestSupport.startMain();
        AlertDialog dialog = waitForPrompt();
        assertEquals("检测到新版本，是否要升级？\n\n必须升级",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A forced prompt hides its negative button and can't be cancelled by back or an outside
        // tap.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(old.exists());
    }

    /**
     * Returns the first AlertDialog still on screen, or null; isShowing skips dialogs that were
     * shown and then dismissed.
     */
    private static AlertDialog prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /**
     * Polls prompt() until it finds a dialog, then calls it once more to return that dialog.
     */
    private static AlertDialog waitForPrompt() {
        AppTestSupport.waitUntil("the upgrade prompt", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prompt() != null;
            }
        });
        return prompt();
    }
}
