/*
 * Follows a sideways photo through AppFileUtil: an 80x40 JPEG tagged ROTATE_90 is written, its
 * degree is read back, and it is rotated and saved under a new nested path. The test then checks
 * the saved size, and checks that the folder is emptied but kept.
 */
package com.galnelia.smartdog.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo hand-off of VaccineActivity/SingleProcessingFragment.takeSuccess: read the EXIF
 * rotation of the original, rotate the compressed copy, save it under a new name; and the
 * clean-up of the photo folder after a deal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFileUtilTest {

    @Test
    public void photoTakenSidewaysIsSavedUpright() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo/deal");
        dir.mkdirs();
        File original = new File(dir, "original.jpg");
        Bitmap landscape = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(original);
        landscape.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The orientation tag is added after compressing, because Bitmap.compress writes no EXIF;
        // saveAttributes rewrites the file in place.
        ExifInterface exif = new ExifInterface(original.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        int degree = AppFileUtil.readPictureDegree(original.getPath());
        assertEquals(90, degree);
        // Rotating by 90 degrees swaps the sides, so 80x40 becomes 40x80.
        Bitmap rotated = AppFileUtil.rotateBitmap(degree, BitmapFactory.decodeFile(original.getPath()));
        // The rotated subfolder does not exist yet, so the bounds read below finds the file only
        // if saveBitmap2file creates missing parent folders.
        String newPath = dir.getPath() + "/rotated/20240101120000.jpg";
        AppFileUtil.saveBitmap2file(rotated, newPath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(newPath, options);
        assertEquals(40, options.outWidth);
        assertEquals(80, options.outHeight);
        // A file that does not exist reads as 0 degrees instead of failing.
        assertEquals(0, AppFileUtil.readPictureDegree(new File(dir, "missing.jpg").getPath()));

        // delAllFiles must remove the rotated subfolder along with the files, yet leave the deal
        // folder itself in place.
        AppFileUtil.getInstance().delAllFiles(dir.getPath());
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }
}
