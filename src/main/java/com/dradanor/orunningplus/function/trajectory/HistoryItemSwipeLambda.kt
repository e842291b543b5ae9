/*
 * Reacts to a history row's swipe. While the row is open, the adapter is marked editable and keeps
 * that row's LeftDeleteView. On close, only editable is cleared.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class HistoryItemSwipeLambda(
    private val adapter: MyTrackHistoryAdapter,
    private val helper: BaseViewHolder
) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        adapter.editable = isOpen
        if (isOpen) {
            adapter.deleteView = helper.itemView as LeftDeleteView
        }
    }
}
