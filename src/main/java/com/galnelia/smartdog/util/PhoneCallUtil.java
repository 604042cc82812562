/*
 * Starts a phone call for a number, calling directly or opening the dialer depending on whether
 * the runtime permission is granted.
 */
package com.galnelia.smartdog.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

/**
 * 拨打电话工具类
 */
public class PhoneCallUtil {

    /**
     * 拨打电话：已授予 CALL_PHONE 权限时直接呼叫，否则打开拨号界面并填好号码
     */
    public static void callPhone(Activity activity, String phoneNum) {
        // A null activity or an empty number does nothing and shows no error.
        if (activity == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent;
        // Only checks the permission and never requests it, so without it the user must press call
        // in the dialer.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, uri);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, uri);
        }
        activity.startActivity(intent);
    }
}
