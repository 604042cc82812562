/*
 * Application subclass that keeps itself in a static field and initialises Hawk storage, ToastUtil
 * and the AppConfig paths once at process start.
 */
package com.galnelia.smartdog.application;

import com.galnelia.autils.AppUtils;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

/**
 * 应用入口：继承 AppUtils（其构造方法保存应用 Context 供 autils 使用），初始化 Hawk、ToastUtil 和 AppConfig 的目录
 */
public class MyApplication extends AppUtils {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        Hawk.init(this).build();
        ToastUtil.initialize(this);
        AppConfig.initPaths(this);
    }
}
