// Stand-in for MPAndroidChart (not served): a data set's styling (colours, label, value text, highlight and visibility).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<Integer> colors = new ArrayList<>();
    private String label = "DataSet";
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private boolean highlightEnabled = true;
    private boolean visible = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public BaseDataSet(String label) {
        colors.add(Color.rgb(140, 234, 255));
        // A null label keeps "DataSet" here, whereas the library stores the null label as given.
        if (label != null) this.label = label;
    }

    @Override
    public String getLabel() { return label; }

    @Override
    public void setLabel(String label) { this.label = label; }

    @Override
    public int getColor() { return colors.get(0); }

    /**
     * Math.abs lets a negative index pick a colour here; the library takes index modulo the colour
     * count as is, so a negative index fails there.
     */
    @Override
    public int getColor(int index) { return colors.get(Math.abs(index) % colors.size()); }

    @Override
    public List<Integer> getColors() { return colors; }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list keeps a copy of the current colours here; the library stores
        // whatever list it is given.
        this.colors = colors == null || colors.isEmpty() ? new ArrayList<>(this.colors) : colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }

    @Override
    public boolean isDrawValuesEnabled() { return drawValues; }

    @Override
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() {
        };
        return valueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    @Override
    public int getValueTextColor() { return valueTextColor; }

    @Override
    public void setValueTextColor(int color) { valueTextColor = color; }

    @Override
    public float getValueTextSize() { return valueTextSize; }

    @Override
    public void setValueTextSize(float size) { valueTextSize = size; }

    private float formSize = Float.NaN;
    private float formLineWidth = Float.NaN;

    /** The size of this set's legend square. */
    public float getFormSize() { return formSize; }

    public void setFormSize(float size) { formSize = size; }

    public float getFormLineWidth() { return formLineWidth; }

    public void setFormLineWidth(float width) { formLineWidth = width; }

    @Override
    public boolean isHighlightEnabled() { return highlightEnabled; }

    @Override
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    @Override
    public boolean isVisible() { return visible; }

    @Override
    public void setVisible(boolean visible) { this.visible = visible; }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
}
