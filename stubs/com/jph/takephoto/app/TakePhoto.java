// Stand-in for com.jph.takephoto.app.TakePhoto (TakePhoto 4.0.x, crazycodeboy), which no registry
// here serves. Only the members that autils CameraUtils/PhotoPicker, AppCameraUtils and the hosts call.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * Takes a photo with the camera app or picks one from the gallery app, optionally crops and
 * compresses it, and reports the file through a {@link TakeResultListener}.
 */
public interface TakePhoto {

    /** Opens the gallery (ACTION_PICK for images). */
    void onPickFromGallery();

    /** Opens the camera app (ACTION_IMAGE_CAPTURE), which writes the photo to outPutUri (file://). */
    void onPickFromCapture(Uri outPutUri);

    /** Like onPickFromCapture, then crops the photo in place with the given options. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses the next photo with config before it is reported. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** To be called by the host with every activity result; other request codes are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
