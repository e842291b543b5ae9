/*
 * Maps wheel positions to consecutive integers by their offset from minValue, without storing a
 * list.
 */
package com.dradanor.orunningplus.view.pickerView.adapter;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;

/**
 * A wheel adapter over the whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // With minValue 1, index 5 gives 6; an index outside the count gives 0.
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Integer o) {
        // A plain offset with no range check: with minValue 1, the value 0 gives -1.
        return o - minValue;
    }
}
