/*
 * Marks the adapter editable while a history row is swiped open and stores that row as deleteView.
 * Closing the row leaves deleteView pointing at it.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class HistoryItemSwipeStateLambda(
    val adapter: MyTrackHistoryAdapter,
    val helper: BaseViewHolder
) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        adapter.editable = isOpen
        if (isOpen) {
            adapter.deleteView = helper.itemView as LeftDeleteView
        }
    }
}
