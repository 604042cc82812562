/*
 * Thin static wrappers over the Hawk key-value store for primitive and String values, plus two
 * helpers that check whether external storage is mounted and return its root path. Each save
 * returns Hawk's success flag, and each getter returns the given default when the key is absent.
 */
package com.galnelia.smartdog.util;

import android.os.Environment;

import com.orhanobut.hawk.Hawk;

import java.io.File;

public class SpTool {

    public static void clear() {
        // Deletes every Hawk entry, not just those written through this class.
        Hawk.deleteAll();
    }

    public static boolean saveBoolean(String key, boolean value) {
        return Hawk.put(key, value);
    }

    /**
     * Read each key back with the getter matching the method that saved it, since the stored value
     * is returned as the default's type.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return Hawk.get(key, defValue);
    }

    public static boolean saveLong(String key, long value) {
        return Hawk.put(key, value);
    }

    public static long getLong(String key, long defValue) {
        return Hawk.get(key, defValue);
    }

    public static boolean saveInt(String key, int value) {
        return Hawk.put(key, value);
    }

    public static int getInt(String key, int defValue) {
        return Hawk.get(key, defValue);
    }

    public static boolean saveFloat(String key, float value) {
        return Hawk.put(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return Hawk.get(key, defValue);
    }
    public static boolean saveString(String key, String value) {
        return Hawk.put(key, value);
    }
    public static String getString(String key, String defValue) {
        return Hawk.get(key, defValue);
    }




    /**
     * 判断SDCard是否存在
     *
     * @return 当SDCard存在时，返回true
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a card mounted read-only returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取SD卡根目录路径
     *
     * @return SD卡不存在时为null
     */
    public static String getSDPath() {
        File sdDir;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
            // The trailing slash lets callers append a file name directly.
            return sdDir.toString() + "/";
        }
        return null;
    }
}
