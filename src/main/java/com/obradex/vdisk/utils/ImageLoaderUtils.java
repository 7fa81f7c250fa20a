/*
 * A single shared instance that loads images into views through Glide, either as they are or
 * center-cropped and drawn as a circle. Both circle overloads, one for a URL and one for a
 * resource id, go through intoCircle, which requests a bitmap and wraps it in a circular drawable.
 */
package com.obradex.vdisk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Loads images into views through Glide.
 */
public class ImageLoaderUtils {

    private static final ImageLoaderUtils INSTANCE = new ImageLoaderUtils();

    private ImageLoaderUtils() {
    }

    public static ImageLoaderUtils getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形图片
     */
    public void displayCricleImage(Context context, String url, ImageView imageView) {
        // asBitmap makes this a bitmap request, so the result can be wrapped in a
        // RoundedBitmapDrawable.
        intoCircle(Glide.with(context).load(url).asBitmap(), imageView);
    }

    public void displayCricleImage(Context context, int resId, RoundedImageView imageView) {
        intoCircle(Glide.with(context).load(resId).asBitmap(), imageView);
    }

    private void intoCircle(BitmapTypeRequest<?> request, final ImageView imageView) {
        // Overriding setResource replaces the target's usual step of setting the bitmap directly,
        // so the view only ever gets the circular version.
        request.centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle =
                        RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                // centerCrop has already filled the view's shape, so the circle covers the cropped
                // bitmap.
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
