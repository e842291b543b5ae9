/*
 * Turns a chart axis value into text by using it as an index into a fixed label array. The float
 * is cast to int, so its fraction is dropped toward zero. An index outside the array, or a null
 * entry, yields the value's own float text instead of a label.
 */
package app.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.collections.ArraysKt;

/**
 * Axis label formatter. Extends {@link ChartLabelFormatter}; looks up the label by index in the given array,
 * falling back to the numeric value when the index has no label.
 */
public final class AxisLabelFormatter extends ValueFormatter {
    /**
     * Selects a branch in getAxisLabel, but every branch runs the same lookup, so this value has
     * no effect on the label produced.
     */
    public final int dimension;
    public final String[] labels;

    public AxisLabelFormatter(String[] labels, int dimension) {
        this.dimension = dimension;
        this.labels = labels;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        // All ten branches, cases 0 through 8 and default, compute an identical result.
        switch (dimension) {
            case 0: {
                // Example: with labels {"Mon","Tue","Wed"}, a value of 1.9 casts to 1 and returns
                // "Tue"; 3.0 is past the end, so getOrNull gives null and the result is "3.0";
                // -0.5 casts to 0 and returns "Mon"; -1.2 casts to -1 and returns "-1.2".
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 1: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 2: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 3: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 4: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 5: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 6: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 7: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            case 8: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
            default: {
                String result = ArraysKt.getOrNull(labels, (int) value);
                return result == null ? String.valueOf(value) : result;
            }
        }
    }
}
