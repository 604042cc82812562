// Stand-in for Banner 1.4.x (com.youth.banner.loader.ImageLoader), not served by any registry:
// the Banner fills each page's ImageView through displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * The library's ImageLoader also supplies createImageView, which builds a plain ImageView; this
 * stub leaves that out.
 */
public abstract class ImageLoader implements Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
