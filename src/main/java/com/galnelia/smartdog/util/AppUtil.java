/*
 * Wraps PackageManager queries and APK download prompts. The version lookups fall back to fixed
 * defaults when the package is not found. The install checks either look up one package or scan
 * all installed ones. downloadApk starts a background download with a notification, and downApkTip
 * asks first and then calls it. listToString joins list items with one separator character.
 */
package com.galnelia.smartdog.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.galnelia.autils.download.Download;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.autils.view.Toaster;

import java.util.List;

public class AppUtil {

    /**
     * 得到version code/版本号
     */
    public static int getAppVersionCode(Context context, String packageName) {
        // This value is returned unchanged when the package is missing, so a result of 1 cannot be
        // told apart from a real version code of 1.
        int versionCode = 1;
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (pi != null) {
            versionCode = pi.versionCode;
        }
        return versionCode;
    }

    /**
     * 获取App的版本名
     */
    public static String getAppVersionName(Context context) {
        // This default is returned when the app's own package info cannot be read.
        String verName = "1.0";
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (pi != null) {
            verName = pi.versionName;
        }
        return verName;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Only a NameNotFoundException leaves pi null, so that is the sole path to false.
        return pi != null;
    }

    public static boolean isIntentApp(Context context, String action) {
        Intent intent = new Intent(action);
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which are the ones an implicit start would reach.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下载Apk
     */
    public static void downloadApk(final Context context, String appName, String apkUrl) {
        // The download runs in the background, and the toast shows right away, before it finishes.
        Download.builder().url(apkUrl).showNotification(appName,"下载中").build().startDownload();
        Toaster.info(context, "后台下载中...");
    }

    /**
     * 应用未安装，提示是否下载安装
     */
    public static void downApkTip(final Activity activity, String appName, final String apkUrl) {
        // Cancel has no listener, so only the download button triggers any action.
        MsgBox.confirm(activity, "未安装"+appName+",是否下载安装?", "下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 下载新版本
                AppUtil.downloadApk(activity, appName, apkUrl);
            }
        }, "取消", null);
    }

    /**
     * 判断APP应用是否安装
     */
    public static boolean isApplicationAvailable(Context context, String appPackageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Scans every installed package instead of looking one up by name, and any exception,
            // such as a null appPackageName, gives false.
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (appPackageName.equals(pn)) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Each item is followed by the separator, so [a, b] with ',' builds "a,b," before the
            // trim.
            sb.append(list.get(i)).append(separator);
        }
        // An empty list leaves the builder empty, and returning here avoids a substring that would
        // end at -1.
        if (sb.length() == 0) {
            return "";
        }
        // 去掉末尾的分隔符
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

}
