/*
 * Binds one language row per LanguageTable entry. Index 0 gives the label and index 2 gives the
 * code. The code is checked against the stored "APP_LANGUAGE" to show or hide the tick. On every
 * bind the saved theme is loaded again through UiHelpers with the "THEME" preference (default 2),
 * and its global text color is applied to the label.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope

class LanguageAdapter(layoutResId: Int, data: MutableList<Array<String>>) :
    BaseQuickAdapter<Array<String>, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on each convert call, so it holds the theme loaded for the row bound last.
     */
    var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: Array<String>?) {
        helper?.setText(ViewIds.tv_language, item?.get(0))
        val ivOK: ImageView? = helper?.getView(ViewIds.iv_ok)
        val language = item?.get(2).toString()
        // The match is by substring. A row is ticked whenever its code occurs anywhere in the
        // stored value, not only when the two are equal.
        if (SharedPrefUtils.getString("APP_LANGUAGE", "auto").contains(language)) {
            ivOK?.visibility = View.VISIBLE
        } else
            ivOK?.visibility = View.GONE
        // Loads the colors of the saved theme synchronously
        themeColor = UiHelpers.awaitResult(
            UiHelpers.startLoad(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3),
            null
        ) as DataColorModel?
        if (themeColor?.globalTextColor != null) {
            // Runs only when the theme has a global text color; otherwise the label keeps whatever
            // color the row's view already has.
            helper?.setTextColor(
                ViewIds.tv_language,
                if (themeColor?.globalTextColor != null && themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) Color.parseColor(themeColor?.globalTextColor) else R.color.white
            )
        }
    }
}
