// Stand-in for MPAndroidChart (not served): a set drawn as a line, with optional circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private List<Integer> circleColors = new ArrayList<>();
    private float circleRadius = 4f;
    /** Also set directly by callers ({@code set.drawCircles = false}). */
    public boolean drawCircles = true;
    public boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    /**
     * Null by default here, which makes this file's renderer fill down to the axis minimum; the
     * library starts with, and falls back on null to, its default fill formatter.
     */
    private IFillFormatter fillFormatter;
    private boolean dashedLine;
    private boolean dashedHighlightLine;

    public LineDataSet(List<Entry> values) {
        this(values, "");
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    @Override
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    public void setCircleColors(List<Integer> colors) { circleColors = colors; }

    @Override
    public int getCircleColor(int index) { return circleColors.get(Math.abs(index) % circleColors.size()); }

    @Override
    public float getCircleRadius() { return circleRadius; }

    /**
     * The radius is stored as given, while the library converts it from dp to pixels and ignores
     * radii below 1.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    @Override
    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    @Override
    public boolean isDrawFilledEnabled() { return drawFilled; }

    @Override
    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    @Override
    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    @Override
    public IFillFormatter getFillFormatter() { return fillFormatter; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    /**
     * The three dash lengths are ignored and only the flag is set; the library builds a dash
     * effect from them.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dashedLine = true; }

    public void disableDashedLine() { dashedLine = false; }

    @Override
    public boolean isDashedLineEnabled() { return dashedLine; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { dashedHighlightLine = true; }

    public void disableDashedHighlightLine() { dashedHighlightLine = false; }
}
