// Stand-in for Banner 1.4.x (com.youth.banner.loader.ImageLoader), not served by any registry:
// the Banner asks it for each page's ImageView and fills it through displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public abstract class ImageLoader implements Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
