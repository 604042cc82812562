/*
 * Turns raw HTTP callbacks into business results: a response body is parsed into the
 * {code,msg,data} envelope, and only an envelope whose code equals AppHttp.HTTP_OK reaches
 * successCallback. Every other outcome ends in an error toast. The progress dialog passed in is
 * closed in onComplete, so subclasses do not dismiss it themselves.
 */
package com.galnelia.smartdog.http;

import android.content.Context;

import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.constants.ErrorMsg;
import com.galnelia.smartdog.util.ui.CustomProgressDialog;

/**
 * 统一处理应答信封：code 为 200 时把 data 交给 successCallback，否则提示 msg；
 * 请求失败时提示原因；请求结束后关闭进度框。
 * 字段保持 private，避免遮住匿名子类所在外部类的同名字段。
 */
public abstract class AbstractHttpListener implements AppHttpListener {

    private Context mContext;
    private CustomProgressDialog mDialog;

    public AbstractHttpListener(Context context, CustomProgressDialog dialog) {
        this.mContext = context;
        this.mDialog = dialog;
    }

    /**
     * 业务成功时的回调
     *
     * @param data 应答中的 data
     */
    protected abstract void successCallback(Object data);

    @Override
    public void onSuccess(HttpResponse response) {
        // A body that cannot be parsed gives null and is reported with the generic network
        // message.
        AppHttpResponse resp = AppJson.parseObj(response.data, AppHttpResponse.class);
        if (resp == null) {
            Toaster.error(mContext, ErrorMsg.NET_ERROR);
            return;
        }
        // getCode() is an int, so HTTP_OK is unboxed and compared by value; e.g. code 401 with msg
        // "expired" shows "expired", while code 500 with no msg shows ErrorMsg.NET_ERROR.
        if (resp.getCode() != AppHttp.HTTP_OK) {
            Toaster.error(mContext, resp.getMsg() == null ? ErrorMsg.NET_ERROR : resp.getMsg());
            return;
        }
        successCallback(resp.getData());
    }

    @Override
    public void onFailed(HttpRequestException ex) {
        Toaster.error(mContext, ex.getCauseMessage());
    }

    /**
     * A null dialog is allowed for requests that show no progress.
     */
    @Override
    public void onComplete() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
