/*
 * Helpers for captured photos: reading the EXIF rotation so a bitmap can be turned upright, saving
 * the result with its parent directories created, and emptying a directory. Only delAllFiles needs
 * the lazily created singleton; the other helpers are static.
 */
package com.galnelia.smartdog.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.galnelia.autils.ImgUtils;

import java.io.File;

/**
 * 拍照文件工具类：旋转、保存、清理
 */
public class AppFileUtil {

    private static AppFileUtil sInstance;

    private AppFileUtil() {
    }

    /**
     * synchronized so that concurrent first calls share one instance.
     */
    public static synchronized AppFileUtil getInstance() {
        if (sInstance == null) {
            sInstance = new AppFileUtil();
        }
        return sInstance;
    }

    /**
     * 删除文件夹下的所有文件和子文件夹，文件夹本身保留
     */
    public void delAllFiles(String dir) {
        if (dir == null) {
            return;
        }
        // list() returns null when dir is missing or is not a directory, which makes the call do
        // nothing.
        String[] names = new File(dir).list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            MyFileUtils.deleteFolder(new File(dir, name).getPath());
        }
    }

    /**
     * 读取照片 EXIF 中的旋转角度（0/90/180/270），读不到时为 0
     */
    public static int readPictureDegree(String path) {
        int degree = ImgUtils.getImageRotateAngle(path);
        // Negative results from ImgUtils become 0, so the value can go straight to rotateBitmap.
        return degree < 0 ? 0 : degree;
    }

    /**
     * 把图片按角度顺时针旋转，返回新的 Bitmap
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels; the input is not recycled here, and with a
        // zero angle the platform may return the source itself, so check before recycling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存 Bitmap 到文件（按扩展名选择 jpg/png）
     */
    public static boolean saveBitmap2file(Bitmap bitmap, String path) {
        File parent = new File(path).getParentFile();
        // Missing parent directories are created first, e.g. for a path under PATH_PHOTO_DOG on
        // first use.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return ImgUtils.saveBitmap(bitmap, path);
    }
}
