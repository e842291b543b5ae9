/*
 * Binds each ElementImageModel to a list row. The row shows the selected icon when the item is
 * marked selected and the normal icon otherwise, and shows the element name. The name is tinted
 * with the theme's global text colour. The theme colour is fetched once in the constructor and
 * kept in themeColor, so every row bound later uses that same value.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope

class ElementSelectAdapter : BaseQuickAdapter<ElementImageModel, BaseViewHolder> {
    /**
     * Stays null when no theme was found, and then rows keep their layout's own text colour.
     */
    var themeColor: DataColorModel? = null

    constructor(layoutResId: Int, data: ArrayList<ElementImageModel>) : super(layoutResId, data) {
        // Theme colours are loaded synchronously from the stored "THEME" setting
        themeColor = UiHelpers.runBlockingFlow(
            UiHelpers.createCoroutineFlow(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3),
            null
        ) as DataColorModel?
    }

    override fun convert(helper: BaseViewHolder?, item: ElementImageModel?) {
        if (item != null) {
            var imgElementInput = item.iconRes
            // The selected flag chooses between the two icons, so a row with selected = true shows
            // selectIconRes in place of iconRes.
            if (item.selected) {
                imgElementInput = item.selectIconRes
            }

            helper?.e(ViewIds.img_dial_design_element_icon, imgElementInput)
            helper?.g(ViewIds.tv_dial_design_element_name, item.dialElementName)
            // Skipped entirely when themeColor or its global text colour is null.
            if (themeColor?.getGlobalTextColor() != null && helper != null) {
                // An empty colour string falls back to white, since Color.parseColor would
                // throw on it.
                helper.h(
                    ViewIds.tv_dial_design_element_name,
                    if (themeColor?.getGlobalTextColor() == "" || TextUtils.isEmpty(themeColor?.getGlobalTextColor())) Color.WHITE else Color.parseColor(
                        themeColor?.getGlobalTextColor()
                    )
                )
            }
        }
    }
}
