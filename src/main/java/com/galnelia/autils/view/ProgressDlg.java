/*
 * Wraps a spinner ProgressDialog that the user cannot cancel. The dialog is created hidden and
 * reused: show sets the message and displays it, hide only hides it for a later show, and dismiss
 * removes it.
 */
package com.galnelia.autils.view;

import android.app.ProgressDialog;
import android.content.Context;

/*************************************************************************
 ** 进度显示框
 */
public class ProgressDlg {
    private ProgressDialog progressDialog = null;

    public ProgressDlg(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("");
        // Back presses and outside taps cannot close it, so the caller must hide or dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Starts hidden so nothing appears until show is called.
        progressDialog.hide();
    }

    public void show(String message) {
        if ( progressDialog == null ) return;
        // The message is replaced on every show, so one instance can serve several steps.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hide() {
        if ( progressDialog == null) return;
        progressDialog.hide();
    }

    public void dismiss() {
        if ( progressDialog == null ) return;
        progressDialog.dismiss();
    }
}
