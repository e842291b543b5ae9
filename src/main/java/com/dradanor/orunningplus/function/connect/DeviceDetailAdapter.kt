/*
 * Quick adapter over untyped items with layout 0 and no initial data; convert hands each item to
 * ItemChecks.checkItem and requires a non-null holder.
 */
package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.ItemChecks

class DeviceDetailAdapter protected constructor() : BaseQuickAdapter<Any?, BaseViewHolder>(0, null) {
    override fun convert(viewHolder: BaseViewHolder?, item: Any?) {
        ItemChecks.checkItem(item)
        viewHolder!!
        // Binding an item is not supported and always fails
        throw NullPointerException()
    }
}
