package com.dradanor.orunningplus.view.wheelView.adapter;

/**
 * The items a {@link com.dradanor.orunningplus.view.wheelView.view.MyWheelView} shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
