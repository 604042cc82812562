/*
 * Tests the version check against a loopback TestServer that serves a JSON version description
 * from its bodies map. detect starts Detect with a URL and the current version name and records
 * the listener calls as strings. It then idles the main looper until complete arrives or ten
 * seconds pass, and returns the recorded list so that one string comparison checks both order and
 * content.
 */
package com.galnelia.autils.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.TestServer;
import com.galnelia.autils.http.HttpRequestException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Detect / DetectHandler / LastVersionInfo / OnDetectListener (the version check).
 */
@RunWith(RobolectricTestRunner.class)
public class DetectTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        AppUtils.initialize(RuntimeEnvironment.getApplication());
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerVersionOnServerAsksForUpgrade() throws Exception {
        // Sends version name 1.10.0 against the current 1.9.3 and a versionCode one above the
        // app's own; the expected entry has both needUpgrade and forceUpgrade true.
        server.bodies.put("/upgrade/SmartDog.txt",
                "{\"appName\":\"SmartDog.apk\",\"version\":\"1.10.0\",\"versionCode\":\"" + (AppUtils.getVersionCode() + 1)
                        + "\",\"note\":\"修复问题\"}");
        assertEquals("[success SmartDog.apk need=true force=true 修复问题, complete]",
                detect(server.url("/upgrade/SmartDog.txt"), "1.9.3"));
    }

    @Test
    public void sameVersionNeedsNoUpgrade() throws Exception {
        // Same version name and a non-numeric versionCode: the check still succeeds, both flags
        // are false, and the absent appName and note come back as empty strings, not null.
        server.bodies.put("/upgrade/SmartDog.txt", "{\"version\":\"1.9.3\",\"versionCode\":\"x\"}");
        assertEquals("[success  need=false force=false , complete]", detect(server.url("/upgrade/SmartDog.txt"), "1.9.3"));
    }

    @Test
    public void failuresEndWithComplete() throws Exception {
        assertEquals("[failed 请求地址错误或不存在, complete]", detect(server.url("/missing"), "1.0"));
        // An address with no path gets a message specific to the upgrade check, which differs from
        // the HTTP client's missing-page text above.
        assertEquals("[failed 应用程序升级地址无效, complete]", detect("http://127.0.0.1", "1.0"));
    }

    private static String detect(String url, String curVersion) throws InterruptedException {
        final List<String> calls = new ArrayList<>();
        Detect.start(url, curVersion, new OnDetectListener() {
            @Override
            public void onSuccess(LastVersionInfo info) {
                calls.add("success " + info.appName + " need=" + info.needUpgrade + " force=" + info.forceUpgrade
                        + " " + info.note);
            }

            @Override
            public void onFailed(HttpRequestException e) {
                calls.add("failed " + e.getMessage());
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });
        long end = System.currentTimeMillis() + 10000;
        // The loop waits for complete rather than a count, because every expected run ends with
        // complete after its success or failure.
        while (!calls.contains("complete") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return calls.toString();
    }
}
