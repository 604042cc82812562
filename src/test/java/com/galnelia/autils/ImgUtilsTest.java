/*
 * Robolectric test that saves a 40×30 bitmap as JPEG, reads back its size and EXIF rotation, then
 * rotates it into a PNG. The saved file's orientation tag is rewritten with ExifInterface between
 * two angle reads, so the second read must reflect the file as it is now. Missing files give width
 * 0 and angle -1.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ImgUtils: save, size, EXIF angle and rotate of a photo file.
 */
@RunWith(RobolectricTestRunner.class)
public class ImgUtilsTest {

    @Test
    public void savedPhotoIsRotatedByItsExifAngle() throws Exception {
        String dir = RuntimeEnvironment.getApplication().getFilesDir() + "/photo";
        FileUtils.createDir(dir);
        String jpg = dir + "/20240105083000.jpg";
        assertTrue(ImgUtils.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), jpg));
        // A .bmp path returns false, while the .jpg above and the upper-case .PNG below are
        // accepted.
        assertFalse(ImgUtils.saveBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), dir + "/x.bmp"));
        assertEquals(40, ImgUtils.getImageSize(jpg).width);
        assertEquals(0, ImgUtils.getImageSize(dir + "/none.jpg").width);

        assertEquals(0, ImgUtils.getImageRotateAngle(jpg));
        ExifInterface exif = new ExifInterface(jpg);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(90, ImgUtils.getImageRotateAngle(jpg));
        assertEquals(-1, ImgUtils.getImageRotateAngle(dir + "/none.jpg"));

        String png = dir + "/rotated.PNG";
        // Rotating by 90 swaps the dimensions, so 40 by 30 becomes 30 by 40.
        assertTrue(ImgUtils.rotateImage(90, jpg, png));
        ImgUtils.ImageSize size = ImgUtils.getImageSize(png);
        assertEquals(30, size.width);
        assertEquals(40, size.height);
    }
}
