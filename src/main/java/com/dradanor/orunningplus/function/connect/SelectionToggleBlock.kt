/*
 * Callback for a row's swipe state that records on MySmartDeviceAdapter whether a row is slid open
 * and, when one opens, which row view it is.
 */
package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class SelectionToggleBlock(private val adapter: MySmartDeviceAdapter, private val helper: BaseViewHolder) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        adapter.isSlideOpen = it
        if (it) {
            // The adapter keeps only the last opened view, and closing does not clear it.
            adapter.deleteView = helper.itemView as LeftDeleteView
            helper.adapterPosition
        }
    }

}
