/*
 * Receives a row's slide-state flag and stores it on the adapter as expanded. When the row opens,
 * it also records the row's view as the adapter's deleteView. A false flag leaves deleteView
 * holding the row it had before.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class OnSlideStateChangedAction(private val adapter: QuickReplyAdapter, private val helper: BaseViewHolder) :
    (Any?) -> Unit
{
    override fun invoke(it: Any?) {
        // Anything other than a non-null Boolean throws here.
        val boo = it as Boolean
        adapter.expanded = boo
        if (boo) {
            adapter.deleteView = helper.itemView as LeftDeleteView
            val position =helper.adapterPosition
        }
    }
}
