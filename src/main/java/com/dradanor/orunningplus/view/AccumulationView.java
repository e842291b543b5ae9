package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dradanor.db.model.BPModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Blood pressure chart of one day: each reading is a bar at its time of day (00:00 to 24:00) that
 * reaches from its diastolic (dbp) to its systolic (sbp) value, over a scale of 40 to 200 mmHg.
 */
public class AccumulationView extends BPRangeChart {

    private final List<BPModel> data = new ArrayList<>();

    public AccumulationView(Context context) {
        this(context, null);
    }

    public AccumulationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccumulationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The day's readings; the list is copied, so later changes to it need another call. */
    public void setBPData(List<BPModel> list) {
        data.clear();
        if (list != null) data.addAll(list);
        invalidate();
    }

    public List<BPModel> getBPData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) return;
        drawGrid(canvas);
        float left = plotLeft();
        float plotWidth = getWidth() - left;
        if (drawAxis) {
            float y = getHeight() - textPaint.getTextSize() / 3f;
            for (int hour = 0; hour <= 24; hour += 6) {
                String label = (hour < 10 ? "0" : "") + hour + ":00";
                float x = left + plotWidth * hour / 24f - textPaint.measureText(label) / 2f;
                x = Math.max(left, Math.min(getWidth() - textPaint.measureText(label), x));
                canvas.drawText(label, x, y, textPaint);
            }
        }
        float barWidth = Math.max(4f, plotWidth / 96f);
        Calendar calendar = Calendar.getInstance();
        for (BPModel model : data) {
            // time is in seconds since the epoch
            calendar.setTimeInMillis(model.getTime() * 1000L);
            int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            float x = left + plotWidth * minute / (24f * 60f);
            x = Math.max(left + barWidth / 2f, Math.min(getWidth() - barWidth / 2f, x));
            drawBar(canvas, x, model.getSbp(), model.getDbp(), barWidth);
        }
    }
}
