// Stand-in for MPAndroidChart (not served): a data set holding its entries and their extremes.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> values;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        super(label);
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    public List<T> getValues() { return values; }

    public void setValues(List<T> values) {
        this.values = values != null ? values : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    @Override
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : values) {
            if (e == null) continue;
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public T getEntryForIndex(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    /** The entry whose x is closest to the given x. */
    @Override
    public T getEntryForXValue(float xValue) {
        // A linear scan for the closest x works on unsorted values here, while the library
        // binary-searches and expects entries sorted by x.
        T best = null;
        for (T e : values) {
            if (e == null) continue;
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    @Override
    public int getEntryIndex(T e) { return values.indexOf(e); }

    public boolean addEntry(T e) {
        if (e == null) return false;
        values.add(e);
        calcMinMax();
        return true;
    }

    public boolean removeEntry(T e) {
        boolean removed = values.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    public void clear() {
        values.clear();
        calcMinMax();
    }

    @Override
    public float getYMin() { return yMin; }

    @Override
    public float getYMax() { return yMax; }

    @Override
    public float getXMin() { return xMin; }

    @Override
    public float getXMax() { return xMax; }
}
