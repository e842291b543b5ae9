// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a loading indicator, drawn plainly as a
// turning arc while shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float angle;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Shows the view at once with no animation, where the library's smoothToShow plays a fade-in
     * first.
     */
    public void smoothToShow() {
        show();
    }

    /**
     * Hides the view at once, where the library fades it out.
     */
    public void smoothToHide() {
        hide();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float l = (getWidth() - size) / 2f + stroke, t = (getHeight() - size) / 2f + stroke;
        box.set(l, t, l + size - 2 * stroke, t + size - 2 * stroke);
        canvas.drawArc(box, angle, 270f, false, paint);
        if (getVisibility() == VISIBLE) {
            angle = (angle + 10f) % 360f;
            postInvalidateDelayed(16);
        }
    }
}
