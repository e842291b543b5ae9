/*
 * Keeps a single selection in a list of ScaleItemModel rows shown by a DialScaleAdapter. On a
 * click it clears every selected flag, marks the clicked row, and asks the adapter to redraw the
 * old row and the new row. Both branches of the kind switch run the same steps on the list they
 * were given.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DialItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    /**
     * Must hold ScaleItemModel items in the adapter's order, because click positions are used
     * directly as indexes into it. A position past the end throws IndexOutOfBoundsException.
     */
    public final List list;
    public final DialScaleAdapter adapter;

    public DialItemSelectListener(ArrayList arrayList, DialScaleAdapter dialScaleAdapter, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.adapter = dialScaleAdapter;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        List list = this.list;
        switch (kind) {
            case 0: {
                int defaultIndex = NumberFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(list, "$itemColorList");
                Intrinsics.checkNotNullParameter(adapter, "$dialAdapter");
                int size = list.size();
                // Stays 0 when nothing was selected, so row 0 is redrawn along with the clicked
                // row. If several flags were set, all of them are cleared, but only the last such
                // index is redrawn.
                int previous = 0;
                for (int index = 0; index < size; index++) {
                    if (((ScaleItemModel) list.get(index)).selected) {
                        ((ScaleItemModel) list.get(index)).selected = false;
                        previous = index;
                    }
                }
                ((ScaleItemModel) list.get(position)).selected = true;
                // Example: with row 2 selected and row 4 clicked, previous is 2, so rows 2 and 4
                // are redrawn. Clicking the row that is already selected clears it, sets it again,
                // and redraws that row twice.
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                return;
            }
            // The same steps as case 0, applied to the number list and its adapter.
            default: {
                int defaultIndex = NumberFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(list, "$itemNumberList");
                Intrinsics.checkNotNullParameter(adapter, "$numberAdapter");
                int size = list.size();
                int previous = 0;
                for (int index = 0; index < size; index++) {
                    if (((ScaleItemModel) list.get(index)).selected) {
                        ((ScaleItemModel) list.get(index)).selected = false;
                        previous = index;
                    }
                }
                ((ScaleItemModel) list.get(position)).selected = true;
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
