/*
 * Carries Detect's results from the worker thread to the main thread. handleMessage switches on
 * Message.what, casts obj back to the type Detect stored with that code, and forwards it to the
 * matching listener method.
 */
package com.galnelia.autils.upgrade;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galnelia.autils.http.HttpRequestException;

class DetectHandler extends Handler {
    private OnDetectListener   mListener;

    public DetectHandler(Context context, OnDetectListener listener) {
        // Binding to the main looper makes every listener callback run on the UI thread.
        super(context.getMainLooper());
        mListener  = listener;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case Detect.RET_DETECT_SUCCESS: {
                onSuccess((LastVersionInfo) msg.obj);
            } break;
            case Detect.RET_DETECT_FAILED: {
                onFailed((HttpRequestException) msg.obj);
            } break;
            case Detect.RET_DETECT_COMPLETE: {
                onComplete();
            } break;
            // Unknown codes are ignored.
            default: {
            } break;
        }
    }

    /**
     * With a null listener, results are dropped silently.
     */
    private void onSuccess(LastVersionInfo info) {
        if (mListener != null) {
            mListener.onSuccess(info);
        }
    }

    private void onFailed(HttpRequestException e) {
        if (mListener != null) {
            mListener.onFailed(e);
        }
    }

    private void onComplete() {
        if (mListener != null) {
            mListener.onComplete();
        }
    }
}
