/*
 * Tests AppHttp and AbstractHttpListener against a local NanoHTTPD echo server in place of the app
 * server. setUp starts Server on a free port and points AppConfig.SERVER_URL at it, and tearDown
 * stops it. Callbacks arrive on other threads and through the main looper. Each test therefore
 * collects them in a list and polls with waitFor or waitForToast until they arrive or ten seconds
 * pass.
 */
package com.galnelia.smartdog.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ui.CustomProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * AppHttp posts JSON to AppConfig.SERVER_URL with the stored token; AbstractHttpListener unwraps
 * the {code,msg,data} envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHttpTest {
    /**
     * Fresh per test; its lastRequest shows what AppHttp actually sent.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = new Server();
        // The constructor binds port 0, so the system picks a free port, and getListeningPort
        // reads the real one back.
        AppConfig.SERVER_URL = "http://127.0.0.1:" + server.getListeningPort();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postBodySendsJsonAndStoredToken() {
        // The stored token is sent unchanged as the Authorization header, as the lastRequest check
        // confirms.
        SpTool.saveString("token", "Bearer t-42");
        Map<String, String> body = new HashMap<>();
        body.put("username", "admin");
        final List<String> calls = new ArrayList<>();
        AppHttp.postBodyAsync("/login", body, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                calls.add("success " + response.data);
            }

            @Override
            public void onFailed(HttpRequestException ex) {
                calls.add("failed " + ex.getMessage());
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });
        waitFor(calls, 2);
        // response.data holds the whole response body, envelope included. onComplete runs after
        // onSuccess, and onFailed is not called.
        assertEquals("[success {\"code\":200,\"msg\":\"ok\",\"data\":\"echo\"}, complete]", calls.toString());
        assertEquals("POST /login auth=Bearer t-42 type=application/json;charset=utf-8 body={\"username\":\"admin\"}",
                server.lastRequest);
    }

    @Test
    public void abstractListenerUnwrapsEnvelope() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        final List<String> calls = new ArrayList<>();

        // The dialog is shown before the call so the test can see that the listener dismisses it
        // on success.
        dialog.show();
        AppHttp.postBodyAsync("/app/state", null, listener(activity, dialog, calls));
        waitFor(calls, 1);
        // Only the envelope's data object reaches successCallback, which serializes it back to
        // JSON here.
        assertEquals("[{\"brandId\":\"B1\"}]", calls.toString());
        assertFalse(dialog.isShowing());

        AppHttp.postBodyAsync("/app/refused", null, listener(activity, dialog, calls));
        waitForToast();
        // For code 500 the listener toasts the envelope's msg and does not call successCallback.
        assertEquals("犬牌不存在", ShadowToast.getTextOfLatestToast());

        // The reset is needed because waitForToast first asserts that no toast is pending.
        ShadowToast.reset();
        AppHttp.postBodyAsync("/missing", null, listener(activity, dialog, calls));
        waitForToast();
        // A 404 yields a fixed message rather than anything from the body, which is empty.
        assertEquals("请求地址错误或不存在", ShadowToast.getTextOfLatestToast());
        // Neither the refusal nor the 404 reached successCallback, so only the first call's entry
        // is in the list.
        assertEquals(1, calls.size());
    }

    /**
     * The activity and dialog are handed to the listener, which uses them to dismiss the dialog
     * and show toasts. successCallback just records the data.
     */
    private static AbstractHttpListener listener(Activity activity, CustomProgressDialog dialog, final List<String> calls) {
        return new AbstractHttpListener(activity, dialog) {
            @Override
            protected void successCallback(Object data) {
                calls.add(JsonUtils.toJson(data));
            }
        };
    }

    /**
     * On timeout this returns without failing, and the caller's following assertEquals reports the
     * shortfall.
     */
    private static void waitFor(List<String> calls, int count) {
        long end = System.currentTimeMillis() + 10000;
        while (calls.size() < count && System.currentTimeMillis() < end) {
            idle();
        }
    }

    private static void waitForToast() {
        // Starting with no toast ensures a stale toast cannot end the wait early.
        assertNull(ShadowToast.getLatestToast());
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            idle();
        }
    }

    private static void idle() {
        // idle runs the callbacks posted to the main thread. The short sleep lets the HTTP thread
        // make progress between rounds.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the interruption is not lost.
            Thread.currentThread().interrupt();
        }
    }

    /** Echo server: records the last request, answers each path with a fixed envelope. */
    private static class Server extends NanoHTTPD {
        /**
         * Written on the server's thread and read on the test thread, so it is volatile for
         * visibility.
         */
        volatile String lastRequest;

        Server() throws Exception {
            super("127.0.0.1", 0);
            // The true argument makes the listener threads daemons, so a server left running
            // cannot keep the JVM alive.
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        }

        @Override
        public Response serve(IHTTPSession session) {
            Map<String, String> files = new HashMap<>();
            try {
                // For a body that is not a form, parseBody puts the raw text under "postData". A
                // parse failure is answered with a 500 carrying the exception text.
                session.parseBody(files);
            } catch (Exception e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
            }
            // NanoHTTPD stores header names in lower case, hence the lower-case lookups.
            lastRequest = session.getMethod() + " " + session.getUri() + " auth=" + session.getHeaders().get("authorization")
                    + " type=" + session.getHeaders().get("content-type") + " body=" + files.get("postData");
            String json;
            if ("/login".equals(session.getUri())) {
                json = "{\"code\":200,\"msg\":\"ok\",\"data\":\"echo\"}";
            } else if ("/app/state".equals(session.getUri())) {
                json = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"brandId\":\"B1\"}}";
            } else if ("/app/refused".equals(session.getUri())) {
                json = "{\"code\":500,\"msg\":\"犬牌不存在\",\"data\":null}";
            } else {
                // Unknown paths get an empty 404, which the listener turns into its "wrong
                // address" toast.
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json", json);
        }
    }
}
