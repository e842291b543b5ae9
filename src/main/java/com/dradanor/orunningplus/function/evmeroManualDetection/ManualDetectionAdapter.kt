/*
 * Binds each manual-detection list item to its row by setting the item's image resource and type
 * label. It then recolours the label from theme colours that are reloaded each time a row is
 * bound.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

class ManualDetectionAdapter(layoutResId: Int, list: MutableList<ManualDetectionModelItem?>?) :
    BaseQuickAdapter<ManualDetectionModelItem, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder?, item: ManualDetectionModelItem?) {
        helper?.setImageResource(ViewIds.iv_manual_type, item!!.SelectRecuseId)
        helper?.setText(ViewIds.tv_manual_type, item!!.ModelTypeStr)

        // The theme is reloaded on every bind and kept in the field, so each bound row picks up
        // the latest saved theme colours.
        colorModel = com.dradanor.orunningplus.base.BaseActivity.loadThemeColor()

        // If the theme has no text colour, the label keeps the colour from its layout.
        if (null!=colorModel?.globalTextColor){
            // A blank colour string falls back to white. Any other value goes to Color.parseColor,
            // which throws IllegalArgumentException for a string it cannot parse.
            helper?.setTextColor(ViewIds.tv_manual_type, if (""==colorModel?.globalTextColor||TextUtils.isEmpty(colorModel?.globalTextColor)) Color.WHITE else Color.parseColor(colorModel?.globalTextColor))
        }
    }


    private var colorModel: DataColorModel? = null


}
