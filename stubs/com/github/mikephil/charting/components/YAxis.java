// Stand-in for MPAndroidChart (not served): a vertical axis (left or right) with headroom above/below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    /** Headroom in percent of the data range. */
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean inverted;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
        xOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return dependency; }

    public YAxisLabelPosition getLabelPosition() { return labelPosition; }

    public void setPosition(YAxisLabelPosition position) { labelPosition = position; }

    public float getSpaceTop() { return spaceTop; }

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getSpaceBottom() { return spaceBottom; }

    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    public boolean isInverted() { return inverted; }

    public void setInverted(boolean inverted) { this.inverted = inverted; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // Flat data (all values 50) gets headroom from max(1, |50|) = 50 in this stub, giving 45
        // to 55 with the default 10 percent. MPAndroidChart widens flat data by 1 each side first,
        // giving 48.8 to 51.2.
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        float min = dataMin - range / 100f * spaceBottom;
        float max = dataMax + range / 100f * spaceTop;
        super.calculate(min, max);
    }
}
