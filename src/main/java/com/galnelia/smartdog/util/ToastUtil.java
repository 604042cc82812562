/*
 * Shows short toasts by reusing one shared Toast, by creating a fresh one per call, or by passing
 * styled messages to Toaster with the application context as fallback. initialize stores that
 * application context and must run before the fallback or the shared toast is used.
 */
package com.galnelia.smartdog.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.galnelia.autils.view.Toaster;

public class ToastUtil {

    /**
     * Kept across calls so a later showToast replaces the text of the toast already on screen
     * instead of queuing another.
     */
    private static Toast toast;
    private static Context mApplicationContext;

    public static void initialize(Application mApplication) {
        mApplicationContext = mApplication.getApplicationContext();
    }

    /**
     * initialize must have run first; otherwise mApplicationContext is null when the first toast
     * is created.
     */
    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(mApplicationContext, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }


    /**
     * Creates a new Toast on each call, so rapid calls queue one after another.
     */
    public static void show(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 成功提示信息
     */
    public static void success(Context context, String message) {
        // A null context falls back to the application context stored by initialize.
        Toaster.success(context == null ? mApplicationContext : context, message);
    }

    /**
     * 普通提示信息
     */
    public static void info(Context context, String message) {
        Toaster.info(context == null ? mApplicationContext : context, message);
    }

    /**
     * 错误信息Toast提示
     */
    public static void error(Context context, String message) {
        Toaster.error(context == null ? mApplicationContext : context, message);
    }

    /**
     * Toast居中实现
     */
    public static void center(Context context, String message) {
        Toaster.center(context == null ? mApplicationContext : context, message);
    }


}
