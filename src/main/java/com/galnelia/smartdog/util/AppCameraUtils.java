/*
 * Starts photo selection through the TakePhoto library, either from the gallery or from the
 * camera, after making sure the directory of the target file exists. Both methods enable the same
 * compression limits before launching. The picked or captured image comes back through TakePhoto's
 * own result callback, not as a return value.
 */
package com.galnelia.smartdog.util;

import android.net.Uri;

import com.galnelia.autils.CameraUtils;
import com.galnelia.autils.FileUtils;
import com.galnelia.autils.StrUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;

import java.io.File;

public class AppCameraUtils extends CameraUtils {

    /**
     * 进入相册
     */
    public static void pickFromGallery(TakePhoto takePhoto, String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        // If no directory can be derived from filePath, the method returns without launching
        // anything, so no result callback can follow.
        if(StrUtils.isEmpty(dirPath)) {
            return;
        }
        // 目录不存在，创建目录
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        /// 照片压缩配置，最大 300KB，最大像素 2400
        CompressConfig config = new CompressConfig.Builder().setMaxSize(300 * 1024).setMaxPixel(2400).create();
        // Compression is set before the pick call so that the library applies it to the image it
        // returns.
        takePhoto.onEnableCompress(config, false);
        takePhoto.onPickFromGallery();
    }

    /**
     * 进入拍摄
     */
    public static void captureWithCompress(TakePhoto takePhoto,String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if(StrUtils.isEmpty(dirPath)) {
            return;
        }
        // 目录不存在，创建目录
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        /// 照片压缩配置，最大 300KB，最大像素 2400
        CompressConfig config = new CompressConfig.Builder().setMaxSize(300 * 1024).setMaxPixel(2400).create();
        takePhoto.onEnableCompress(config, false);
        // The camera writes straight to filePath, which is why its directory is created above
        // before this URI is handed over.
        Uri imageUri = Uri.fromFile(new File(filePath));
        takePhoto.onPickFromCapture(imageUri);
    }
}
