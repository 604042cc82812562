// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar), which is not served by any registry.
// Only what ShelterFragment calls: with(Activity).init() makes the status bar transparent and lets the
// content draw under it; with(Fragment).destroy() has nothing to release, as nothing is kept per owner.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public void init() {
        if (activity == null) {
            return;
        }
        // Only these fixed settings are applied. ImmersionBar's init() applies whatever its
        // builder methods configured, and none of those methods exist here.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 不按宿主保存任何状态，无需释放
     */
    public void destroy() {
    }
}
