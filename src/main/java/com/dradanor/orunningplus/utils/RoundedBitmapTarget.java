/*
 * Glide target that displays each loaded bitmap in its ImageView as a RoundedBitmapDrawable with
 * rounded corners, instead of setting the raw bitmap.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedBitmapTarget extends BitmapImageViewTarget {

    public final ImageView imageView;
    public final Context context;

    public RoundedBitmapTarget(ImageView imageView, Context context) {
        super(imageView);
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    protected final void setResource(Bitmap bitmap) {
        Resources resources = this.context.getResources();
        // The context's Resources supply the display density the drawable uses to size the bitmap.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(resources, bitmap);
        Intrinsics.checkNotNullExpressionValue(create, "create(context.resources, resource)");
        // The radius is in pixels, so 8 px corners look smaller on denser screens.
        create.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(create);
    }
}
