/*
 * Drives one download end to end under Robolectric. Building a Download starts DownloadService
 * with the file name, and the service's start command enqueues a DownloadManager request. The test
 * then marks that request successful and sends the completion broadcast, after which the service
 * stops itself and starts the package installer on a content URI. The APK file is created before
 * the broadcast so that the service finds it.
 */
package com.galnelia.autils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Download and DownloadService.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void startDownloadEnqueuesTheApkAndInstallsItWhenDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.initialize(app);
        // As on a device, the app's external folders (<ext>/Android/data/<pkg>) lie inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                app.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        // Cleared after external storage is moved, so FileProvider builds its roots from this
        // test's folders and not from ones cached earlier.
        TestFiles.clearFileProviderCache();
        Download.builder().url("http://127.0.0.1:8080/upgrade/SmartDog.apk")
                .showNotification("SmartDog.apk", "下载中").build().startDownload();

        // startDownload only asks for the service; Robolectric records the intent without running
        // the service, so the test builds the service from this intent below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("SmartDog.apk", started.getStringExtra("subPath"));

        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, started).create();
        // Runs onStartCommand with start id 1; this call enqueues the request that the next checks
        // read.
        controller.startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        assertEquals("http://127.0.0.1:8080/upgrade/SmartDog.apk", request.getUri().toString());
        assertEquals("下载中", request.getDescription().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/SmartDog.apk"));

        // While the download is pending the service keeps running; it stops itself only after the
        // completion broadcast.
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        // The downloaded file, where DownloadService looks for it (on a device, the request's destination).
        File apk = new File(FileUtils.getExFilesPath() + "files/Download/SmartDog.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        // The fake request now reports success to any status query on it.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // As the download manager does, the broadcast names the finished download (the request's id, 0).
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The broadcast reaches the service's receiver only while the main looper is idled, so the
        // checks come after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("/SmartDog.apk"));
        // Without this flag the installer could not read the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
