package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import io.reactivex.internal.util.p_2;
import target.BitmapViewTarget;

/**
 * Image target that shows a loaded bitmap with rounded corners in the given ImageView.
 */
public final class RoundedBitmapTarget extends BitmapViewTarget {

    public final ImageView imageView;
    public final Context context;

    public RoundedBitmapTarget(ImageView imageView, Context context) {
        // The 0 is passed to BitmapViewTarget unchanged.
        super(imageView, 0);
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void applyResource(Object o) {
        applyBitmap((Bitmap) o);
    }

    @Override
    public final void applyBitmap(Bitmap bitmap) {
        Resources resources = this.context.getResources();
        // The drawable needs the context's resources so the bitmap scales for the screen density.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(resources, bitmap);
        p_2.m(create, "create(context.resources, resource)");
        // Corner radius is 8 pixels.
        create.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(create);
    }
}
