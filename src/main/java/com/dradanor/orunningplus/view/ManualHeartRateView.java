/*
 * Keeps a sliding window of up to 30 integer readings and draws them as a polyline with a dot on
 * the newest one. addData appends and trims the window. onDraw maps each value onto the view's
 * height and anchors the newest point to the right edge.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Running line of the manual detection screen: each added value becomes the newest point on the
 * right, older points move left, and only the last {@link #MAX_POINTS} are kept. Values are drawn
 * on a scale of 40 to 200.
 */
public class ManualHeartRateView extends View {

    /**
     * The window size, which also fixes the horizontal spacing in onDraw.
     */
    public static final int MAX_POINTS = 30;
    private static final int MIN_VALUE = 40;
    private static final int MAX_VALUE = 200;

    private final List<Integer> values = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int colorValue = Color.rgb(0xFF, 0x4E, 0x5B);

    public ManualHeartRateView(Context context) {
        this(context, null);
    }

    public ManualHeartRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManualHeartRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /** Colour of the line. */
    public void setColorValue(int color) {
        this.colorValue = color;
        invalidate();
    }

    public int getColorValue() {
        return colorValue;
    }

    /** Appends a value; the oldest drops out once {@link #MAX_POINTS} are held. */
    public void addData(int value) {
        values.add(value);
        while (values.size() > MAX_POINTS) values.remove(0);
        invalidate();
    }

    public void clearData() {
        values.clear();
        invalidate();
    }

    public List<Integer> getData() {
        // Returns a copy, so changes to it do not reach the view.
        return new ArrayList<>(values);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers, in any measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is used as given only when the mode is exact; otherwise the view asks for 120 dp.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = values.size();
        // Nothing is drawn with no values or before the view has a size.
        if (n == 0 || getWidth() == 0 || getHeight() == 0) return;
        // Spacing that fits 30 points across the full width. Example: a 290 px view gives 10 px,
        // so three values sit at x 270, 280 and 290.
        float stepX = getWidth() / (float) (MAX_POINTS - 1);
        // Vertical margin of two stroke widths, so the line and the dot are not cut at the top and
        // bottom.
        float pad = linePaint.getStrokeWidth() * 2;
        float usable = getHeight() - 2 * pad;
        path.reset();
        float x = 0f;
        float y = 0f;
        for (int i = 0; i < n; i++) {
            x = getWidth() - (n - 1 - i) * stepX;
            // Values are clamped to 40..200. A value of 120 maps to the middle of the usable
            // height; 40 or less maps to its bottom.
            float v = Math.max(MIN_VALUE, Math.min(MAX_VALUE, values.get(i)));
            y = pad + usable * (1f - (v - MIN_VALUE) / (MAX_VALUE - MIN_VALUE));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        linePaint.setColor(colorValue);
        dotPaint.setColor(colorValue);
        canvas.drawPath(path, linePaint);
        // x and y still hold the last point after the loop, so the dot marks the newest value.
        canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 2, dotPaint);
    }
}
