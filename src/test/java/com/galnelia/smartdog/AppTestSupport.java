package com.galnelia.smartdog;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galnelia.autils.Md5Utils;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.util.SpTool;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * Shared by the screen tests: the replacement server on loopback, waiting for the async HTTP
 * callbacks, and following the intents the screens start.
 */
public final class AppTestSupport {
    /** Seed user of the replacement server */
    public static final String USER = "admin";
    public static final String PASSWORD = "12345678";

    // One port per Robolectric sandbox: classes that read AppConfig once (AppUpdateUtil) keep a valid URL
    private static int port;
    private static ReplacementServer server;

    private AppTestSupport() {
    }

    /** A fresh server (seed data only) on loopback, with the app pointed at it. */
    public static ReplacementServer startServer() throws IOException {
        stopServer();
        server = new ReplacementServer(port);
        server.start();
        port = server.getListeningPort();
        AppConfig.SERVER_URL = "http://127.0.0.1:" + port;
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Idles the main looper until the condition holds (HTTP callbacks arrive on OkHttp threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 8000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity intent the screen started, waiting for it. */
    public static Intent waitForStarted(final Activity from) {
        final Intent[] started = new Intent[1];
        waitUntil("an activity started from " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Credentials as a successful login stores them (J02), so J01/J04 take them up. */
    public static void storeLogin(String password) {
        SpTool.saveInt("login_time", 1);
        SpTool.saveString("username", USER);
        SpTool.saveString("password", Md5Utils.encrypt32(password));
    }

    /** MainActivity after its silent re-login (J04) got a token. */
    public static MainActivity startMain() {
        storeLogin(PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the re-login token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SpTool.getString("token", "").isEmpty();
            }
        });
        return main;
    }
}
