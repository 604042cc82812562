/*
 * Prepares a save location and starts a camera capture through a TakePhoto instance, optionally
 * with the library's own cropping and with compression limits. Each method takes the directory
 * part of filePath and returns without starting the camera when that part is empty. Otherwise it
 * creates the directory when it does not exist, then hands TakePhoto a file Uri for filePath.
 * Compressing variants call onEnableCompress before the capture call. The two-argument overloads
 * use defaults of 50 kb, 800 pixels and a 1:1 crop.
 */
package com.galnelia.autils;

import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * 打开相机拍照并保存（打开相机前create文件夹）
 */
public class CameraUtils {

    /**
     * 拍照并保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     */
    public static void capture(TakePhoto takePhoto, String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        // An empty directory part means there is nowhere to place the file, so no capture is
        // started and the caller gets no error.
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            // Creating the directory first gives the capture a folder that exists for the file at
            // filePath.
            FileUtils.createDir(dirPath);
        }
        // Uri.fromFile builds a file-scheme Uri that names filePath itself, so TakePhoto is
        // pointed at that exact path.
        Uri imageUri = Uri.fromFile(new File(filePath));

        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 拍照并压缩，保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     * @param maxSize   最大允许的字节数 kb
     * @param maxPixel  宽高的最大尺寸
     */
    public static void captureWithCompress(TakePhoto takePhoto, String filePath, int maxSize,
                                           int maxPixel) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        // maxSize is given in kilobytes and multiplied by 1024 to get bytes; for example, 200
        // becomes 204800. Values of 2097152 or more overflow int.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize * 1024)
                .setMaxPixel(maxPixel)
                .create();
        // Compression is configured on takePhoto before capture begins, so the limits are already
        // set when the capture is requested.
        takePhoto.onEnableCompress(config, false);

        Uri imageUri = Uri.fromFile(new File(filePath));
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 拍照并压缩，保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     */
    public static void captureWithCompress(TakePhoto takePhoto, String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        // Defaults: 50 kb becomes 51200 bytes, and 800 is the largest allowed width or height in
        // pixels.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(config, false);

        Uri imageUri = Uri.fromFile(new File(filePath));
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 拍照并使用TakePhoto自带的裁剪，保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     * @param aspectX   宽比例
     * @param aspectY   高比例
     */
    public static void captureWithCrop(TakePhoto takePhoto, String filePath, int aspectX,
                                       int aspectY) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        Uri imageUri = Uri.fromFile(new File(filePath));

        //使用自带裁剪
        CropOptions options = new CropOptions.Builder()
                .setAspectX(aspectX)
                .setAspectY(aspectY)
                .setWithOwnCrop(true).create();

        // Capture and crop are requested in one call, so the aspect ratio from options applies to
        // the photo just taken; for example, 4 and 3 ask for a 4:3 crop.
        takePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }

    /**
     * Same as the four-argument captureWithCrop, with aspectX and aspectY fixed at 1, giving a
     * square crop.
     */
    public static void captureWithCrop(TakePhoto takePhoto, String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        Uri imageUri = Uri.fromFile(new File(filePath));

        //使用自带裁剪
        CropOptions options = new CropOptions.Builder()
                .setAspectX(1)
                .setAspectY(1)
                .setWithOwnCrop(true).create();

        takePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }

    /**
     * 拍照并裁剪、压缩、保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     * @param aspectX   宽比例
     * @param aspectY   高比例
     * @param maxSize   最大允许的字节数 kb
     * @param maxPixel  宽高的最大尺寸
     */
    public static void captureWithCropAndCompress(TakePhoto takePhoto, String filePath, int aspectX,
                                                  int aspectY, int maxSize, int maxPixel) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        Uri imageUri = Uri.fromFile(new File(filePath));
        //使用自带裁剪
        CropOptions options = new CropOptions.Builder()
                .setAspectX(aspectX)
                .setAspectY(aspectY)
                .setWithOwnCrop(true).create();

        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize * 1024)
                .setMaxPixel(maxPixel)
                .create();
        // Neither option object touches takePhoto until onEnableCompress and then the capture call
        // run, in that order.
        takePhoto.onEnableCompress(config, false);
        takePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }

    /**
     * 拍照并裁剪、压缩、保存
     *
     * @param takePhoto TakePhoto
     * @param filePath  保存路径
     */
    public static void captureWithCropAndCompress(TakePhoto takePhoto, String filePath) {
        String dirPath = FileUtils.getDirectoryByPath(filePath);
        if (StrUtils.isEmpty(dirPath)) {
            return;
        }
        if (!FileUtils.isExistDir(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        Uri imageUri = Uri.fromFile(new File(filePath));
        //使用自带裁剪
        CropOptions options = new CropOptions.Builder()
                .setAspectX(1)
                .setAspectY(1)
                .setWithOwnCrop(true).create();

        // Same defaults as the two-argument captureWithCompress, 51200 bytes and 800 pixels,
        // combined here with the 1:1 crop.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(config, false);
        takePhoto.onPickFromCaptureWithCrop(imageUri, options);
    }
}
