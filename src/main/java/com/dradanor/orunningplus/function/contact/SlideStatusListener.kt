/*
 * Records in the adapter whether a row's slide-to-delete is open, and when it opens, stores that
 * row's LeftDeleteView in the adapter. Closing only clears the flag and leaves the last stored
 * view in place.
 */
package com.dradanor.orunningplus.function.contact

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class SlideStatusListener(
    private val adapter: ContactAdapter,
    private val helper: BaseViewHolder
) : Function1<Boolean, Unit> {
    
    override fun invoke(isOpen: Boolean) {
        adapter.isSwipeOpen = isOpen
        if (isOpen) {
            adapter.leftDeleteView = helper.itemView as LeftDeleteView
            helper.adapterPosition
        }
    }
    
}
