/*
 * Turns double-tap, fling and single-tap gestures on a SubsamplingScaleImageView into changes of
 * that view's fields and animations, reading its translation w and scale u directly. A double tap
 * either primes quick-scale state for the drag that follows or zooms about the tapped source point
 * through g; a long, fast fling starts a non-interruptible pan animation; a confirmed single tap
 * becomes performClick.
 */
package app.imageview;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Context context;
    public final SubsamplingScaleImageView view;

    public ImageGestureListener(SubsamplingScaleImageView subsamplingScaleImageView, Context context) {
        this.view = subsamplingScaleImageView;
        this.context = context;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        SubsamplingScaleImageView imageView = this.view;
        if (imageView.p && imageView.W && imageView.w != null) {
            SubsamplingScaleImageView.a(imageView, this.context);
            PointF sourceCoord = null;
            if (imageView.q) {
                // quick scale: remember where the gesture started and the translation at that moment
                imageView.N = new PointF(motionEvent.getX(), motionEvent.getY());
                PointF translate = imageView.w;
                imageView.x = new PointF(translate.x, translate.y);
                imageView.v = imageView.u;
                imageView.H = true;
                imageView.F = true;
                imageView.Q = -1.0f;
                PointF start = imageView.N;
                float startX = start.x;
                float startY = start.y;
                PointF converted = new PointF();
                PointF currentTranslate = imageView.w;
                if (currentTranslate != null) {
                    float scale = imageView.u;
                    // Screen to source coordinates: subtract the translation, divide by the scale;
                    // a tap at x 300 with translate.x 100 and scale 2 maps to source x 100.
                    converted.set((startX - currentTranslate.x) / scale, (startY - currentTranslate.y) / scale);
                    sourceCoord = converted;
                }
                imageView.T = sourceCoord;
                imageView.U = new PointF(motionEvent.getX(), motionEvent.getY());
                PointF sourceStart = imageView.T;
                imageView.S = new PointF(sourceStart.x, sourceStart.y);
                imageView.R = false;
                // Returns false in this branch, leaving the event unconsumed, unlike the zoom
                // branch below.
                return false;
            }
            PointF tap = new PointF(motionEvent.getX(), motionEvent.getY());
            float tapX = tap.x;
            float tapY = tap.y;
            PointF converted = new PointF();
            PointF translate = imageView.w;
            if (translate != null) {
                float scale = imageView.u;
                converted.set((tapX - translate.x) / scale, (tapY - translate.y) / scale);
                sourceCoord = converted;
            }
            // g receives both the source point and the raw screen point of the tap.
            imageView.g(sourceCoord, new PointF(motionEvent.getX(), motionEvent.getY()));
            return true;
        }
        return onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        SubsamplingScaleImageView imageView = this.view;
        // Flings only when the view's o and W flags are set, a translation exists, both events are
        // present, the finger moved more than 50 px on some axis, the speed exceeds 500 px/s on
        // some axis and F is clear, which the quick-scale branch above sets.
        if (imageView.o && imageView.W && imageView.w != null && event != null && event2 != null
                && (Math.abs(event.getX() - event2.getX()) > 50.0f || Math.abs(event.getY() - event2.getY()) > 50.0f)
                && (Math.abs(velocityX) > 500.0f || Math.abs(velocityY) > 500.0f) && !imageView.F) {
            PointF translate = imageView.w;
            // The target translation moves by a quarter of the velocity, so velocityX 2000 shifts
            // it 500 px; that becomes the source point to centre, (half view width − target x) /
            // scale, e.g. (540 − 40) / 2 = 250 for a 1080 px wide view.
            PointF translateEnd = new PointF(velocityX * 0.25f + translate.x, velocityY * 0.25f + translate.y);
            float sourceCenterX = (imageView.getWidth() / 2 - translateEnd.x) / imageView.u;
            float sourceCenterY = (imageView.getHeight() / 2 - translateEnd.y) / imageView.u;
            ScaleAnimationBuilder scaleAnimationBuilder = new ScaleAnimationBuilder(imageView, new PointF(sourceCenterX, sourceCenterY));
            // Easing 1 must be listed in o0, or the fling ends in IllegalArgumentException.
            if (!SubsamplingScaleImageView.o0.contains(1)) {
                throw new IllegalArgumentException("Unknown easing type: 1");
            }
            scaleAnimationBuilder.easing = 1;
            scaleAnimationBuilder.interruptible = false;
            scaleAnimationBuilder.origin = 3;
            scaleAnimationBuilder.start();
            return true;
        }
        return super.onFling(event, event2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Hands the tap to the view's click handling and always consumes it.
        this.view.performClick();
        return true;
    }
}
