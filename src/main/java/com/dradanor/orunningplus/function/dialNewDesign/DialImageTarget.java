/*
 * Receives a cropped bitmap from the image loader and sets it as the custom dial activity's
 * background. Unlike the background target, it does not open the date element afterwards, and it
 * declares no handling for a cleared load.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;

import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import imageloading.SimpleImageTarget;

import transition.ResourceTransition;

public final class DialImageTarget extends SimpleImageTarget {
    public final CustomDialActivity activity;

    public DialImageTarget(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        // Throws ClassCastException if the loaded resource is not a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        String tag = LogConfig.TAG;
        Logger2.log("录音创建图片，裁剪完成，设置背景图片");
        this.activity.setDialBackground(bitmap);
    }
}
