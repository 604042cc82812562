/*
 * Reads image metadata, rotates and re-encodes image files, and fills ImageViews through Glide.
 * getImageRotateAngle turns the EXIF orientation into degrees that can be passed to rotateImage.
 * rotateImage decodes the whole file, rotates it with a Matrix and hands the result to saveBitmap,
 * which picks JPEG or PNG from the target file's extension. The Glide loaders run asynchronously
 * against the view's context. The skip-cache variants bypass both the memory and disk caches, so a
 * file rewritten in place is decoded again.
 */
package com.galnelia.autils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.media.ExifInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 图片工具类。
 */
public class ImgUtils {
    /**
     * 图片尺寸数据结构。
     * width 图片宽
     * height 图片高
     */
    public static class ImageSize {
        /**
         * Both fields stay 0 when getImageSize rejects an empty or nonexistent path.
         */
        public int width = 0;
        public int height = 0;

        public ImageSize() {
        }

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 获取一个图片尺寸数据结构。
     *
     * @param path 图片完整路径。
     * @return 图片尺寸数据结构。
     */
    public static ImageSize getImageSize(String path) {
        if (StrUtils.isEmpty(path) || !FileUtils.isExistFile(path)) {
            return new ImageSize();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//这个属性设置为true只会加载图片的边界进来
        BitmapFactory.decodeFile(path, options);//获取到这个图片的原始宽度和高度

        ImageSize imageSize = new ImageSize();
        // If decoding fails, BitmapFactory sets outWidth and outHeight to -1, so a file that
        // exists but is not an image gives -1 x -1 rather than 0 x 0.
        imageSize.width = options.outWidth;
        imageSize.height = options.outHeight;
        return imageSize;
    }

    /**
     * 获取图片的旋转角度。
     *
     * @param path 图片完整路径。
     * @return 图片的旋转角度。
     */
    public static int getImageRotateAngle(String path) {
        int rotateAngle;
        // -1 means the file is missing or its EXIF data could not be read, which keeps it apart
        // from the valid angle 0.
        if (!FileUtils.isExistFile(path)) {
            return -1;
        }

        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to non-zero angles. A missing tag is read as
            // ORIENTATION_NORMAL, and it maps to 0 along with the mirrored and transposed
            // orientations.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateAngle = 270;
                    break;
                default:
                    rotateAngle = 0;
                    break;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return -1;
        }
        return rotateAngle;
    }

    /**
     * 旋转图片。原地旋转覆盖。
     *
     * @param rotateAngle 旋转角度
     * @param path        图片完整路径
     * @return 是否旋转保存成功
     */
    public static boolean rotateImage(int rotateAngle, String path) {
        // Giving the same path as source and target makes saveBitmap overwrite the original file
        // with the rotated, re-encoded image.
        return rotateImage(rotateAngle, path, path);
    }

    /**
     * 旋转一帧图片。
     *
     * @param rotateAngle 图片旋转角度
     * @param path        需要被旋转的图片文件路径
     * @param toPath      旋转后图片的保存路径
     * @return 是否旋转保存成功
     */
    public static boolean rotateImage(int rotateAngle, String path, String toPath) {
        if (!FileUtils.isExistFile(path)) {
            return false;
        }
        // The full-resolution image is decoded into memory; null means the file could not be
        // decoded.
        Bitmap sourceBitmap = BitmapFactory.decodeFile(path);
        if (sourceBitmap == null) {
            return false;
        }

        // 旋转图片
        Matrix rotateMatrix = new Matrix();
        // The output bitmap is sized to the rotated bounds, so a 400 x 300 image rotated by 90
        // comes out 300 x 400; the final true in createBitmap turns on filtering.
        rotateMatrix.postRotate(rotateAngle);
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), rotateMatrix, true);

        return saveBitmap(bitmap, toPath);
    }

    /**
     * 保存Bitmap到指定路径。
     *
     * @param bitmap 要存储的Bitmap
     * @param toPath 要保存的路径
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String toPath) {
        Bitmap.CompressFormat format;
        // The extension alone chooses the encoder: "photo.JPG" lower-cases to "jpg" and gives
        // JPEG, and "a.png" gives PNG. Anything else, such as "webp", returns false before any
        // file is opened.
        String extension = FileUtils.getFilenameExtension(toPath).toLowerCase(Locale.ENGLISH);
        if ("jpg".equals(extension) || "jpeg".equals(extension)) {
            format = Bitmap.CompressFormat.JPEG;
        } else if ("png".equals(extension)) {
            format = Bitmap.CompressFormat.PNG;
        } else {
            return false;
        }
        // 保存图片
        File targetFile = new File(toPath);
        try {
            FileOutputStream fos = new FileOutputStream(targetFile);
            // Quality 70 affects JPEG only, since PNG is lossless and ignores it; compress
            // returning false makes the method report failure.
            if (bitmap.compress(format, 70, fos)) {
                fos.flush();
                fos.close();
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 从本地文件路径加载图片
     *
     * @param imageView 要加载图片的ImageView
     * @param path      图片文件路径
     */
    public static void loadFromFile(ImageView imageView, String path) {
        // An empty or nonexistent path is ignored and the view keeps its current drawable. The
        // load is asynchronous, so returning does not mean the image is already shown.
        if (StrUtils.isEmpty(path) || !FileUtils.isExistFile(path)) {
            return;
        }
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /**
     * 直接从本地文件路径加载图片，跳过缓存。
     *
     * @param imageView 要加载图片的ImageView
     * @param path      图片文件路径
     */
    public static void loadFromFileSkipCache(ImageView imageView, String path) {
        if (StrUtils.isEmpty(path) || !FileUtils.isExistFile(path)) {
            return;
        }
        // Skipping both caches forces a fresh decode from the file, which matters after
        // rotateImage has rewritten the same path.
        Glide.with(imageView.getContext()).load(path).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    /**
     * 从资源ID加载图片。
     *
     * @param imageView  要加载图片的ImageView
     * @param resourceId 图片资源ID
     */
    public static void loadFromResource(ImageView imageView, int resourceId) {
        Glide.with(imageView.getContext()).load(resourceId).into(imageView);
    }

    /**
     * 从一个url地址加载图片。
     *
     * @param imageView 要加载图片的ImageView。
     * @param url       图片的URL地址。
     */
    public static void loadFromUrl(ImageView imageView, String url) {
        // The URL loaders also ignore a null view; whether the URL can be reached is left to
        // Glide.
        if (StrUtils.isEmpty(url) || null == imageView) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 从一个url地址加载图片。不进行缓存。
     *
     * @param imageView 要加载图片的ImageView。
     * @param url       图片的URL地址。
     */
    public static void loadFromUrlSkipCache(ImageView imageView, String url) {
        if (StrUtils.isEmpty(url) || null == imageView) {
            return;
        }
        // Same request as loadFromUrl, but nothing is cached, so each call fetches and decodes the
        // image again.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }
}
