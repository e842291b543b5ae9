// Stand-in for MPAndroidChart (not served): a chart with an x axis and left/right y axes: grid, axis lines and
// labels drawn plainly, value<->pixel mapping, and tap-to-select of the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected int maxVisibleCount = 100;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean pinchZoom;
    protected boolean doubleTapToZoomEnabled = true;
    protected boolean drawGridBackground;
    protected boolean drawBorders;
    protected int gridBackgroundColor = Color.rgb(240, 240, 240);
    protected int borderColor = Color.BLACK;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }

    public int getMaxVisibleCount() { return maxVisibleCount; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setBorderColor(int color) { borderColor = color; }

    /** This chart has no zoom of its own, so the whole range is always in view; only redraws. */
    public void fitScreen() {
        invalidate();
    }

    /** x range the x axis spans (the data's, widened by subclasses such as bar charts). */
    protected float xMinData() { return data.getXMin(); }

    protected float xMaxData() { return data.getXMax(); }

    @Override
    protected void calcMinMax() {
        if (data == null) return;
        xAxis.calculate(xMinData(), xMaxData());
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public void calculateOffsets() {
        float left = dp(extraLeftOffset), right = dp(extraRightOffset);
        float top = dp(extraTopOffset), bottom = dp(extraBottomOffset);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxLabelWidth(axisLeft) + dp(axisLeft.getXOffset()) + dp(4);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += maxLabelWidth(axisRight) + dp(axisRight.getXOffset()) + dp(4);
        }
        float xLabelHeight = dp(xAxis.getTextSize()) + dp(xAxis.getYOffset());
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            XAxis.XAxisPosition p = xAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += xLabelHeight;
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += xLabelHeight;
        }
        // The library's minimum offset is 15dp, not 10dp, and it keeps room for the legend, which
        // is not done here although drawLegend paints at the view's bottom edge.
        float min = dp(10);
        viewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));
    }

    private float maxLabelWidth(AxisBase axis) {
        applyText(axis);
        float w = 0f;
        for (int i = 0; i < axis.entries.length; i++) w = Math.max(w, textPaint.measureText(axis.getFormattedLabel(i)));
        return w;
    }

    public float getPixelX(float x) {
        float range = xAxis.getAxisRange();
        if (range == 0f) return viewPortHandler.contentLeft();
        return viewPortHandler.contentLeft() + (x - xAxis.getAxisMinimum()) / range * viewPortHandler.contentWidth();
    }

    public float getPixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.getAxisRange();
        if (range == 0f) return viewPortHandler.contentBottom();
        float frac = (y - axis.getAxisMinimum()) / range;
        if (axis.isInverted()) frac = 1f - frac;
        return viewPortHandler.contentBottom() - frac * viewPortHandler.contentHeight();
    }

    public float getValueX(float px) {
        float w = viewPortHandler.contentWidth();
        if (w == 0f) return xAxis.getAxisMinimum();
        return xAxis.getAxisMinimum() + (px - viewPortHandler.contentLeft()) / w * xAxis.getAxisRange();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float l = viewPortHandler.contentLeft(), r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop(), b = viewPortHandler.contentBottom();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        // vertical grid lines for the x labels, horizontal ones for the y labels
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (float v : xAxis.entries) {
                float px = getPixelX(v);
                canvas.drawLine(px, t, px, b, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            gridPaint(axis);
            for (float v : axis.entries) {
                float py = getPixelY(v, axis.getAxisDependency());
                canvas.drawLine(l, py, r, py, paint);
            }
        }
        paint.setPathEffect(null);
        int save = canvas.save();
        // The clip reaches 2dp above the content, where the library clips data to the content
        // rectangle itself.
        canvas.clipRect(l, Math.max(0, t - dp(2)), r, b);
        if (renderer != null) renderer.drawData(canvas);
        else drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
        if (data.getEntryCount() < maxVisibleCount) drawValues(canvas);
        drawAxes(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawLegend(canvas);
    }

    private void gridPaint(AxisBase axis) {
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawValues(Canvas canvas) {
    }

    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) return;
        for (Highlight h : indicesToHighlight) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX());
            if (e == null) continue;
            float px = getPixelX(e.getX());
            float py = getPixelY(e.getY(), set.getAxisDependency());
            h.setDraw(px, py);
            paint.setStyle(Paint.Style.STROKE);
            // Always the library's default highlight colour and a 1dp line, ignoring the set's
            // own; the library's line charts also draw a horizontal line by default, and its bar
            // charts shade the highlighted bar instead.
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(dp(1));
            canvas.drawLine(px, viewPortHandler.contentTop(), px, viewPortHandler.contentBottom(), paint);
        }
    }

    private void drawAxes(Canvas canvas) {
        float l = viewPortHandler.contentLeft(), r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop(), b = viewPortHandler.contentBottom();
        if (xAxis.isEnabled()) {
            XAxis.XAxisPosition p = xAxis.getPosition();
            boolean bottom = p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED
                    || p == XAxis.XAxisPosition.BOTTOM_INSIDE;
            boolean top = p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED
                    || p == XAxis.XAxisPosition.TOP_INSIDE;
            if (xAxis.isDrawAxisLineEnabled()) {
                axisLinePaint(xAxis);
                if (bottom) canvas.drawLine(l, b, r, b, paint);
                if (top) canvas.drawLine(l, t, r, t, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                applyText(xAxis);
                textPaint.setTextAlign(Paint.Align.CENTER);
                float off = dp(xAxis.getYOffset());
                for (int i = 0; i < xAxis.entries.length; i++) {
                    float px = getPixelX(xAxis.entries[i]);
                    String label = xAxis.getFormattedLabel(i);
                    if (bottom) {
                        float y = p == XAxis.XAxisPosition.BOTTOM_INSIDE ? b - off : b + off + textPaint.getTextSize();
                        canvas.drawText(label, px, y, textPaint);
                    }
                    if (top) {
                        float y = p == XAxis.XAxisPosition.TOP_INSIDE ? t + off + textPaint.getTextSize() : t - off;
                        canvas.drawText(label, px, y, textPaint);
                    }
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float x = left ? l : r;
            if (axis.isDrawAxisLineEnabled()) {
                axisLinePaint(axis);
                canvas.drawLine(x, t, x, b, paint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            applyText(axis);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            float gap = dp(axis.getXOffset()) + dp(2);
            float tx;
            if (left) {
                textPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                tx = outside ? x - gap : x + gap;
            } else {
                textPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                tx = outside ? x + gap : x - gap;
            }
            for (int i = 0; i < axis.entries.length; i++) {
                float py = getPixelY(axis.entries[i], axis.getAxisDependency());
                canvas.drawText(axis.getFormattedLabel(i), tx, py + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private void axisLinePaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(axis.getAxisLineWidth());
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || data == null) return;
        applyText(legend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float size = textPaint.getTextSize();
        float x = dp(5);
        float y = getHeight() - dp(3);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            String label = set.getLabel();
            // One entry per labelled set in its first colour only, laid in a single row from the
            // bottom left with no wrapping, whatever the legend's position, orientation or form;
            // any form but NONE is drawn as a square of the text size.
            if (label == null || label.isEmpty()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (legend.getForm() != Legend.LegendForm.NONE) canvas.drawRect(x, y - size, x + size, y, paint);
            x += size + dp(4);
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + dp(10);
        }
    }

    /** The entry nearest to the tap: closest x first, then closest pixel y among the sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) return null;
        float xValue = getValueX(x);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(xValue);
            if (e == null) continue;
            float dx = getPixelX(e.getX()) - x;
            float dy = getPixelY(e.getY(), set.getAxisDependency()) - y;
            // x gaps weigh four times y gaps here, where the library uses plain pixel distance and
            // drops entries beyond its maximum highlight distance, so here a tap far from every
            // entry still selects the nearest one.
            float dist = dx * dx * 4 + dy * dy;
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
