/*
 * Slide callback for a row: stores the state as the adapter's select mode and, on opening, makes
 * this row the adapter's deleteView and passes its position to isOpenDeleteView.
 */
package com.dradanor.orunningplus.function.worldClock

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * 描述信息:
 *
 * 时钟侧滑操作
 */
class WorldClockSlideAction(val adapter: WorldClockAdapter, val helper: BaseViewHolder):(Boolean)->Unit {
    override fun invoke(it: Boolean) {
        adapter.isSelectMode = it
        if(it){
            adapter.deleteView = helper!!.itemView as LeftDeleteView
            val position = helper.adapterPosition
            adapter.isOpenDeleteView(position)
        }
    }
}
