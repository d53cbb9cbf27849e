/*
 * Runs Glide loads through one shared instance: a plain load into the view, a circle-cropped load
 * that shows the same placeholder resource while loading and on error, and a load with rounded
 * corners.
 */
package com.weltedor.Publicinterest.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * function: 图片加载
 */

public class GlideUtils {

    private static final GlideUtils instance = new GlideUtils();

    public static GlideUtils getInstance() {
        return instance;
    }

    public void loadPathImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    //圆形图片，空地址或加载失败时显示占位图
    public void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public void loadCornerImage(Context context, String url, int radius, ImageView imageView) {
        // The radius goes straight to RoundedCorners, which takes it in pixels, so any dp value
        // must be converted before the call.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }
}
