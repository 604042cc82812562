/*
 * Progress dialog shown without a title, over a transparent window background, using a custom
 * layout in place of the default progress view.
 */
package com.galnelia.smartdog.util.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.galnelia.smartdog.R;

/**
 * Custom progress dialog
 *
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before super.onCreate because window features must be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.color.transparent);//界面背景颜色，这里是设置为界面透明
        // 自定义的样式
        setContentView(R.layout.define_progress_msg);
    }
}
