/*
 * Shows info and confirm dialogs in one call. The shorter overloads fill in the default button
 * labels and a null listener, then delegate to the full info or confirm overload. That overload
 * builds the dialog, marks it non-cancelable so back presses and outside taps cannot close it, and
 * shows it.
 */
package com.galnelia.autils.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/*************************************************************************
 ** 对AlertDialog.Builder进行封装，使对话框的显示更方便
 */
public class MsgBox {
    /**
     * Default labels used by the overloads that take no button text.
     */
    private final static String OK_BUTTON_TEXT     = "\u786e\u5b9a";
    private final static String CANCEL_BUTTON_TEXT = "\u53d6\u6d88";

    // 提示信息对话框
    public static void info(Context context, String text) {
        info(context, text, OK_BUTTON_TEXT, null);
    }

    public static void info(Context context, String text, DialogInterface.OnClickListener okListener) {
        info(context, text, OK_BUTTON_TEXT, okListener);
    }

    public static void info(Context context, String text, String okText, DialogInterface.OnClickListener okListener) {
        // Theme id 0 makes the builder take the dialog theme from the context.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);
        builder.setMessage(text)
                .setPositiveButton(okText, okListener)
                .setCancelable(false)
                .show();
    }
    // 确认框
    public static void confirm(Context context, String text, DialogInterface.OnClickListener okListener) {
        confirm(context, text, OK_BUTTON_TEXT, okListener, CANCEL_BUTTON_TEXT, null);
    }

    public static void confirm(Context context, String text, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        confirm(context, text, OK_BUTTON_TEXT, okListener, CANCEL_BUTTON_TEXT, cancelListener);
    }

    /**
     * Both buttons close the dialog; the listeners only add behaviour on top.
     */
    public static void confirm(Context context, String text, String okText, DialogInterface.OnClickListener okListener, String cancelText, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);
        builder.setMessage(text)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .setCancelable(false)
                .show();
    }
}
