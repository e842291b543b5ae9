// Stand-in for MPAndroidChart (not served): a bar chart (plain or stacked bars, optional value labels above them).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    /**
     * Fixed, with no setter; the library takes each set's own bar shadow colour instead.
     */
    private int barShadowColor = Color.rgb(215, 215, 215);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() { return data; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public boolean isDrawBarShadowEnabled() { return drawBarShadow; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }

    /**
     * Stored but never read: xMinData and xMaxData always widen the x range by half a bar width,
     * which the library does only with fit bars on.
     */
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    @Override
    protected float xMinData() { return data.getXMin() - data.getBarWidth() / 2f; }

    @Override
    protected float xMaxData() { return data.getXMax() + data.getBarWidth() / 2f; }

    @Override
    protected void calcMinMax() {
        if (data == null) return;
        super.calcMinMax();
        // bars grow from zero: keep zero inside an automatic y range
        if (!axisLeft.isAxisMinCustom() && data.getYMin() >= 0) {
            axisLeft.calculate(0f, Math.max(data.getYMax(), 0f));
        }
        if (!axisRight.isAxisMinCustom() && data.getYMin() >= 0) {
            axisRight.calculate(0f, Math.max(data.getYMax(), 0f));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        // Only phaseY applies, so animateX shows nothing here, unlike the library, which draws
        // only a phaseX share of each set's entries.
        float phaseY = animator.getPhaseY();
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            // as the library's renderer: the colours go to the drawn rectangles in turn, each stack
            // value of each entry one rectangle
            int rect = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e == null) continue;
                float left = getPixelX(e.getX() - half), right = getPixelX(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(barShadowColor);
                    canvas.drawRect(left, viewPortHandler.contentTop(), right, viewPortHandler.contentBottom(), paint);
                }
                float[] vals = e.getYVals();
                if (vals == null) {
                    paint.setColor(set.getColor(rect++));
                    canvas.drawRect(left, getPixelY(e.getY() * phaseY, set.getAxisDependency()), right,
                            getPixelY(0f, set.getAxisDependency()), paint);
                } else {
                    float pos = 0f, neg = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float v = vals[k];
                        float from, to;
                        if (v >= 0) {
                            from = pos;
                            to = pos += v;
                        } else {
                            from = neg;
                            to = neg += v;
                        }
                        paint.setColor(set.getColor(rect++));
                        canvas.drawRect(left, getPixelY(to * phaseY, set.getAxisDependency()), right,
                                getPixelY(from * phaseY, set.getAxisDependency()), paint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e == null) continue;
                float top = getPixelY(e.getY() * animator.getPhaseY(), set.getAxisDependency());
                float y = drawValueAboveBar ? top - dp(4) : top + textPaint.getTextSize() + dp(2);
                // One getBarLabel per entry at the total's top, with the typeface cleared; the
                // library labels each stack value of stacked entries and puts labels of negative
                // bars below them.
                canvas.drawText(set.getValueFormatter().getBarLabel(e), getPixelX(e.getX()), y, textPaint);
            }
        }
    }
}
