/*
 * Supplies the banner's image loader by treating each path as an Android drawable resource ID.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not an Integer throws ClassCastException here.
        imageView.setImageResource((Integer)path);
    }
}
