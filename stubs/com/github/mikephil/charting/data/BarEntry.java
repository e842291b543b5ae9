// Stand-in for MPAndroidChart (not served): a bar, plain or stacked (several y values on one x).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return yVals; }

    public void setVals(float[] vals) {
        yVals = vals;
        setY(sum(vals));
    }

    public boolean isStacked() { return yVals != null; }

    @Override
    public BarEntry copy() {
        // Unlike the library's copy, a stacked copy here drops the data payload and clones the
        // values array.
        return yVals != null ? new BarEntry(getX(), yVals.clone()) : new BarEntry(getX(), getY(), getData());
    }
}
