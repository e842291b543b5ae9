/*
 * Glide target that shows a loaded bitmap in a PhotoView or, for very tall images, in a
 * SubsamplingScaleImageView, and drives an optional loading indicator through
 * OnImageCompleteCallback. Glide calls onLoadStarted first, then either setResource or
 * onLoadFailed. The first shows the indicator and either of the others hides it. After a non-null
 * bitmap arrives, exactly one of the two views is left visible.
 */
package com.dradanor.orunningplus.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class LongImageTarget extends ImageViewTarget<Bitmap> {

    public final ImageView imageView;
    public final OnImageCompleteCallback listener;
    public final SubsamplingScaleImageView longImageView;

    public LongImageTarget(PhotoView photoView, OnImageCompleteCallback callback, SubsamplingScaleImageView subsamplingScaleImageView) {
        super(photoView);
        this.imageView = photoView;
        this.listener = callback;
        this.longImageView = subsamplingScaleImageView;
    }

    @Override
    protected final void setResource(Bitmap obj) {
        OnImageCompleteCallback textChangeListener = this.listener;
        if (textChangeListener != null) {
            textChangeListener.onHideLoading();
        }
        // A null bitmap only hides the indicator and leaves both views as they were.
        if (obj != null) {
            // Images more than three times taller than wide go to the subsampling view.
            boolean isLongImage = obj.getHeight() > obj.getWidth() * 3;
            // Example: 1000 wide and 3001 tall counts as long (3001 > 3000), while exactly 3000
            // tall stays in the PhotoView because the test is strict.
            this.longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
            if (isLongImage) {
                // Pan, zoom and quick-scale gestures are enabled so the tall image can be scrolled
                // and magnified.
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                // Returning here means the PhotoView never receives the bitmap of a long image.
                this.longImageView.setImage(ImageSource.bitmap(obj), new ImageViewState((float) 0, new PointF((float) 0, (float) 0), 0));
                return;
            }
            this.imageView.setImageBitmap(obj);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // super passes Glide's error drawable to the PhotoView before the indicator is hidden.
        super.onLoadFailed(drawable);
        OnImageCompleteCallback textChangeListener = this.listener;
        if (textChangeListener != null) {
            textChangeListener.onHideLoading();
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // super passes Glide's placeholder drawable to the PhotoView before the indicator is
        // shown.
        super.onLoadStarted(drawable);
        OnImageCompleteCallback textChangeListener = this.listener;
        if (textChangeListener != null) {
            textChangeListener.onShowLoading();
        }
    }
}
