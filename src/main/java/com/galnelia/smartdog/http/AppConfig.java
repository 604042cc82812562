/*
 * Holds process-wide settings as static fields: the server base address that AppHttp puts before
 * every path, the debug and key constants, and the local photo and log directories. The directory
 * fields stay null until initPaths runs, so code that reads them must run after application
 * start-up.
 */
package com.galnelia.smartdog.http;

import android.content.Context;

import java.io.File;

/**
 * 应用配置：服务端地址、本地目录、二维码密钥等
 */
public class AppConfig {

    /**
     * 服务端地址（可修改的设置项），默认指向本机；测试时改成测试服务的端口
     */
    public static String SERVER_URL = "http://127.0.0.1:8080";

    /**
     * 二维码解密密钥（AesUtils.decryptAnyKey）
     */
    public static final String APPKEY = "GalneliaSmartDog";

    /**
     * 是否输出调试日志
     */
    public static boolean IS_DEBUG = true;

    /**
     * 列表当前位置的存储键
     */
    public static final String POSITION = "position";

    /**
     * 犬只照片目录（以"/"结尾），由 initPaths 设置
     */
    public static String PATH_PHOTO_DOG;

    /**
     * 无害化处理照片目录（以"/"结尾），由 initPaths 设置
     */
    public static String PATH_PHOTO_DEAL;

    /**
     * 日志目录，由 initPaths 设置
     */
    public static String PATH_LOG;

    /**
     * 升级文件所在目录的地址（以"/"结尾）
     */
    public static String getUpdateUrl() {
        // SERVER_URL is read on each call, so a changed address takes effect at the next update
        // lookup.
        return SERVER_URL + "/upgrade/";
    }

    /**
     * 照片、日志目录放在应用的外部文件目录下，应用启动时（MyApplication.onCreate）设置
     */
    public static void initPaths(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            // 外部存储不可用时退回到内部文件目录
            dir = context.getFilesDir();
        }
        // Every path is built from this root, so the photo directories end with "/" and PATH_LOG
        // does not.
        String root = dir.getAbsolutePath() + "/";
        PATH_PHOTO_DOG = root + "photo/dog/";
        PATH_PHOTO_DEAL = root + "photo/deal/";
        PATH_LOG = root + "log";
    }
}
