package com.galnelia.smartdog.http;

import com.galnelia.autils.http.OnHttpRequestListener;

/**
 * 应用网络请求回调：onSuccess / onFailed / onComplete 三个方法都来自 OnHttpRequestListener
 */
public interface AppHttpListener extends OnHttpRequestListener {
}
