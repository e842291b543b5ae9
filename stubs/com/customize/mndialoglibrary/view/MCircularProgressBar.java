// Stand-in for MNProgressHUD (com.customize.mndialoglibrary, not served): a circular progress ring (a track in
// the background colour and an arc for the progress, 0..100).
package com.customize.mndialoglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MCircularProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float progress;

    public MCircularProgressBar(Context context) {
        this(context, null);
    }

    public MCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(3 * density);
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Colour of the ring's track (not of the view's background). */
    @Override
    public void setBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setProgressBarWidth(float width) {
        progressPaint.setStrokeWidth(width);
        requestLayout();
        invalidate();
    }

    public void setBackgroundProgressBarWidth(float width) {
        trackPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(trackPaint.getStrokeWidth(), progressPaint.getStrokeWidth());
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) return;
        float l = (getWidth() - size) / 2f, t = (getHeight() - size) / 2f;
        box.set(l, t, l + size, t + size);
        canvas.drawOval(box, trackPaint);
        canvas.drawArc(box, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
