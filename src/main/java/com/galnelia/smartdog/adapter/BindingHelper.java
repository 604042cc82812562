/*
 * Binding adapter for data binding: an ImageView given an imageUrl attribute in a layout loads
 * that URL through Glide. The no_photo image is shown while loading, on an error, and when the URL
 * is null.
 */
package com.galnelia.smartdog.adapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnelia.smartdog.R;

public class BindingHelper {

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url){
        //分别表示加载错误的图片、加载中的图片、加载空的图片
        RequestOptions options=new RequestOptions()
                .error(R.mipmap.no_photo)
                .placeholder(R.mipmap.no_photo)
                .fallback(R.mipmap.no_photo);
        // Glide.with takes the view's own context, so the load is tied to that context rather than
        // to an application-wide one.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

}
