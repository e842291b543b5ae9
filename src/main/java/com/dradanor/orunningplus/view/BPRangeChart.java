package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shared drawing of the blood pressure charts: a scale of 40 to 200 mmHg with grid lines and bars
 * that reach from a diastolic (dbp) to a systolic (sbp) value.
 */
public abstract class BPRangeChart extends View {

    static final int MIN_VALUE = 40;
    static final int MAX_VALUE = 200;
    static final int[] GRID_VALUES = {60, 90, 120, 140, 160, 180};

    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int sbpColor = Color.rgb(0xFF, 0x6B, 0x6B);
    protected int dbpColor = Color.rgb(0x4D, 0x9D, 0xFF);
    protected boolean drawAxis = true;

    public BPRangeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStrokeWidth(1f);
        textPaint.setColor(0xFF9E9E9E);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Colours of the systolic (top) and diastolic (bottom) ends of the bars. */
    public void setBarColors(int sbpColor, int dbpColor) {
        this.sbpColor = sbpColor;
        this.dbpColor = dbpColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        setMeasuredDimension(width, height);
    }

    /** Left edge of the plot (room for the value labels). */
    protected float plotLeft() {
        return drawAxis ? textPaint.measureText("200") + 8f : 0f;
    }

    /** Bottom edge of the plot (room for the time labels). */
    protected float plotBottom() {
        return getHeight() - (drawAxis ? textPaint.getTextSize() * 1.8f : 0f);
    }

    protected float valueToY(float value) {
        float top = textPaint.getTextSize();
        float bottom = plotBottom();
        float v = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        return bottom - (v - MIN_VALUE) / (MAX_VALUE - MIN_VALUE) * (bottom - top);
    }

    protected void drawGrid(Canvas canvas) {
        float left = plotLeft();
        for (int value : GRID_VALUES) {
            float y = valueToY(value);
            canvas.drawLine(left, y, getWidth(), y, gridPaint);
            if (drawAxis) canvas.drawText(String.valueOf(value), 0, y + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** One bar from dbp up to sbp at x, or nothing when the pair is empty. */
    protected void drawBar(Canvas canvas, float x, int sbp, int dbp, float width) {
        if (sbp <= 0 && dbp <= 0) return;
        int high = Math.max(sbp, dbp);
        int low = Math.min(sbp, dbp);
        float yHigh = valueToY(high);
        float yLow = valueToY(low);
        float mid = (yHigh + yLow) / 2f;
        barPaint.setStrokeWidth(width);
        barPaint.setColor(sbpColor);
        canvas.drawLine(x, yHigh, x, mid, barPaint);
        barPaint.setColor(dbpColor);
        canvas.drawLine(x, mid, x, yLow, barPaint);
    }
}
