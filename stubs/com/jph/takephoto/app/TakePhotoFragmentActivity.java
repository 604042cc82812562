// Stand-in for com.jph.takephoto.app.TakePhotoFragmentActivity (TakePhoto 4.0.x), which no
// registry here serves: a support FragmentActivity that hosts a TakePhoto and listens to it.
package com.jph.takephoto.app;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jph.takephoto.model.TResult;

public class TakePhotoFragmentActivity extends FragmentActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // A bare TakePhotoImpl; TakePhoto proxies it to request runtime permissions first,
            // this stub asks none.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
