/*
 * Draws a round hold-to-confirm button. A press starts a 1.5-second linear animation whose value
 * fills an arc clockwise from the top, around an optional centre image, and letting go early
 * cancels it. Each hold gets its own ValueAnimator with its own listener pair, so the progress,
 * onFinish and onCancel calls always belong to that hold. Touch handling starts and stops the
 * animator. The animator writes the shared progress field and asks for redraws, and onDraw turns
 * progress into the arc.
 */
package com.dradanor.orunningplus.view.gpsClickView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The hold-to-finish button of the sport screen: while it is held a ring fills around its centre
 * image; held to the end it reports onFinish, let go earlier it reports onCancel.
 */
public class LongClickProgressView extends View {

    /** Told the ring's progress (0 to 1) while held, and whether the hold ended or was given up. */
    public interface OnLongClickStateListener {
        void onFinish();

        void onCancel();

        void onProgress(float progress);
    }

    /**
     * Length of a full hold. With the linear interpolator, progress is elapsed time over this, so
     * holding for 750 ms gives 0.5.
     */
    private static final long HOLD_MS = 1500;
    /**
     * Namespace of app-defined layout attributes, used to read the centerDrawable attribute by
     * name.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Drawable centerDrawable;
    private int centerDrawableRes;
    /**
     * Current fill, from 0 to 1. The animator sets it, and it goes back to 0 when a hold ends, so
     * the arc disappears after both a finish and a cancel.
     */
    private float progress;
    private ValueAnimator animator;
    private OnLongClickStateListener listener;

    public LongClickProgressView(Context context) {
        this(context, null);
    }

    public LongClickProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFF2196F3);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(4 * density);
        backPaint.setColor(0x22000000);
        // centerDrawableRes stays 0 when the attribute is absent. The image itself is only loaded
        // later, by setCenterImage.
        if (attrs != null) {
            centerDrawableRes = attrs.getAttributeResourceValue(APP_NS, "centerDrawable", 0);
        }
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    /** Shows the image given by the layout's centerDrawable attribute in the middle. */
    public void setCenterImage() {
        // The drawable is not loaded in the constructor, so the image appears only after this is
        // called. With no attribute, centerDrawable keeps its previous value, null at first.
        if (centerDrawableRes != 0) {
            centerDrawable = getContext().getDrawable(centerDrawableRes);
        }
        invalidate();
    }

    public void setOnLongClickStateListener(OnLongClickStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so after ACTION_DOWN the view keeps receiving the rest of the
        // gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startHold();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancelling a running hold makes its listener report onCancel. If the hold
                // already reached the end, onFinish has fired and the release only performs the
                // click.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A new press cancels any older animator first. If that older hold was still running, it
     * reports onCancel before the new one starts from 0.
     */
    private void startHold() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(HOLD_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onProgress(progress);
                }
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animator has its own flag. ValueAnimator calls onAnimationEnd after
            // onAnimationCancel as well, so this flag is what tells a finished hold from one that
            // was given up.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 0;
                invalidate();
                if (listener != null) {
                    if (cancelled) {
                        listener.onCancel();
                    } else {
                        listener.onFinish();
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Listeners are removed before cancel, so a hold cut short by detaching reports no
            // onCancel and triggers no redraw.
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves one stroke width of margin so the stroked ring fits inside the view.
        // For example, a 100x100 view at density 2 has a stroke of 8 and r = 50 - 8 = 42.
        float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawCircle(cx, cy, r, backPaint);
        if (progress > 0) {
            // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 0.5 sweeps
            // 180 degrees.
            canvas.drawArc(oval, -90, 360 * progress, false, ringPaint);
        }
        if (centerDrawable != null) {
            // The image fills a square 1.2 r on each side, inside the ring. With r = 42, half is
            // (int) 25.2 = 25.
            int half = (int) (r * 0.6f);
            centerDrawable.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            centerDrawable.draw(canvas);
        }
    }
}
