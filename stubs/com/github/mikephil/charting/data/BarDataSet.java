// Stand-in for MPAndroidChart (not served): a set of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> values) {
        this(values, "");
    }

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public boolean isStacked() {
        for (BarEntry e : values) if (e != null && e.isStacked()) return true;
        return false;
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();
        // stacked bars reach from their lowest negative part to their highest positive sum
        for (BarEntry e : values) {
            if (e == null || !e.isStacked()) continue;
            float pos = 0f, neg = 0f;
            for (float v : e.getYVals()) {
                if (v >= 0) pos += v;
                else neg += v;
            }
            yMin = Math.min(yMin, neg);
            yMax = Math.max(yMax, pos);
        }
    }
}
