/*
 * Holds one process-wide Context in a static field and answers package and version queries from
 * it. The field is set when the platform constructs this Application subclass, or by initialize
 * for code that does not use it as the application class, and the later of the two writes wins.
 * Every query returns "" or 0 while the field is null. The version getters also fall back to those
 * values when the package manager reports the package as not found.
 */
package com.galnelia.autils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获取应用信息
 */
public class AppUtils extends Application {

    @SuppressLint("StaticFieldLeak")
    protected static Context mContext;

    public AppUtils() {
        super();
        // Storing this in the constructor puts the static context in place as soon as the
        // Application object exists, before any of its lifecycle methods run.
        mContext = this;
    }

    /**
     * 传入context参数
     *
     * @param appContext 应用的context
     */
    public static void initialize(Context appContext) {
        mContext = appContext;
    }

    /**
     * 获取application的context
     *
     * @return 返回application的context
     */
    public static Context getAppContext() {
        return mContext;
    }

    /**
     * 获取应用包名
     */
    public static String getAppPackageName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getPackageName();
    }

    /**
     * 应用版本号， versionName
     */
    public static String getVersionName() {
        if (mContext == null) {
            return "";
        }
        String packageName = mContext.getPackageName();
        PackageManager packageManager = mContext.getPackageManager();
        String versionName = "";
        try {
            // Flags 0 requests only the basic package info, with no extra sections.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 应用版本号， versionCode
     */
    public static int getVersionCode() {
        if (mContext == null) {
            return 0;
        }
        String packageName = mContext.getPackageName();
        PackageManager packageManager = mContext.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

}
