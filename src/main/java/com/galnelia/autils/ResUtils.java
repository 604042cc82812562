package com.galnelia.autils;

import android.graphics.drawable.Drawable;

import com.galnelia.autils.exception.FileException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 资源工具类
 * 从assets目录拷贝文件, 获取资源字符串与图片
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class ResUtils {
    /**
     * 从assets目录里面拷贝文件到目标目录中
     *
     * @param assetName     assets中的文件名
     * @param targetPath 目标目录(不存在的文件夹会自动创建)
     */
    public static void copyAssets(String assetName, String targetPath) throws FileException {
        InputStream assetStream;
        OutputStream os;
        if (StrUtils.isEmpty(assetName) || StrUtils.isEmpty(targetPath))
            throw new FileException("文件名或目标目录为空");
        // A missing trailing separator is added so that targetPath + assetName below forms a path
        // inside the directory rather than a sibling name.
        if (!targetPath.endsWith(File.separator)) targetPath += File.separator;
        // The directory is created only when absent; a failed create throws before any asset is
        // opened.
        if ((!FileUtils.isExistDir(targetPath)) && (!FileUtils.createDir(targetPath)))
            throw new FileException("创建目录：" + targetPath + "失败");

        byte[] buffer = new byte[1024];
        int count;
        try {
            assetStream = AppUtils.getAppContext().getAssets().open(assetName);
            os = new FileOutputStream(targetPath + assetName);
            while ((count = assetStream.read(buffer)) > 0) os.write(buffer, 0, count);
            os.flush();
            os.close();
            assetStream.close();
        } catch (IOException e) {
            // Any IOException from opening, reading or writing is rethrown as FileException,
            // keeping the original as the cause.
            throw new FileException(e.getMessage(), e);
        }
    }

    /**
     * 获取资源字符串
     *
     * @param id 资源ID
     * @return 资源字符串
     */
    public static String getStrings(int id) {
        return AppUtils.getAppContext().getResources().getString(id);
    }

    /**
     * 获取可绘画
     *
     * @param id 资源ID
     * @return 可绘画
     */
    public static Drawable getDrawable(int id) {
        return AppUtils.getAppContext().getResources().getDrawable(id);
    }
}
