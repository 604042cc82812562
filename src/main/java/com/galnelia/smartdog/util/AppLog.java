/*
 * Provides the app's logging entry points and a way to restart it. The logging methods have empty
 * bodies and return without output. relaunchApp starts the package's launch activity and can
 * optionally pop all tracked screens and end the process.
 */
package com.galnelia.smartdog.util;

import android.content.Intent;

import com.galnelia.smartdog.application.MyApplication;
import com.galnelia.smartdog.base.ActivityManager;

public class AppLog {
    public static final String TAG = "AppLog";

    public static void d(String message) {
    }

    public static void d(String TAG, String message) {
    }

    public static void e(String message) {
    }

    public static void e(String TAG, String message) {
    }

    public static void i(String message) {
    }

    public static void i(String TAG, String message) {
    }

    public static void w(String message) {
    }

    public static void w(String TAG, String message) {
    }

    public static void requestLog(String message) {
        new Throwable(message);
    }

    /**
     * 重启，可以不退出
     */
    public static void relaunchApp() {
        // Defaults to leaving the current process running.
        relaunchApp(false);
    }

    /**
     * 重启
     */
    public static void relaunchApp(boolean isKillProcess) {
        Intent intent = MyApplication.getInstance().getPackageManager().getLaunchIntentForPackage(MyApplication.getInstance().getPackageName());
        // A package without a launch intent yields null, and then nothing happens at all, not even
        // the process exit.
        if (intent == null) return;
        MyApplication.getInstance().startActivity(intent);
        if (!isKillProcess) return;
        // Tracked screens are popped before System.exit, so the activity stack is emptied before
        // the process ends.
        ActivityManager.getScreenManager().popAll();
        System.exit(0);
    }

}
