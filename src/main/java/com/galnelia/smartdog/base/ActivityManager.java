/*
 * Lazily created singleton list of open activities, kept in push order. remove only drops the
 * entry, for activities already being destroyed. pop, popAll and retain also finish each activity
 * that is not already finishing.
 */
package com.galnelia.smartdog.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内打开的 Activity 栈（单例）。BaseActivity 创建时入栈、销毁时出栈。
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈但不关闭（Activity 已在销毁）
     */
    public void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭并移出指定的 Activity
     */
    public void pop(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // The isFinishing check avoids a second finish call. The later remove from
        // BaseActivity.onDestroy then finds nothing to drop.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭全部 Activity
     */
    public void popAll() {
        // The list is cleared first and a copy is iterated, so remove calls from onDestroy find
        // nothing to change.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 只保留指定类的 Activity，其余全部关闭
     */
    public void retain(Class<?> keep) {
        // Iterates a copy because pop removes from the list. Matching is by exact class, so
        // subclasses of keep are closed too.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() != keep) {
                pop(activity);
            }
        }
    }
}
