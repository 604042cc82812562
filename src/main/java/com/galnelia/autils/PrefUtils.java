/*
 * Wraps named SharedPreferences files so callers pass a preference name and a key instead of
 * handling SharedPreferences objects. A name counts as existing when a name.json or name.xml file
 * is found under the app's shared_prefs directory. Every setter first makes sure the file exists
 * through create, which seeds it with version keys. Every getter returns a type default when the
 * name, key or file is missing. Writes use commit, so a setter blocks until the write finishes and
 * returns its result.
 */
package com.galnelia.autils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnelia.autils.exception.FileException;

/**
 * 首选项工具类。
 */
public class PrefUtils {

    /**
     * 判断指定首选项是否存在。
     *
     * @return 是否存在。
     */
    public static boolean isExist(String name) {
        // getFilesDir().getParent() is the app's data directory, so the path becomes <data
        // dir>/shared_prefs/. A name whose preferences were never committed has no file and counts
        // as absent.
        String prefPath = AppUtils.getAppContext().getFilesDir().getParent() + "/shared_prefs/";
        if (FileUtils.isExistFile(String.format("%s%s.json", prefPath, name))) {
            return true;
        } else if (FileUtils.isExistFile(String.format("%s%s.xml", prefPath, name))) {
            return true;
        }
        return false;
    }

    /**
     * 创建一个首选项。
     *
     * @return 创建是否成功。
     */
    public static boolean create(String name) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        // An existing file is left untouched, so its versionName and versionCode keep the values
        // written when it was first created.
        if (isExist(name)) {
            return true;
        }

        // getSharedPreferences writes nothing until commit, so committing these seed keys is what
        // makes the file appear and isExist return true.
        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString("versionName", AppUtils.getVersionName());  // 记录首选项创建时的版本信息
        editor.putInt("versionCode", AppUtils.getVersionCode());
        // lastVersionName starts equal to versionName, and no method in this class changes it
        // afterwards.
        editor.putString("lastVersionName", AppUtils.getVersionName());
        return editor.commit();
    }

    /**
     * 移除一个首选项。
     *
     * @throws FileException 文件异常。
     */
    public static void remove(String name) throws FileException {
        // A .json file is only deleted. A .xml file is first cleared through SharedPreferences, so
        // the instance Android keeps for this name holds no values after the file is gone. If
        // neither file exists, nothing happens.
        String prefPath = AppUtils.getAppContext().getFilesDir().getParent() + "/shared_prefs/";
        String prefFile = String.format("%s%s.json", prefPath, name);
        if (FileUtils.isExistFile(prefFile)) {
            FileUtils.deleteFile(prefFile);
            return;
        }

        prefFile = String.format("%s%s.xml", prefPath, name);
        if (FileUtils.isExistFile(prefFile)) {
            AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
            FileUtils.deleteFile(prefFile);
            return;
        }
    }

    /**
     * 向指定首选项中丢入一对键-值。
     *
     * @param name  首选项名称。
     * @param key   键名。
     * @param value 记录值。
     * @return 操作是否成功。
     */
    public static boolean set(String name, String key, String value) {
        // An empty name or key returns false without writing. Otherwise a missing file is created
        // first, so set("cfg", "k", "v") on a new name leaves versionName, versionCode,
        // lastVersionName and k in the file.
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            if (!create(name)) {
                return false;
            }
        }

        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // The editor treats a null value as removing the key.
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 向指定首选项中丢入一对键-值。
     *
     * @param name  首选项名称。
     * @param key   键名。
     * @param value 记录值。
     * @return 操作是否成功。
     */
    public static boolean set(String name, String key, boolean value) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            if (!create(name)) {
                return false;
            }
        }

        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // Same checks and auto-create as the String overload; only the put call differs.
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 向指定首选项中丢入一对键-值。
     *
     * @param name  首选项名称。
     * @param key   键名。
     * @param value 记录值。
     * @return 操作是否成功。
     */
    public static boolean set(String name, String key, int value) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            if (!create(name)) {
                return false;
            }
        }

        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // Writing a key that already holds another type replaces it, after which the getter for
        // the old type throws ClassCastException.
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 向指定首选项中丢入一对键-值。
     *
     * @param name  首选项名称。
     * @param key   键名。
     * @param value 记录值。
     * @return 操作是否成功。
     */
    public static boolean set(String name, String key, long value) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            if (!create(name)) {
                return false;
            }
        }

        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // Longs are stored apart from ints, so a value written here must be read back with
        // getLong, not getInt.
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 向指定首选项中丢入一对键-值。
     *
     * @param name  首选项名称。
     * @param key   键名。
     * @param value 记录值。
     * @return 操作是否成功。
     */
    public static boolean set(String name, String key, float value) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            if (!create(name)) {
                return false;
            }
        }

        SharedPreferences.Editor editor = AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // The value is kept at float precision, so 0.1 reads back as the nearest float.
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * 从指定首选项中取出一个字符串数据。
     *
     * @param name 首选项名称。
     * @param key  键名。
     * @return 记录值。
     */
    public static String getString(String name, String key) {
        if (StrUtils.isEmpty(name)) {
            return "";
        }
        if (StrUtils.isEmpty(key)) {
            return "";
        }
        // A missing file, an empty name and an empty key all return "", the same as an absent key
        // or a stored empty string, so callers cannot tell these apart.
        if (!isExist(name)) {
            return "";
        }

        return AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 从指定首选项中取出一个布尔型数据。
     *
     * @param name 首选项名称。
     * @param key  键名。
     * @return 记录值。
     */
    public static boolean getBoolean(String name, String key) {
        if (StrUtils.isEmpty(name)) {
            return false;
        }
        if (StrUtils.isEmpty(key)) {
            return false;
        }
        if (!isExist(name)) {
            return false;
        }

        // The getter throws ClassCastException if the key holds a value of another type; only an
        // absent key falls back to the default.
        return AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 从指定首选项中取出一个32位整型数据。
     *
     * @param name 首选项名称。
     * @param key  键名。
     * @return 记录值。
     */
    public static int getInt(String name, String key) {
        if (StrUtils.isEmpty(name)) {
            return 0;
        }
        if (StrUtils.isEmpty(key)) {
            return 0;
        }
        if (!isExist(name)) {
            return 0;
        }

        // 0 comes back for a missing file, empty arguments or an absent key alike.
        return AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * 从指定首选项中取出一个64位整型数据。
     *
     * @param name 首选项名称。
     * @param key  键名。
     * @return 记录值。
     */
    public static long getLong(String name, String key) {
        if (StrUtils.isEmpty(name)) {
            return 0;
        }
        if (StrUtils.isEmpty(key)) {
            return 0;
        }
        if (!isExist(name)) {
            return 0;
        }

        return AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, 0);
    }

    /**
     * 从指定首选项中取出一个浮点型数据。
     *
     * @param name 首选项名称。
     * @param key  键名。
     * @return 记录值。
     */
    public static float getFloat(String name, String key) {
        if (StrUtils.isEmpty(name)) {
            return 0;
        }
        if (StrUtils.isEmpty(key)) {
            return 0;
        }
        if (!isExist(name)) {
            return 0;
        }

        // The int default 0 is widened to 0.0f, so a missing value reads as 0.0f.
        return AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).getFloat(key, 0);
    }
}
