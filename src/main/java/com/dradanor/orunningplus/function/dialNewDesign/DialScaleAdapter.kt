/*
 * Binds each ScaleItemDial row of a BaseQuickAdapter list to four image views. A zero resource id
 * in bgIconRes, iconRes2 or selectIconRes means that image is absent, so its view id gets false
 * passed to holder.i; a non-zero id gets true and is then passed to holder.e.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import logging.Logger2
import java.util.ArrayList

class DialScaleAdapter(layoutResId: Int, data: List<ScaleItemDial?>?) :
    BaseQuickAdapter<ScaleItemDial, BaseViewHolder>(
        layoutResId, data
    ) {
    /**
     * Does nothing unless both holder and item are non-null. Each of the three optional images
     * follows the same pattern, which is holder.i(id, true) then holder.e(id, res), or
     * holder.i(id, false) alone.
     */
    override fun convert(holder: BaseViewHolder?, item: ScaleItemDial?) {

        holder?.let {
            item?.let {
                Logger2.log("item 刷新 " + item)
                val selected = item.selected
                val bgIconRes = item.bgIconRes
                val iconRes1 = item.iconRes1
                val iconRes2 = item.iconRes2
                val selectIconRes = item.selectIconRes
                if (bgIconRes != 0) {
                    holder.i(ViewIds.img_dial_design_item_bg, true)
                    holder.e(ViewIds.img_dial_design_item_bg, bgIconRes)
                } else {
                    holder.i(ViewIds.img_dial_design_item_bg, false)
                }
                // iconRes1 has no zero check, so it reaches holder.e even when it is 0.
                holder.e(ViewIds.img_dial_design_item_icon1, iconRes1)
                if (iconRes2 != 0) {
                    holder.i(ViewIds.img_dial_design_item_icon2, true)
                    holder.e(ViewIds.img_dial_design_item_icon2, iconRes2)
                } else {
                    holder.i(ViewIds.img_dial_design_item_icon2, false)
                }
                // The selection overlay is only shown for a selected item that has one
                if (selectIconRes != 0 && selected) {
                    holder.i(ViewIds.img_dial_design_item_select, true)
                    holder.e(ViewIds.img_dial_design_item_select, selectIconRes)
                } else {
                    holder.i(ViewIds.img_dial_design_item_select, false)
                }
            }
        }
    }

}
