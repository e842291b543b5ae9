/*
 * Multi-type adapter over DeviceSelectItem rows, created without data, whose convert branches on
 * the holder's view type and passes type 0 and type 1 items to ItemChecks.checkItem. Type 1 rows
 * contain a nested RecyclerView, rv_device_detaill, that receives a two-column GridLayoutManager
 * built on the application context. View types other than 0 and 1 match no branch and bind
 * nothing.
 */
package com.dradanor.orunningplus.function.connect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import common.ItemChecks
import entity.DeviceSelectItem

class DeviceSelectAdapter protected constructor() : BaseMultiItemQuickAdapter<DeviceSelectItem, BaseViewHolder>(null) {
    override fun convert(viewHolder: BaseViewHolder?, item: DeviceSelectItem) {
        val device = item
        // Both view types end in an exception; type 1 first sets up a two-column grid
        when (viewHolder!!.itemViewType) {
            0 -> {
                ItemChecks.checkItem(device)
                throw NullPointerException()
            }
            1 -> {
                ItemChecks.checkItem(device)
                viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rv_device_detaill).layoutManager =
                    GridLayoutManager(OSportApplication.getContext(), 2)
                throw NullPointerException()
            }
        }
    }
}
