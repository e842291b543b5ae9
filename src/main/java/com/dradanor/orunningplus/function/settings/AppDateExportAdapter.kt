/*
 * Binds one LogModel per row of the log list, filling in the user name, the formatted date and a
 * sentence describing the change, then coloring the row. For each row, convert reads the theme
 * again from the "THEME" preference (default 2) through UiHelpers and stores it in themeColor. The
 * theme's nav colors style the text and row background, and its background color list gives a
 * gradient or a solid fill. Color strings go through toColor, which maps an empty string to white.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope

class AppDateExportAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<LogModel, BaseViewHolder>
        (layoutResId, emptyList()) {


    override fun convert(holder: BaseViewHolder?, item2: LogModel?) {

        val item = item2
        val ll_app_export_date_bgk: LinearLayout? = holder?.getView<LinearLayout>(ViewIds.ll_app_export_date_bgk)
        val tv_app_export_date_name =
            holder?.getView<ThemeTextView>(ViewIds.tv_app_export_date_name)
        val tv_app_export_date_time =
            holder?.getView<ThemeTextView>(ViewIds.tv_app_export_date_time)
        val tv_app_export_value =
            holder?.getView<ThemeTextView>(ViewIds.tv_app_export_value)
        tv_app_export_date_name?.text = item?.userName
        tv_app_export_date_time?.text = TimeUtils.formatDate(item?.date)

        // A null item also passes this test, since null differs from "", so the !! below is
        // reached only with a non-null item. For example, old "5" and new "6" give: Change
        // <eventType> form "5" to "6". When both values are empty, no branch sets the text.
        if (item?.oldValue != "" && item?.newValue != "") {
            tv_app_export_value?.text =
                "Change ${item?.eventType} form \"${item?.oldValue}\" to \"${item?.newValue}\""
        } else if (item!!.oldValue == "" && item.newValue != "") {
            tv_app_export_value?.text =
                "Change ${item.eventType} to \"${item.newValue}\""
        } else if (item.oldValue != "" && item.newValue == "") {
            tv_app_export_value?.text =
                "Change ${item.eventType}"
        }
        // The result is cast to DataColorModel?, so null is allowed, but any other type would
        // throw ClassCastException.
        themeColor = UiHelpers.runBlock(
            UiHelpers.createCoroutineFlow(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3),
            null
        ) as DataColorModel?
        if (themeColor?.navBackColor != null) {
            // toColor passes non-empty strings to Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse.
            holder?.setBackgroundColor(
                ViewIds.rl_app_export_date_bgk,
                themeColor?.navBackColor?.toColor() ?: Color.WHITE
            )
            holder?.setTextColor(
                ViewIds.tv_app_export_date_name,
                themeColor?.navTextColor?.toColor()
                    ?: Color.WHITE
            )
            holder?.setTextColor(
                ViewIds.tv_app_export_date_time,
                themeColor?.navTextColor?.toColor()
                    ?: Color.WHITE
            )
            holder?.setTextColor(
                ViewIds.tv_app_export_value,
                themeColor?.navTextColor?.toColor()
                    ?: Color.WHITE
            )
        }


        // With exactly two colors, the row gets a left-to-right gradient. Otherwise the first
        // color fills it, or white if the list is empty or missing. A null themeColor gives white
        // too, because its null themeName differs from "".
        if (themeColor?.backGroundColorLists?.size == 2) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(

                    themeColor?.backGroundColorLists?.getOrNull(0)?.toColor()
                        ?: Color.WHITE,
                    themeColor?.backGroundColorLists?.get(1)?.toColor() ?: Color.WHITE
                )
            )
            ll_app_export_date_bgk?.background = drawable
        } else {
            if (themeColor?.themeName != "") {
                ll_app_export_date_bgk?.setBackgroundColor(
                    themeColor?.backGroundColorLists?.getOrNull(0)?.toColor()
                        ?: Color.WHITE
                )

            }

        }
    }

    // Parses a color string, falling back to white when it is empty.
    private fun String.toColor(): Int =
        if (this != "" && !TextUtils.isEmpty(this)) Color.parseColor(this) else Color.WHITE

    /**
     * Each convert call replaces this value, so after a bind it holds the theme read for that row.
     */
    var themeColor: DataColorModel? = null

}
