/*
 * Wraps logcat error logging so that it prints only when AppConfig.IS_DEBUG is set, and separately
 * appends tagged lines to log files under AppConfig.PATH_LOG. File logging is not gated by the
 * debug flag. It creates the folder and file through MyFileUtils, then appends one "tag:message"
 * line per call, and it swallows every exception so callers never see a failure.
 */
package com.galnelia.smartdog.util;

import android.util.Log;

import com.galnelia.smartdog.http.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：Log管理工具类<br><br>
 *
 */
public class MyLog
{
    /**
     * LOG名称
     */
    private final static String TAG = "MyLog";

    public static void e(final String message)
    {
        // When the debug flag is off nothing is logged, with the fixed TAG used as the tag.
        if (AppConfig.IS_DEBUG)
        {
            Log.e(TAG, message);
        }
    }

    /**
     * Same gating as above, but with the caller's tag.
     */
    public static void e(final String tag, final String message)
    {
        if (AppConfig.IS_DEBUG)
        {
            Log.e(tag, message);
        }
    }

    /**
     * 方法：记录日志到SD卡
     *
     * @param tag
     * @param message
     */
    public static void write(String tag, String message)
    {
        try
        {
            // The file name is formatted down to the second, so calls in different seconds write
            // to different files and calls within one second append to the same file.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String logRoot = AppConfig.PATH_LOG;
            String path = logRoot + File.separator + sdf.format(new Date()) + ".log";
            //判断文件夹
            if (!MyFileUtils.isExistPath(logRoot))
            {
                MyFileUtils.createDirectory(logRoot);
            }
            //判断文件
            if (!MyFileUtils.isExistFile(path))
            {
                // createFile also creates a missing parent folder; writeToFileAppend below creates
                // the file but needs the folder to exist.
                MyFileUtils.createFile(path);
            }
            // Each entry is written as tag, a colon, the message and a newline.
            MyFileUtils.writeToFileAppend(tag + ":" + message + "\n", path);
        } catch (Exception e)
        {
            // Any failure is printed and dropped, so write never throws.
            e.printStackTrace();
        }
    }

    /**
     * 方法：记录日志到SD卡
     *
     * @param message
     */
    public static void write(String message)
    {
        // Logs under the class's fixed TAG.
        write(TAG, message);
    }

}
