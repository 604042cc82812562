/*
 * Starts TakePhoto gallery picks, or camera captures followed by cropping into a given file path.
 * Each crop overload first derives the parent directory of path and returns silently if none is
 * found. It then creates that directory when missing so the capture can be written there, and
 * builds crop options that use the library's own crop screen.
 */
package com.galnelia.autils.picker;

import android.net.Uri;

import com.galnelia.autils.FileUtils;
import com.galnelia.autils.StrUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * 照片选择器
 *
 */
public class PhotoPicker {
    public static void pick(TakePhoto takePhoto) {
        takePhoto.onPickFromGallery();
    }

    /**
     * aspectX and aspectY set the crop ratio and outputX and outputY the output size; the shorter
     * overloads leave the output size unset.
     */
    public static void pickWithCrop(TakePhoto takePhoto, String path, int aspectX, int aspectY, int outputX, int outputY) {
        String directoryPath = FileUtils.getDirectoryByPath(path);
        // Without a directory no capture is started and nothing tells the caller.
        if (StrUtils.isEmpty(directoryPath)) {
            return;
        }
        if (!FileUtils.isExistDir(directoryPath)) {
            FileUtils.createDir(directoryPath);
        }

        CropOptions options = new CropOptions.Builder()
                .setAspectX(aspectX).setAspectY(aspectY)
                .setOutputX(outputX).setOutputY(outputY)
                .setWithOwnCrop(true).create();
        // The file Uri of path is the capture and crop target.
        takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(new File(path)), options);
    }

    public static void pickWithCrop(TakePhoto takePhoto, String path, int aspectX, int aspectY) {
        String directoryPath = FileUtils.getDirectoryByPath(path);
        if (StrUtils.isEmpty(directoryPath)) {
            return;
        }
        if (!FileUtils.isExistDir(directoryPath)) {
            FileUtils.createDir(directoryPath);
        }

        CropOptions options = new CropOptions.Builder()
                .setAspectX(aspectX).setAspectY(aspectY)
                .setWithOwnCrop(true).create();
        takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(new File(path)), options);
    }

    public static void pickWithCrop(TakePhoto takePhoto, String path) {
        String directoryPath = FileUtils.getDirectoryByPath(path);
        if (StrUtils.isEmpty(directoryPath)) {
            return;
        }
        if (!FileUtils.isExistDir(directoryPath)) {
            FileUtils.createDir(directoryPath);
        }

        // A fixed 1:1 ratio gives a square crop.
        CropOptions options = new CropOptions.Builder()
                .setAspectX(1).setAspectY(1)
                .setWithOwnCrop(true).create();
        takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(new File(path)), options);
    }
}
