/*
 * Tests the HTTP client against a new loopback TestServer in each test, comparing the server's
 * echo text with what each request sent. Synchronous get and post return an HttpResponse directly.
 * Asynchronous calls report to an OnHttpRequestListener, whose calls recorder turns into strings;
 * waitFor then idles the main looper until the expected number of entries has arrived. The error
 * cases check the texts the client gives for a 404, a non-HTTP scheme, a missing URL and no active
 * network.
 */
package com.galnelia.autils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpRequest, HttpResponse / HttpRequestException / OnHttpRequestListener,
 * HttpUtils, RetrofitHttpService.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppUtils.initialize(app);
        server = new TestServer();
    }

    @After
    public void tearDown() {
        // Stopping the server releases its port and threads between tests.
        server.stop();
    }

    @Test
    public void getAndPostReachTheServer() {
        HttpResponse get = HttpRequest.builder().url(server.url("/app/echo"))
                .addHeader("X-Token", "t1").addParameter("id", "7").build().get();
        assertEquals(200, get.code);
        // The echo reads: method, path, sorted parameters, the x-token header, then the raw body;
        // a GET has no body, so the text ends at body=.
        assertEquals("GET /app/echo {id=7} token=t1 body=", get.data);

        HttpResponse form = HttpRequest.builder().url(server.url("/login"))
                .addParameter("name", "王五").build().post();
        // Form fields arrive as parameters, so body= stays empty, and with no X-Token header the
        // echo shows token=null.
        assertEquals("POST /login {name=王五} token=null body=", form.data);

        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{\"a\":1}");
        HttpResponse body = HttpRequest.builder().url(server.url("/app/add")).build().post(json);
        // A JSON body is not form data, so it shows after body= and the parameter map is empty.
        assertEquals("POST /app/add {} token=null body={\"a\":1}", body.data);

        // an address with no path after the host asks for the root
        assertEquals("GET / {} token=null body=", HttpRequest.builder().url(server.url("")).build().get().data);
    }

    @Test
    public void asyncPostCallsSuccessThenComplete() throws Exception {
        final List<String> calls = new ArrayList<>();
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{}");
        HttpRequest.builder().url(server.url("/app/add")).addHeader("X-Token", "t2").build()
                .postAsync(json, recorder(calls));
        // waitFor idles the main looper until both entries are recorded: the outcome and complete.
        waitFor(calls, 2);
        // success is recorded before complete, and each appears once.
        assertEquals("[success 200 POST /app/add {} token=t2 body={}, complete]", calls.toString());
    }

    @Test
    public void errorsGiveChineseTexts() throws Exception {
        HttpResponse missing = HttpRequest.builder().url(server.url("/missing")).build().get();
        assertEquals(404, missing.code);
        assertEquals("请求地址错误或不存在", missing.message);

        final List<String> calls = new ArrayList<>();
        HttpRequest.builder().url(server.url("/missing")).build().getAsync(recorder(calls));
        waitFor(calls, 2);
        assertEquals("[failed 请求地址错误或不存在, complete]", calls.toString());

        // A scheme other than http gets its own message, which differs from the message for a
        // missing URL.
        assertEquals("请求地址无效", HttpRequest.builder().url("ftp://127.0.0.1/x").build().get().message);
        assertEquals("请求地址为空", HttpRequest.builder().build().post().message);
        calls.clear();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the client report that no network connection is
        // available.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("网络连接不可用", HttpRequest.builder().url(server.url("/app/echo")).build().get().message);
        HttpRequest.builder().url(server.url("/app/echo")).build().postAsync(recorder(calls));
        // The check follows at once with no waitFor, so with no network both callbacks already ran
        // inside postAsync.
        assertEquals("[failed 网络连接不可用, complete]", calls.toString());
    }

    @Test
    public void statusInfoRanges() {
        assertEquals("请求成功", HttpUtils.getStatusInfo(204));
        assertEquals("请求重定向", HttpUtils.getStatusInfo(302));
        assertEquals("请求未授权", HttpUtils.getStatusInfo(401));
        assertEquals("客户端错误，错误代码：409", HttpUtils.getStatusInfo(409));
        assertEquals("网络请求失败，请重新尝试", HttpUtils.getStatusInfo(418));
        assertEquals("服务器内部错误", HttpUtils.getStatusInfo(500));
        assertEquals("服务器错误，错误代码：503", HttpUtils.getStatusInfo(503));
        assertEquals("网络请求失败，请重新尝试", HttpUtils.getStatusInfo(599));
        assertEquals("网络请求失败，请重新尝试", HttpUtils.getStatusInfo(100));
        // A space becomes +, + becomes %2B, and a non-ASCII character becomes its UTF-8 bytes, one
        // escape per byte; urlDecode reverses this exactly.
        assertEquals("a+b%2B%E7%8A%AC", HttpUtils.urlEncode("a b+犬"));
        assertEquals("a b+犬", HttpUtils.urlDecode("a+b%2B%E7%8A%AC"));
    }

    /**
     * Records each callback as one list entry, so one string comparison checks both the order and
     * the contents of the calls.
     */
    private static OnHttpRequestListener recorder(final List<String> calls) {
        return new OnHttpRequestListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                calls.add("success " + response.code + " " + response.data);
            }

            @Override
            public void onFailed(HttpRequestException ex) {
                calls.add("failed " + ex.getMessage());
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        };
    }

    private static void waitFor(List<String> calls, int count) throws InterruptedException {
        // Stops after ten seconds without failing; the assertion that follows then shows what did
        // arrive.
        long end = System.currentTimeMillis() + 10000;
        while (calls.size() < count && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only while it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
