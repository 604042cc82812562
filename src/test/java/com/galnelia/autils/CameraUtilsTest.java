/*
 * Robolectric test of the camera and gallery helpers, driving a real TakePhotoImpl bound to a test
 * activity whose listener ignores all results. Each helper is expected to create the target
 * photo's parent folder before launching its intent. The test reads those intents back from the
 * activity shadow in the order they were started. The camera intent's output URI must end with the
 * requested folder and file name, and a bare file name with no folder must start nothing.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnelia.autils.picker.PhotoPicker;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * CameraUtils, PhotoPicker: the photo folder is made first, then the camera or gallery opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    @Test
    public void captureMakesTheFolderAndOpensTheCamera() {
        // Clears the file provider cache kept by TestFiles before this test creates any output
        // URI.
        TestFiles.clearFileProviderCache();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakePhoto takePhoto = new TakePhotoImpl(activity, new TakePhoto.TakeResultListener() {
            @Override
            public void takeSuccess(TResult result) {
            }

            @Override
            public void takeFail(TResult result, String msg) {
            }

            @Override
            public void takeCancel() {
            }
        });
        // The nested dog folder does not exist yet, so the helper has to create it.
        String dir = activity.getExternalFilesDir(null) + "/photo/dog";

        CameraUtils.captureWithCompress(takePhoto, dir + "/front.jpg");
        assertTrue(FileUtils.isExistDir(dir));
        // getNextStartedActivity consumes started intents in order, so each later check sees only
        // the next launch.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath().endsWith("/photo/dog/front.jpg"));

        // pickWithCrop also launches the camera capture action, and it creates the nested crop
        // folder.
        PhotoPicker.pickWithCrop(takePhoto, dir + "/crop/side.jpg");
        assertTrue(FileUtils.isExistDir(dir + "/crop"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());

        PhotoPicker.pick(takePhoto);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

        // A path without a folder opens nothing.
        CameraUtils.capture(takePhoto, "front.jpg");
        // null means no intent was queued at all after the gallery pick.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
