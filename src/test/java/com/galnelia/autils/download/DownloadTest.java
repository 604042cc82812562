package com.galnelia.autils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.galnelia.autils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * L13 Download and DownloadService (B03).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void startDownloadEnqueuesTheApkAndStopsWhenDone() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.initialize(app);
        Download.builder().url("http://127.0.0.1:8080/upgrade/SmartDog.apk")
                .showNotification("SmartDog.apk", "下载中").build().startDownload();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("SmartDog.apk", started.getStringExtra("subPath"));

        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, started).create();
        controller.startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        assertEquals("http://127.0.0.1:8080/upgrade/SmartDog.apk", request.getUri().toString());
        assertEquals("下载中", request.getDescription().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/SmartDog.apk"));

        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
