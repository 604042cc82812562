/*
 * Static helpers for the app's screen tests. startServer runs a ReplacementServer on loopback and
 * points AppConfig.SERVER_URL at it; the login helpers then drive LoginActivity and MainActivity
 * against that server. waitUntil is the single waiting loop: it idles the main looper and polls a
 * condition every 20 ms for up to 8 s. The toast, started-activity, post, camera, dialog and text
 * waits are all built on it. The remaining helpers walk the view tree depth first to find, read,
 * lay out or tap views.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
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
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * Shared by the screen tests: the replacement server on loopback, waiting for the async HTTP
 * callbacks, following the intents the screens start, the two scan devices (the camera screen and
 * the scan head), and finding, reading and tapping views.
 */
public final class AppTestSupport {
    /** Seed user of the replacement server */
    public static final String USER = "admin";
    /**
     * The plain password typed into the login screen by startMainController.
     */
    public static final String PASSWORD = "12345678";

    // One port per Robolectric sandbox: classes that read AppConfig once (AppUpdateUtil) keep a valid URL
    private static int port;
    /**
     * The running server, or null; startServer replaces it and stopServer clears it.
     */
    private static ReplacementServer server;

    private AppTestSupport() {
    }

    /** A fresh server (seed data only) on loopback, with the app pointed at it. */
    public static ReplacementServer startServer() throws IOException {
        // Stops any previous server first, so the new one can bind the same port.
        stopServer();
        // port is 0 on the first call, which lets the system choose a port; later calls ask for
        // that same port again.
        server = new ReplacementServer(port);
        server.start();
        // Read back after start, because a request for port 0 only has a real port once the server
        // is listening.
        port = server.getListeningPort();
        // Requests built after this go to the new server; code that read the URL earlier stays
        // valid only because the port is reused.
        AppConfig.SERVER_URL = "http://127.0.0.1:" + port;
        return server;
    }

