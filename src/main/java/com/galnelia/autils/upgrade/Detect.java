/*
 * Checks a remote endpoint for the newest app version on a background thread and reports the
 * outcome to an OnDetectListener on the main thread. The static start builds an instance, attaches
 * a DetectHandler wrapping the listener, and starts the thread. run then checks connectivity and
 * the URL, splits the URL into a base and a path for Retrofit, does a blocking GET and parses the
 * body as JSON into LastVersionInfo. Each attempt posts one failure or success message, then a
 * completion message, so the listener always hears onComplete last.
 */
package com.galnelia.autils.upgrade;

import android.content.Context;
import android.os.Message;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.JsonUtils;
import com.galnelia.autils.NetUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.TypeUtils;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpUtils;
import com.galnelia.autils.http.RetrofitHttpService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Detect extends Thread {
    /**
     * Set only through setOnDetectListener; every send method skips posting while it is null.
     */
    private DetectHandler   mHandler;
    /**
     * Only used for its main looper when the handler is created.
     */
    private Context         mContext = AppUtils.getAppContext();
    private String          mUrl;                               // 最新版本信息的获取地址
    private String          mCurVersion;                        // 当前应用程序的版本号

    /**
     * Message codes placed in Message.what; DetectHandler switches on these same constants, so
     * both sides must agree.
     */
    public static final int RET_DETECT_SUCCESS  = 0;
    public static final int RET_DETECT_FAILED   = 1;
    public static final int RET_DETECT_COMPLETE = 2;

    /**
     * Returns at once; results arrive later through the listener on the main thread.
     */
    public static void start(String url, String curVersion, OnDetectListener listener) {
        new Detect(url, curVersion).setOnDetectListener(listener).start();
    }

    @Override
    public void run() {
        // The thread was created without a Runnable, so Thread.run does nothing here and the real
        // work is getLastVersion.
        super.run();

        getLastVersion(mUrl);
    }

    /**
     * Creates the handler only once, so a later call would keep the first listener.
     */
    private Detect setOnDetectListener(OnDetectListener listener) {
        if ( mHandler == null ) {
            mHandler = new DetectHandler(mContext, listener);
        }
        return this;
    }

    private Detect(String url, String curVersion) {
        mUrl        = url;
        mCurVersion = curVersion;
    }

    private void getLastVersion(String url) {
        LastVersionInfo info = null;

        // These guards sit outside the try, so each one posts its own completion message before
        // returning, and the finally block never adds a second one.
        if ( !NetUtils.isConnected() ) {
            sendFailedMsg(new HttpRequestException("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528"));
            sendCompleteMsg();
            return;
        }
        if ( StrUtils.isEmpty(url) ) {
            sendFailedMsg(new HttpRequestException("\u5e94\u7528\u7a0b\u5e8f\u5347\u7ea7\u5730\u5740\u4e3a\u7a7a"));
            sendCompleteMsg();
            return;
        }
        // Only lower-case http and https prefixes pass.
        if (!url.startsWith("http://") && !url.startsWith("https://" )) {
            sendFailedMsg(new HttpRequestException("\u5e94\u7528\u7a0b\u5e8f\u5347\u7ea7\u5730\u5740\u65e0\u6548"));
            sendCompleteMsg();
            return;
        }

        // 将URL地址拆分为基础URL地址和资源地址
        int indexStart = url.indexOf("://") + 3;
        // indexStart points just past the scheme's slashes (8 for https), and the first slash
        // after it ends the host; for an 11-character host this gives 19. A URL with no path after
        // the host gives -1 and is rejected.
        int indexEnd   = url.indexOf('/', indexStart);
        if (indexEnd < 0) {
            sendFailedMsg(new HttpRequestException("\u5e94\u7528\u7a0b\u5e8f\u5347\u7ea7\u5730\u5740\u65e0\u6548"));
            sendCompleteMsg();
            return;
        }

        // baseUrl keeps scheme and host; resUrl keeps the leading slash, the rest of the path and
        // any query.
        String baseUrl = url.substring(0, indexEnd);
        String resUrl  = url.substring(url.indexOf('/', indexStart));
        HashMap<String, String> params = new HashMap<>(0);
        Map<String, String>     header = new HashMap<>(1);
        header.put("Content-Type", "text/xml;charset=UTF-8");

        try {
            RetrofitHttpService service = new Retrofit.Builder()
                    .baseUrl(baseUrl).build()
                    .create(RetrofitHttpService.class);
            Call<ResponseBody> call = service.get(resUrl, header, params);
            // execute is synchronous and blocks this worker thread until the server answers or the
            // call fails.
            Response<ResponseBody>  httpResponse = call.execute();

            int respCode = httpResponse.code();
            // Only a code equal to HttpUtils.STATUS_OK is treated as success; any other code
            // becomes a failure whose text comes from HttpUtils.getStatusInfo.
            if (respCode == HttpUtils.STATUS_OK) {
                ResponseBody body = httpResponse.body();
                if (body != null) {
                    info = JsonUtils.parseObject(body.string(), LastVersionInfo.class);
                } else {
                    sendFailedMsg(new HttpRequestException("\u83b7\u53d6\u5230\u7684\u7248\u672c\u4fe1\u606f\u4e3a\u7a7a"));
                    // Returning inside the try still runs the finally block, so the completion
                    // message is still sent.
                    return;
                }
            } else {
                sendFailedMsg(new HttpRequestException(HttpUtils.getStatusInfo(respCode)));
                return;
            }
            sendSuccessMsg(info);
        } catch (Exception e) {
            // Any exception, whether from I/O, body reading or JSON parsing, is wrapped with its
            // cause and reported as a failure.
            sendFailedMsg(new HttpRequestException("\u68c0\u6d4b\u65b0\u7248\u672c\u65f6\u53d1\u751f\u9519\u8bef", e));
        } finally {
            sendCompleteMsg();
        }
    }

    private void sendSuccessMsg(LastVersionInfo info) {
        if (mHandler != null) {
            // Both flags are computed here and overwrite whatever the JSON held. needUpgrade is
            // set when cmpVersions returns a positive result. forceUpgrade compares the installed
            // version code with the remote code parsed to an int: installed 5 against remote "7"
            // gives true.
            info.needUpgrade   = StrUtils.cmpVersions(info.version, mCurVersion) > 0 ;
            info.forceUpgrade  = AppUtils.getVersionCode() < TypeUtils.str2Int(info.versionCode, 0);
            // The info object travels in Message.obj; DetectHandler casts it back to
            // LastVersionInfo.
            Message msg = mHandler.obtainMessage(RET_DETECT_SUCCESS, info);
            msg.sendToTarget();
        }
    }
    private void sendFailedMsg(HttpRequestException e) {
        if ( mHandler != null ) {
            Message msg = mHandler.obtainMessage(RET_DETECT_FAILED, e);
            msg.sendToTarget();
        }
    }

    private void sendCompleteMsg() {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(RET_DETECT_COMPLETE, null);
            msg.sendToTarget();
        }
    }
}
