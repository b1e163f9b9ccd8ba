package com.drateza.foodpro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide loads used by the lists and screens: plain, cropped to a circle, or with rounded corners.
 */
public class GlideImgManager {

    /**
     * Corner radius of the rounded pictures, in dp.
     */
    private static final int CORNER_DP = 5;

    /**
     * Loads the picture as it is, without rounding.
     */
    public static void loadImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    public static void loadImage(Context context, File file, ImageView iv) {
        Glide.with(context).load(file).into(iv);
    }

    /**
     * Crops the picture to a circle (avatars).
     */
    public static void loadCircleImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * Shows a local file (e.g. a newly picked avatar) cropped to a circle.
     */
    public static void loadCircleImage(Context context, File file, ImageView iv) {
        Glide.with(context).load(file).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * Fills the view (centre crop) and rounds the corners.
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(CORNER_DP))))
                .into(iv);
    }

    /**
     * Feed covers: rounds the corners of the whole picture without cropping it first, so a cover
     * keeps its own proportions in the staggered grid.
     */
    public static void loadRoundCornerImageUncropped(Context context, String url, ImageView iv) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(CORNER_DP))))
                .into(iv);
    }
}
