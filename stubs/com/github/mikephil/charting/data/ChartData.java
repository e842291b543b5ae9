// Stand-in for MPAndroidChart (not served): all data sets of a chart and their common extremes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> dataSets;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;
    private boolean highlightEnabled = true;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    @SuppressWarnings("unchecked")
    public ChartData(List<? extends T> sets) {
        dataSets = sets != null ? (List<T>) sets : new ArrayList<>();
        notifyDataChanged();
    }

    public void notifyDataChanged() { calcMinMax(); }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            yMax = Math.max(yMax, set.getYMax());
            yMin = Math.min(yMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getAxisDependency() == axis && set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        return min == Float.MAX_VALUE ? yMin : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getAxisDependency() == axis && set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        return max == -Float.MAX_VALUE ? yMax : max;
    }

    public int getDataSetCount() { return dataSets.size(); }

    public List<T> getDataSets() { return dataSets; }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : dataSets) {
            String l = set.getLabel();
            if (ignoreCase ? label.equalsIgnoreCase(l) : label.equals(l)) return set;
        }
        return null;
    }

    public void addDataSet(T set) {
        if (set == null) return;
        dataSets.add(set);
        calcMinMax();
    }

    public boolean removeDataSet(T set) {
        boolean removed = dataSets.remove(set);
        if (removed) calcMinMax();
        return removed;
    }

    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (h == null || h.getDataSetIndex() >= dataSets.size() || h.getDataSetIndex() < 0) return null;
        // Only the highlight's x picks the entry here; the library also uses the highlight's y to
        // choose among entries near that x.
        return dataSets.get(h.getDataSetIndex()).getEntryForXValue(h.getX());
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.setDrawValues(enabled);
    }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        for (T set : dataSets) set.setHighlightEnabled(enabled);
    }
}
