/*
 * Handles clicks in the scale fragment's two pickers and sends the choice to the custom dial
 * activity. Kind 0 is a single-selection colour picker that sends the clicked item's tint colour.
 * Any other kind is a scale picker that toggles the clicked item, deselects the rest, and sends a
 * bitmap decoded from the clicked item's first icon. In both cases the adapter redraws the
 * previous row and the clicked row, and the activity is updated only after the list flags have
 * changed.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public final class DialScaleItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final DialScaleAdapter adapter;
    public final ScaleFragment fragment;
    public final int kind;
    /**
     * Must hold ScaleItemModel items in the adapter's order, because click positions index it
     * directly.
     */
    public final List list;

    public DialScaleItemListener(ArrayList arrayList, DialScaleAdapter dialScaleAdapter, ScaleFragment scaleFragment, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.adapter = dialScaleAdapter;
        this.fragment = scaleFragment;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int kind = this.kind;
        ScaleFragment scaleFragment = this.fragment;
        RecyclerView.Adapter adapter = this.adapter;
        List list = this.list;
        switch (kind) {
            case 0: {
                int defaultPosition = ScaleFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(list, "$itemColorList");
                Intrinsics.checkNotNullParameter(adapter, "$dialAdapter");
                Intrinsics.checkNotNullParameter(scaleFragment, "this$0");
                String tag = LogConfig.TAG;
                Logger2.log("点击位置：" + position);
                int size = list.size();
                // Stays 0 when nothing was selected, so row 0 is redrawn too. Example: with row 3
                // selected and row 1 clicked, rows 3 and 1 are redrawn and setScaleColor receives
                // row 1's tint.
                int previous = 0;
                for (int index = 0; index < size; index++) {
                    if (((ScaleItemModel) list.get(index)).selected) {
                        ((ScaleItemModel) list.get(index)).selected = false;
                        previous = index;
                    }
                }
                ScaleItemModel scaleItemModel = (ScaleItemModel) list.get(position);
                scaleItemModel.selected = true;
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                // The colour is sent even when the clicked row was already selected.
                scaleFragment.getCustomDialActivity().setScaleColor(scaleItemModel.tintColor);
                return;
            }
            default: {
                int defaultPosition = ScaleFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(list, "$itemScaleList");
                Intrinsics.checkNotNullParameter(adapter, "$scaleAdapter");
                Intrinsics.checkNotNullParameter(scaleFragment, "this$0");
                ScaleItemModel clickedItem = (ScaleItemModel) list.get(position);
                // Toggled before the loop, and the loop skips the clicked index, so clicking a
                // selected row leaves nothing selected.
                clickedItem.selected = !clickedItem.selected;
                int size = list.size();
                // Starts at the clicked position, so when no other row was selected the same row
                // is redrawn twice, rather than row 0.
                int previous = position;
                for (int index = 0; index < size; index++) {
                    if (((ScaleItemModel) list.get(index)).selected && index != position) {
                        ((ScaleItemModel) list.get(index)).selected = false;
                        previous = index;
                    }
                }
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                // Decoded from iconRes1 whether the click selected or deselected the row, so
                // deselecting still sends that item's bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(scaleFragment.getResources(), clickedItem.iconRes1);
                // Throws NullPointerException if the resource cannot be decoded into a bitmap,
                // before the activity is updated.
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource");
                scaleFragment.getCustomDialActivity().setScaleBitmap(bitmap);
                return;
            }
        }
    }
}
