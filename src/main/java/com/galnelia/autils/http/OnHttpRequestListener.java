package com.galnelia.autils.http;

/**
 * Http请求的回调接口
 *
 */
public interface OnHttpRequestListener {
    /**
     * 请求成功时的响应事件
     *
     * @param response Http请求请求完成时返回的封装类
     */
    void onSuccess(HttpResponse response);

    /**
     * 请求失败时的响应事件
     *
     * @param ex Http请求失败时返回的异常信息
     */
    void onFailed(HttpRequestException ex);

    /**
     * 请求完成时的响应事件
     */
    void onComplete();
}
