/*
 * Receives the loaded dial background bitmap, logs it, and sets it on the custom dial activity. It
 * then opens that activity's date element.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import imageloading.ClearableImageTarget;

import transition.ResourceTransition;

public final class DialBackgroundTarget extends ClearableImageTarget {
    public final CustomDialActivity activity;

    public DialBackgroundTarget(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        // The cast assumes the load was requested as a bitmap. Any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        String tag = LogConfig.TAG;
        Logger2.log("背景返回：" + bitmap);
        CustomDialActivity customDialActivity = this.activity;
        // Set first: openDateElement is called only after the activity already holds the new
        // background.
        customDialActivity.setDialBackground(bitmap);
        CustomDialActivity.openDateElement(customDialActivity);
    }

    /**
     * This target keeps no reference of its own, so there is nothing to release when the load is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
