// Stand-in for MPAndroidChart (not served): draws each line set (line, fill down to the fill position, circles).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider chart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = chart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        YAxis.AxisDependency dep = dataSet.getAxisDependency();
        int count = Math.max(1, Math.round(dataSet.getEntryCount() * animator.getPhaseX()));
        float phaseY = animator.getPhaseY();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            xs[i] = chart.getPixelX(e.getX());
            ys[i] = chart.getPixelY(e.getY() * phaseY, dep);
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        LineDataSet.Mode mode = dataSet.getMode();
        for (int i = 1; i < count; i++) {
            if (mode == LineDataSet.Mode.STEPPED) {
                line.lineTo(xs[i], ys[i - 1]);
                line.lineTo(xs[i], ys[i]);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (xs[i - 1] + xs[i]) / 2f;
                // Both bezier modes use midpoint control points here, as the library does only for
                // HORIZONTAL_BEZIER; its CUBIC_BEZIER uses neighbour-based tangents and the cubic
                // intensity.
                line.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            float fillY = dataSet.getFillFormatter() != null
                    ? dataSet.getFillFormatter().getFillPosition(dataSet, chart)
                    : chart.getAxis(dep).getAxisMinimum();
            float fillPx = chart.getPixelY(fillY, dep);
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], fillPx);
            fill.lineTo(xs[0], fillPx);
            fill.close();
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(dataSet.getFillColor());
            renderPaint.setAlpha(dataSet.getFillAlpha());
            c.drawPath(fill, renderPaint);
            renderPaint.setAlpha(255);
        }
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(dataSet.getLineWidth());
        renderPaint.setColor(dataSet.getColor());
        // The dashed-line flag is never read, so lines always draw solid, whereas the library
        // applies the set's dash effect.
        c.drawPath(line, renderPaint);
        if (dataSet.isDrawCirclesEnabled()) {
            renderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                renderPaint.setColor(dataSet.getCircleColor(i));
                c.drawCircle(xs[i], ys[i], dataSet.getCircleRadius(), renderPaint);
            }
        }
    }
}
