/*
 * Lays out a bucketed range chart and maps taps back onto it. setList copies the entries and
 * clears the selection. onDraw splits the padded width into equal buckets and draws gridlines
 * above a label strip. onTouchEvent uses the same width formula to find the bucket under a
 * finished tap, stores it as the selection and redraws it in the selected colour. Heights are
 * scaled against a fixed ceiling of 220, so readings above it are drawn at full height.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.bean.HeartRateEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The heart-rate range chart of the history screens: one bar per bucket (hour of a day, or day of a
 * month) from its lowest to its highest reading. A tap on a bucket selects it and tells the
 * {@link getNumberListener} the bucket, the x position of its centre and its highest reading.
 */
public class HealthChartView extends View {

    /** Told the tapped bucket, the x of its centre in pixels and its highest reading. */
    public interface getNumberListener {
        void getNumber(int index, int x, int maxValue);
    }

    /**
     * Ceiling of the vertical scale: a reading of 110 fills half the plot height.
     */
    private static final int MAX_RATE = 220;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<HeartRateEntry> list = new ArrayList<>();
    private int timeModel;
    private Date date = new Date();
    private getNumberListener listener;
    /**
     * Index of the highlighted bucket, or -1 for none; every setList resets it.
     */
    private int selected = -1;
    private int lineColor = 0xFFE0E0E0;
    private int rightColorBottom = 0xFF9E9E9E;
    private int selectLeftColor = 0xFFFF5252;
    private int selectRightColor = 0xFFFF5252;

    public HealthChartView(Context context) {
        this(context, null);
    }

    public HealthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(1f);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The buckets and the time model (0: the hours of a day, otherwise the days of a month). */
    public void setList(List<HeartRateEntry> entries, int timeModel) {
        // Copies the entries instead of keeping the caller's list; null leaves the chart empty.
        list.clear();
        if (entries != null) {
            list.addAll(entries);
        }
        this.timeModel = timeModel;
        selected = -1;
        invalidate();
    }

    public void setDate(Date date) {
        if (date != null) {
            this.date = date;
        }
        invalidate();
    }


    public void setListener(getNumberListener listener) {
        this.listener = listener;
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setRightColorBottom(int color) {
        rightColorBottom = color;
        invalidate();
    }

    public void setSelectLeftColor(int color) {
        selectLeftColor = color;
        invalidate();
    }

    public void setSelectRightColor(int color) {
        selectRightColor = color;
        invalidate();
    }

    private float chartLeft() {
        return getPaddingLeft();
    }

    private float bucketWidth() {
        // The max guard makes an empty list use the whole width instead of dividing by zero.
        // Example: 300 px over 24 buckets gives 12.5 px each.
        int count = Math.max(1, list.size());
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
    }

    private float textHeight() {
        // Strip reserved under the plot for the labels, one and a half text heights tall.
        return textPaint.getTextSize() * 1.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        // bottom is the zero line of the plot and sits above the label strip.
        float bottom = getHeight() - getPaddingBottom() - textHeight();
        float height = bottom - top;
        linePaint.setColor(lineColor);
        // Draws five evenly spaced gridlines: at the top, at each quarter and on the zero line.
        for (int i = 0; i <= 4; i++) {
            float y = top + height * i / 4f;
            canvas.drawLine(chartLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        float w = bucketWidth();
        textPaint.setColor(rightColorBottom);
        // Thins the labels to about six. 24 buckets give step 4 (labels on 0, 4, ..., 20) and 31
        // give step 5 (labels on 0, 5, ..., 30).
        int labelStep = Math.max(1, list.size() / 6);
        for (int i = 0; i < list.size(); i++) {
            HeartRateEntry entry = list.get(i);
            float cx = chartLeft() + w * i + w / 2f;
            // A bucket without a positive highest reading draws no bar but can still get a label.
            if (entry.getMaxValue() > 0) {
                // Example: with a plot 220 px tall, a highest reading of 150 puts the top of the
                // bar 150 px above bottom. The lowest reading is clamped to 0..220 the same way.
                float yMax = bottom - height * Math.min(entry.getMaxValue(), MAX_RATE) / MAX_RATE;
                float yMin = bottom - height * Math.min(Math.max(entry.getMinValue(), 0), MAX_RATE) / MAX_RATE;
                // Keeps every bar at least a third of the bucket width tall, so a bucket whose
                // lowest and highest readings are equal still shows.
                if (yMin - yMax < w / 3f) {
                    yMin = yMax + w / 3f;
                }
                barPaint.setColor(i == selected ? selectLeftColor : selectRightColor);
                // The bar is half the bucket wide, but at least 2 px. Its corner radius equals the
                // half width, which rounds both ends.
                float half = Math.max(1f, w / 4f);
                canvas.drawRoundRect(new RectF(cx - half, yMax, cx + half, yMin), half, half, barPaint);
            }
            if (i % labelStep == 0) {
                // Hour buckets are labelled with the entry id, month buckets with their 1-based
                // position.
                String label = timeModel == 0 ? String.valueOf(entry.getId()) : String.valueOf(i + 1);
                canvas.drawText(label, cx, getHeight() - getPaddingBottom() - textPaint.getTextSize() / 4f, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (list.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Claims the gesture on DOWN so that the matching UP is delivered here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float w = bucketWidth();
            // The int cast truncates toward zero, so a tap up to one bucket width left of the
            // chart start still maps to bucket 0. Example: with 24 buckets of 12.5 px, a tap at x
            // 130 gives bucket 10 and a reported centre of 131.
            int index = (int) ((event.getX() - chartLeft()) / w);
            if (index >= 0 && index < list.size()) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.getNumber(index, (int) (chartLeft() + w * index + w / 2f), list.get(index).getMaxValue());
                }
                // Runs any attached click listener after the selection has been updated.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