    public static void stopServer() {
        // Does nothing when no server is running, so it can be called in any teardown.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Idles the main looper until the condition holds (HTTP callbacks arrive on OkHttp threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        // An eight-second budget; on timeout, fail throws an AssertionError that names what was
        // awaited.
        long end = System.currentTimeMillis() + 8000;
        try {
            while (System.currentTimeMillis() < end) {
                // Idles before each check, so callbacks already queued on the main looper run
                // before the condition is read.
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

    /** Lets answers already on their way arrive, to check that something did not happen. */
    public static void settle() {
        try {
            // A fixed pause rather than a condition, since there is nothing to wait for when
            // checking that something did not happen.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        // A one-slot array lets the anonymous Callable pass the intent out.
        final Intent[] started = new Intent[1];
        waitUntil("an activity started from " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so an intent taken here is
                // not seen by later calls, and the next call returns the following one.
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
        // The text is sent as bytes under the extra data; getBytes uses the platform default
        // charset.
        intent.putExtra("data", text.getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling delivers the broadcast to registered receivers before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view under {@code v} showing exactly {@code text}, or null. */
    public static TextView findText(View v, String text) {
        // Visibility is each view's own flag, so a hidden text view is skipped, but a visible
        // child of a hidden parent can still match.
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
            // A fixed frame of 1080 by 20000 pixels, tall enough for many rows to be bound; lists
            // nested inside a RecyclerView are not visited.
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
        // Rows exist only after layout, hence layoutLists; a position beyond the laid-out height
        // has no holder, and the assertion fails with the row number.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Credentials as a successful login stores them, so the auto-login gate and the silent re-login take them up. */
    public static void storeLogin(String password) {
        SpTool.saveInt("login_time", 1);
        SpTool.saveString("username", USER);
        // The password is stored as its Md5Utils.encrypt32 hash, not as typed.
        SpTool.saveString("password", Md5Utils.encrypt32(password));
    }

    /** MainActivity as the login screen opens it, after its silent re-login got a new token. */
    public static MainActivity startMain() {
        return startMainController().get();
    }

    /** As startMain, with its controller (to stop and restart the screen). */
    public static ActivityController<MainActivity> startMainController() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        // The login request is asynchronous; waitForStarted polls until the screen has started its
        // next activity.
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitForStarted(login);
        // The token the login just stored; MainActivity's own re-login must replace it before this
        // method returns.
        final String firstToken = SpTool.getString("token", "");
        // Built from the login screen's intent, so MainActivity receives the same extras a real
        // login passes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitUntil("the re-login token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done once the stored token differs from the one the login left.
                return !firstToken.equals(SpTool.getString("token", ""));
            }
        });
        return main;
    }

    /** One request through the app's AppHttp (with the stored token), waiting for its envelope. */
    public static AppHttpResponse post(String path, Object body) {
        final HttpResponse[] response = new HttpResponse[1];
        final boolean[] done = new boolean[1];
        // onFailed records nothing, so a failed request leaves response empty and the method
        // returns null once onComplete fires.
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
        // The raw response data is parsed into the app's response envelope; the result is null
        // when onSuccess never ran.
        return response[0] == null ? null : AppJson.parseObj(response[0].data, AppHttpResponse.class);
    }

    /** Opens the screen {@code from} started (which must be {@code target}), waiting for it. */
    public static <T extends Activity> T open(Activity from, Class<T> target) {
        return Robolectric.buildActivity(target, waitForStarted(from, target)).setup().get();
    }

    /** The activity intent the screen has started by now (without waiting); it must open {@code target}. */
    public static Intent startedNow(Activity from, Class<? extends Activity> target) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Unlike waitForStarted, this does not wait: no intent, or an intent for another screen,
        // fails at once, and the intent is consumed either way.
        if (started == null || !target.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("no " + target.getSimpleName() + " started: " + started);
        }
        return started;
    }

    /** Hands the finished screen's result back to the caller that started it. */
    public static void answer(Activity caller, Intent started, Activity callee) {
        // Delivers the callee's result code and data to the caller's onActivityResult as if the
        // callee had returned.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Opens the camera scan screen (camera permission granted). */
    public static ScanActivity openCamera(Intent intent) {
        // Granted before the activity is built, so the screen already has the permission when it
        // is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** Opens the camera scan screen with the given intent and holds the text in front of its CaptureFragment. */
    public static ScanActivity camera(Intent intent, String text) {
        ScanActivity scan = openCamera(intent);
        // The zxing CaptureFragment is the fragment hosted in R.id.fl_my_container.
        CaptureFragment fragment = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        // A success message carrying the text, in the CodeUtils result form, sent to the
        // fragment's handler as if the camera had decoded it.
        data.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        data.putString(CodeUtils.RESULT_STRING, text);
        msg.setData(data);
        fragment.getHandler().sendMessage(msg);
        // The condition is true at once, so waitUntil idles the main looper exactly once, which
        // runs the handler message.
        waitUntil("the scan handled", () -> true);
        return scan;
    }

    /**
     * The camera scan screen opened with {@code started} reads {@code text}; waits until it closes. Screens
     * that listen to ScanActivity get the code that way; nothing is handed back to the caller.
     */
    public static ScanActivity cameraUntilClosed(Intent started, String text) {
        final ScanActivity scan = camera(started, text);
        // isFinishing turns true once the screen calls finish after handling the code.
        waitUntil("the scan screen closed", scan::isFinishing);
        return scan;
    }

    /** As cameraUntilClosed, then hands the scan screen's answer back to the caller that started it for a result. */
    public static void cameraForResult(Activity caller, Intent started, String text) {
        answer(caller, started, cameraUntilClosed(started, text));
    }

    /** Taps the item {@code text} of the list dialog that is showing (material-dialogs). */
    public static void pickFromDialog(final String text) {
        final TextView[] item = new TextView[1];
        // The dialog may appear only after an asynchronous answer, so the wait covers the dialog
        // showing, its list rows being laid out, and the item being found.
        waitUntil("the dialog item " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) {
                return false;
            }
            layoutLists(d.getWindow().getDecorView());
            item[0] = findText(d.getWindow().getDecorView(), text);
            return item[0] != null;
        });
        View v = item[0];
        // Climbs from the matched text to the first ancestor with a click listener, which is the
        // row that handles taps.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first clickable view that shows this text or holds it; whether one was found. */
    public static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Climbs from the matching text view to the first ancestor with a click listener; if
            // none has one, the search continues in other branches.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    // Returns performClick's result, which is true when a listener ran.
                    return v.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps tile {@code position} of the home tab's grid. */
    public static void tapTile(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gridview);
        // The tile view comes straight from the adapter rather than the laid-out grid, so no
        // layout is needed; the position is also passed as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Every view under root with this id (list rows). */
    public static List<View> viewsWithId(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // The view itself is checked first, then all its descendants depth first; RecyclerView
        // rows must be laid out to be included.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The first view of this class under {@code v} (depth first), or null. */
    public static <T extends View> T firstView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = firstView(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown inside the view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // TextView subclasses such as EditText, Button and CheckBox count too, and visibility is
        // not checked.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Whether some text view of the screen contains text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether some text view under {@code v} contains text. */
    public static boolean shows(View v, String text) {
        // Matches by contains rather than equality, and ignores visibility, unlike findText.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the screen's text view {@code id}. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's text view {@code id} reads exactly {@code text}. */
    public static void waitText(final Activity a, final int id, final String text) {
        waitUntil(a.getResources().getResourceEntryName(id) + "=" + text, () -> text.equals(text(a, id)));
    }

    /** The value next to a label of a detail screen (a two-text LinearLayout: label, value), or null. */
    public static String valueOf(View v, String label) {
        // A label row is a LinearLayout with exactly two children whose first is a TextView
        // reading the label exactly; its second child is read as a TextView.
        if (v instanceof LinearLayout && ((ViewGroup) v).getChildCount() == 2
                && ((ViewGroup) v).getChildAt(0) instanceof TextView
                && label.equals(((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString())) {
            return ((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = valueOf(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value next to a label of the screen. */
    public static String valueOf(Activity a, String label) {
        return valueOf(a.getWindow().getDecorView(), label);
    }

    /** Waits until the screen shows {@code expected} next to the label. */
    public static void waitValue(final Activity a, final String label, final String expected) {
        waitUntil(label + "=" + expected, () -> expected.equals(valueOf(a, label)));
    }

    /** The list rows (R.id.item) of the screen's R.id.recyclerViewList. */
    public static List<View> listRows(Activity screen) {
        return viewsWithId(screen.findViewById(R.id.recyclerViewList), R.id.item);
    }

    /** Whether the first list row (R.id.item) of the screen shows text. */
    public static boolean firstRowShows(Activity screen, String text) {
        List<View> rows = listRows(screen);
        // Returns false when the list has no rows, so a screen with no rows never throws here.
        return !rows.isEmpty() && shows(rows.get(0), text);
    }

    /** How many row check boxes (R.id.cb_select_one) of the screen's R.id.recyclerViewList are ticked. */
    public static int ticked(Activity screen) {
        int n = 0;
        for (View box : viewsWithId(screen.findViewById(R.id.recyclerViewList), R.id.cb_select_one)) {
            // Counts only the boxes in the current view tree, so rows that have not been laid out
            // are not counted.
            n += ((CheckBox) box).isChecked() ? 1 : 0;
        }
        return n;
    }
}
