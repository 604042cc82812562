/*
 * Controls a scanner service by sending broadcasts: the constructor sends the init action, and
 * scan, setScanMode and close each send one action. This class never receives scan results itself.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.content.Intent;

/**
 * PDA 内置扫描头控制：通过广播与扫描服务通信。
 * 扫描结果由扫描服务以广播 "com.rfid.SCAN"（byte[] 附加数据 "data"）发回，由各界面自行注册接收。
 */
public class ScanUtil {

    public static final String ACTION_INIT = "com.rfid.SCAN_INIT";
    public static final String ACTION_SCAN = "com.rfid.SCAN_CMD";
    public static final String ACTION_SET_MODE = "com.rfid.SET_SCAN_MODE";
    public static final String ACTION_CLOSE = "com.rfid.CLOSE_SCAN";

    private Context context;

    /**
     * 初始化扫描头
     */
    public ScanUtil(Context context) {
        // Keeps the application context so the instance holds no activity, falling back to the
        // given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Initialisation runs as soon as an instance is created, so each new instance sends
        // another init.
        send(new Intent(ACTION_INIT));
    }

    /**
     * 触发一次扫描
     */
    public void scan() {
        send(new Intent(ACTION_SCAN));
    }

    /**
     * 设置输出模式：0 广播输出，1 输出到焦点输入框
     */
    public void setScanMode(int mode) {
        Intent intent = new Intent(ACTION_SET_MODE);
        // The mode goes out as an int extra named mode; it is passed through without checks.
        intent.putExtra("mode", mode);
        send(intent);
    }

    /**
     * 关闭扫描头
     */
    public void close() {
        send(new Intent(ACTION_CLOSE));
    }

    private void send(Intent intent) {
        // No result or error comes back to the caller.
        context.sendBroadcast(intent);
    }
}
