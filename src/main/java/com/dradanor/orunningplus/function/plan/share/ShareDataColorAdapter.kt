/*
 * Draws the two data-colour tiles with the same layout and view ids as the background grid.
 * convert passes each item's viewId and selected flag to the holder. The activity moves the single
 * selected flag and refreshes the adapter.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.ViewIds
import java.util.ArrayList

class ShareDataColorAdapter(layoutResId: Int, data: ArrayList<ItemSelectBean>)
    : BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder?, item: ItemSelectBean) {
        helper?.run {
            e(ViewIds.img_plan_share_bg, item.viewId)
            i(ViewIds.img_plan_share_select, item.selected)
        }
    }
}
