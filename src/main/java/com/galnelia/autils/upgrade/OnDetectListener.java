/*
 * Callbacks on the main thread; onComplete follows onSuccess or onFailed.
 */
package com.galnelia.autils.upgrade;

import com.galnelia.autils.http.HttpRequestException;

public interface OnDetectListener {
    void onSuccess(LastVersionInfo info);
    void onFailed(HttpRequestException e);
    void onComplete();
}
