/*
 * Robolectric tests of the app-info and network helpers, which read from the context last passed
 * to AppUtils.initialize. The first test shows that a null context yields empty defaults. It then
 * installs a package with a chosen version into the shadow package manager and checks that
 * re-initialising reports that version. The second test removes the active network through the
 * ConnectivityManager shadow and checks that both connectivity helpers follow.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AppUtils, NetUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void appInfoComesFromTheInitialisedContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With a null context the getters return defaults instead of failing: an empty package
        // name and version code 0.
        AppUtils.initialize(null);
        assertEquals("", AppUtils.getAppPackageName());
        assertEquals(0, AppUtils.getVersionCode());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "2.1.0";
        info.versionCode = 21;
        // The changed version is installed before the second initialize, so the helpers see it
        // once re-initialised.
        shadowOf(app.getPackageManager()).installPackage(info);
        AppUtils.initialize(app);
        assertEquals(app.getPackageName(), AppUtils.getAppPackageName());
        assertEquals("2.1.0", AppUtils.getVersionName());
        assertEquals(21, AppUtils.getVersionCode());
    }

    @Test
    public void netUtilsFollowsTheActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.initialize(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, so this is true. A null active NetworkInfo
        // then means neither connected nor on Wi-Fi.
        assertTrue(NetUtils.isConnected());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetUtils.isConnected());
        assertFalse(NetUtils.isWiFi());
    }
}
