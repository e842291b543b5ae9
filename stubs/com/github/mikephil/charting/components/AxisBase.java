// Stand-in for MPAndroidChart (not served): an axis: its range, label count/spacing, formatter, grid and line styling.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    protected ValueFormatter valueFormatter;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    /** These three are also set directly by callers ({@code xAxis.drawGridLines = false}). */
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    protected boolean centerAxisLabels;
    protected DashPathEffect gridDashPathEffect;
    protected boolean customAxisMin;
    protected boolean customAxisMax;
    protected float axisMinimum;
    protected float axisMaximum;
    /** The label values computed for the current range. */
    public float[] entries = new float[0];

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void resetAxisMinimum() { customAxisMin = false; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void resetAxisMaximum() { customAxisMax = false; }

    public boolean isAxisMinCustom() { return customAxisMin; }

    public boolean isAxisMaxCustom() { return customAxisMax; }

    public float getAxisRange() { return Math.abs(axisMaximum - axisMinimum); }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableGridDashedLine(float lineLength, float spaceLength) {
        enableGridDashedLine(lineLength, spaceLength, 0f);
    }

    public void disableGridDashedLine() { gridDashPathEffect = null; }

    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }

    /** Sets the range from the data's extremes (unless the caller fixed it) and computes the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            if (!customAxisMin) min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        computeEntries();
    }

    protected void computeEntries() {
        float min = axisMinimum;
        float max = axisMaximum;
        double range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            entries = new float[0];
            return;
        }
        if (forceLabels) {
            entries = new float[labelCount];
            float step = (float) range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) entries[i] = min + step * i;
            return;
        }
        double interval = niceInterval(range / Math.max(1, labelCount - 1));
        if (granularityEnabled && interval < granularity) interval = granularity;
        double first = Math.ceil(min / interval) * interval;
        if (centerAxisLabels) first -= interval;
        double last = Math.floor(max / interval) * interval;
        int n = 0;
        for (double f = first; f <= last + interval * 1e-6; f += interval) n++;
        entries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            entries[i] = (float) (centerAxisLabels ? f + interval / 2 : f);
        }
    }

    private static double niceInterval(double raw) {
        if (raw <= 0 || Double.isInfinite(raw) || Double.isNaN(raw)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double leading = Math.round(raw / magnitude);
        if (leading > 5) leading = 10;
        return leading * magnitude;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entries.length) return "";
        return getValueFormatter().getAxisLabel(entries[index], this);
    }
}
