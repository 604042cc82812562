// Stand-in for com.jph.takephoto.app.TakePhotoImpl (TakePhoto 4.0.x), which no registry here serves.
// Camera and gallery are other apps reached through the standard intents; the crop is done in
// process (centre crop to the ratio, then scaled), the compression is real (JPEG, size and pixels).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * TakePhoto for an Activity or a support Fragment host; the host forwards onActivityResult.
 */
public class TakePhotoImpl implements TakePhoto {

    /** Request code of the camera intent; the host forwards every result, and others are ignored here. */
    private static final int PICK_FROM_CAPTURE = 1003;
    /** Request code of the gallery intent. */
    private static final int PICK_FROM_GALLERY = 1006;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;

    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        outPutUri = null;
        cropOptions = null;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        this.cropOptions = null;
        startCapture();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        startCapture();
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no progress dialog shows here, whereas TakePhoto shows
        // one while it compresses.
        this.compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        String originalPath = null;
        try {
            if (requestCode == PICK_FROM_CAPTURE) {
                originalPath = outPutUri.getPath();
                if (cropOptions != null) {
                    // No crop screen opens: the centre is cut at once, whereas TakePhoto lets the
                    // user choose the area in a crop activity.
                    crop(originalPath, cropOptions);
                }
            } else {
                if (data == null || data.getData() == null) {
                    listener.takeFail(new TResult(new TImage(null, null)), "没有获取到照片");
                    return;
                }
                originalPath = toFilePath(data.getData());
            }
            if (!new File(originalPath).isFile()) {
                listener.takeFail(new TResult(new TImage(originalPath, null)), "照片文件不存在");
                return;
            }
            String compressPath = compressConfig == null ? originalPath : compress(originalPath, compressConfig);
            listener.takeSuccess(new TResult(new TImage(originalPath, compressPath)));
        } catch (IOException e) {
            listener.takeFail(new TResult(new TImage(originalPath, null)), "照片处理失败：" + e.getMessage());
        }
    }

    private Context getContext() {
        return activity != null ? activity : fragment.getActivity();
    }

    private void startForResult(Intent intent, int requestCode) {
        // a fragment host starts it itself, so that the result comes back to the fragment
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private void startCapture() {
        Context context = getContext();
        File file = new File(outPutUri.getPath());
        Uri extraOutput = outPutUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // a file:// Uri may not leave the app on Android 7+: share it through the FileProvider
            extraOutput = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, extraOutput);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(intent, PICK_FROM_CAPTURE);
    }

    /**
     * A file Uri gives its path; a content Uri is copied into the cache folder.
     */
    private String toFilePath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newCacheFile("pick_");
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取 " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * Scales the photo so that its longer side is at most maxPixel, then lowers the JPEG quality
     * until it is at most maxSize bytes; writes the copy into the cache folder.
     */
    private String compress(String path, CompressConfig config) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int maxPixel = config.getMaxPixel() > 0 ? config.getMaxPixel() : longer;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法解码 " + path);
        }
        bitmap = scaleToFit(bitmap, maxPixel);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.getMaxSize() > 0 && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();

        File file = newCacheFile("compress_");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bytes.writeTo(out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    private static Bitmap scaleToFit(Bitmap bitmap, int maxPixel) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxPixel) {
            return bitmap;
        }
        float scale = (float) maxPixel / longer;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Centre crop to aspectX:aspectY, then scale to outputX x outputY (when set); written in place.
     */
    private static void crop(String path, CropOptions options) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("无法解码 " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (options.getAspectX() > 0 && options.getAspectY() > 0) {
            if ((long) width * options.getAspectY() > (long) height * options.getAspectX()) {
                cropWidth = height * options.getAspectX() / options.getAspectY();
            } else {
                cropHeight = width * options.getAspectY() / options.getAspectX();
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.getOutputX(), options.getOutputY(), true);
        }
        FileOutputStream out = new FileOutputStream(path);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    private File newCacheFile(String prefix) throws IOException {
        Context context = getContext();
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
