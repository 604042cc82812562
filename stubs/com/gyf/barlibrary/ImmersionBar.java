// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar), which is not served by any registry.
// Only what ShelterFragment calls: with(Activity).init() makes the status bar transparent and lets the
// content draw under it; with(Fragment).destroy() releases the bar kept for that owner.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {

    private static final Map<Object, ImmersionBar> BARS = new HashMap<>();

    private final Object owner;
    private final Activity activity;

    private ImmersionBar(Object owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return obtain(activity, activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return obtain(fragment, fragment.getActivity());
    }

    private static synchronized ImmersionBar obtain(Object owner, Activity activity) {
        ImmersionBar bar = BARS.get(owner);
        if (bar == null) {
            bar = new ImmersionBar(owner, activity);
            BARS.put(owner, bar);
        }
        return bar;
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void destroy() {
        synchronized (ImmersionBar.class) {
            BARS.remove(owner);
            if (activity != null) {
                BARS.remove(activity);
            }
        }
    }
}
