// Stand-in for MPAndroidChart (not served): a line chart; its lines are drawn by its LineChartRenderer
// (or the renderer the caller sets).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public LineData getLineData() { return data; }

    @Override
    protected void drawData(Canvas canvas) {
        // Draws through a new LineChartRenderer on every pass, so a renderer given to setRenderer
        // never draws the lines here, unlike MPAndroidChart, which draws with the chart's current
        // renderer.
        new LineChartRenderer(this, animator, viewPortHandler).drawData(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(set.getValueFormatter().getPointLabel(e), getPixelX(e.getX()),
                        getPixelY(e.getY(), set.getAxisDependency()) - dp(5), textPaint);
            }
        }
    }
}
