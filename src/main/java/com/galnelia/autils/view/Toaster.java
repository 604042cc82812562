/*
 * Static one-call toasts. The first group uses Toasty for styled info, success, warning and error
 * toasts with an icon. The second uses the platform Toast, plain or centered. A name without the L
 * suffix shows for Toast.LENGTH_SHORT, and the L variant shows for Toast.LENGTH_LONG. Each method
 * builds and shows its toast immediately and keeps no reference to it, so callers cannot cancel
 * it.
 */
package com.galnelia.autils.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/*************************************************************************
 ** 显示一个Toast框，包括几个常用的方法
 */
public class Toaster {
    // Toasty提供的方法
    public static void info(Context context, String text) {
        // The final true asks Toasty to draw its icon beside the text.
        Toasty.info(context, text, Toast.LENGTH_SHORT, true).show();
    }

    public static void infoL(Context context, String text) {
        Toasty.info(context, text, Toast.LENGTH_LONG, true).show();
    }

    public static void success(Context context, String text) {
        Toasty.success(context, text, Toast.LENGTH_SHORT, true).show();
    }

    public static void successL(Context context, String text) {
        Toasty.success(context, text, Toast.LENGTH_LONG, true).show();
    }

    public static void warn(Context context, String text) {
        Toasty.warning(context, text, Toast.LENGTH_SHORT, true).show();
    }

    public static void warnL(Context context, String text) {
        Toasty.warning(context, text, Toast.LENGTH_LONG, true).show();
    }

    public static void error(Context context, String text) {
        Toasty.error(context, text, Toast.LENGTH_SHORT, true).show();
    }

    public static void errorL(Context context, String text) {
        Toasty.error(context, text, Toast.LENGTH_LONG, true).show();
    }

    // Toast提供的方法
    public static void normal(Context context, String text) {
        // Uses the platform's default toast look and position.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void normalL(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void center(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // Zero x and y offsets place the toast at the exact center of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void centerL(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
