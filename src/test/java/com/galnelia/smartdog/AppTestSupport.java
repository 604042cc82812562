package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelia.autils.Md5Utils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.http.AppHttpResponse;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.SpTool;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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

    /** Waits until the latest toast reads text (server answers arrive asynchronously). */
    public static void waitForToast(final String text) {
        waitUntil("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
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

    /** The next activity intent the screen started, waiting for it; it must open {@code target}. */
    public static Intent waitForStarted(Activity from, Class<? extends Activity> target) {
        Intent intent = waitForStarted(from);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The scan head reads a code: its service broadcasts the text. */
    public static void scanHead(String text) {
        Intent intent = new Intent("com.rfid.SCAN");
        intent.putExtra("data", text.getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view under {@code v} showing exactly {@code text}, or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lays out the lists under {@code v} so that their rows exist. */
    public static void layoutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                layoutLists(g.getChildAt(i));
            }
        }
    }

    /** The laid-out view of row {@code position} of the list. */
    public static View row(RecyclerView list, int position) {
        layoutLists(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Credentials as a successful login stores them (J02), so J01/J04 take them up. */
    public static void storeLogin(String password) {
        SpTool.saveInt("login_time", 1);
        SpTool.saveString("username", USER);
        SpTool.saveString("password", Md5Utils.encrypt32(password));
    }

    /** MainActivity as the login screen opens it (J02), after its silent re-login (J04) got a new token. */
    public static MainActivity startMain() {
        return startMainController().get();
    }

    /** As startMain, with its controller (to stop and restart the screen). */
    public static ActivityController<MainActivity> startMainController() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitForStarted(login);
        final String firstToken = SpTool.getString("token", "");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitUntil("the re-login token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !firstToken.equals(SpTool.getString("token", ""));
            }
        });
        return main;
    }

    /** One request through the app's AppHttp (with the stored token), waiting for its envelope. */
    public static AppHttpResponse post(String path, Object body) {
        final HttpResponse[] response = new HttpResponse[1];
        final boolean[] done = new boolean[1];
        AppHttp.postBodyAsync(path, body, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse r) {
                response[0] = r;
            }

            @Override
            public void onFailed(HttpRequestException e) {
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        waitUntil(path, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
        return response[0] == null ? null : AppJson.parseObj(response[0].data, AppHttpResponse.class);
    }
}
