/*
 * Serves wheel items from the list given to the constructor. The list is kept, not copied, so
 * later changes to it show up in the wheel.
 */
package com.dradanor.orunningplus.view.pickerView.adapter;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;

import java.util.List;

/**
 * A wheel adapter over a list; each item is shown by its toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index gives null instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(T o) {
        // Matches by equals and returns -1 when the item is absent.
        return items.indexOf(o);
    }
}
