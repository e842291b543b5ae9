/*
 * One row of the today list for the multi-type adapter, which picks the layout from getItemType().
 * itemType is fixed at construction, while itemData is a public mutable field.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class TodayItem implements MultiItemEntity {
    public final int itemType;
    public Object itemData;

    public TodayItem(int itemType, Object itemData) {
        this.itemType = itemType;
        this.itemData = itemData;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    public final Object getItemData() {
        return this.itemData;
    }

    @Override
    public final String toString() {
        // The leading newline puts each item on its own line when a list of them is printed.
        return "\nTodayData(itemType=" + this.itemType + ", itemData=" + this.itemData + ")";
    }
}
