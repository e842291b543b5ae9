/*
 * Draws each background tile on the share screen from an ItemSelectBean. convert passes the item's
 * viewId together with the background image id, and its selected flag together with the
 * selection-mark id, to the holder. The activity changes the flags and then calls
 * notifyDataSetChanged.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.ViewIds
import java.util.ArrayList

class PlanShareBgAdapter(layoutResId: Int, data: ArrayList<ItemSelectBean>)
    : BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder?, item: ItemSelectBean) {
        helper?.run {
            e(ViewIds.img_plan_share_bg, item.viewId)
            i(ViewIds.img_plan_share_select, item.selected)
        }
    }
}
