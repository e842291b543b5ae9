/*
 * Binds each PlanDayItemBean to one row of a day-by-day plan list. Each row gets a month/day
 * label, either a formatted run distance or a rest note, a localized weekday name and a divider
 * flag. The theme is loaded once, when the adapter is created, so a later theme change only shows
 * in a new adapter.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.Color
import android.text.TextUtils
import collections.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import java.util.Calendar
import java.util.GregorianCalendar

class PlanDayAdapter(layoutResId: Int, data: ArrayList<PlanDayItemBean>) :
    BaseQuickAdapter<PlanDayItemBean, BaseViewHolder>(
        layoutResId, data
    ) {

    @JvmField
    var themeColor = com.dradanor.orunningplus.base.BaseActivity.loadThemeColor()
    @JvmField
    val weekdayStringIds: List<Int> = ListUtils.listOf(
        arrayOf(
            StringResources.reminders_repeat_mon,
            StringResources.reminders_repeat_tue,
            StringResources.reminders_repeat_wed,
            StringResources.reminders_repeat_thu,
            StringResources.reminders_repeat_fri,
            StringResources.reminders_repeat_sat,
            StringResources.reminders_repeat_sun,
        )
    )
    /**
     * GregorianCalendar counts months from zero, which is why the weekday lookup uses month - 1.
     * For a Sunday, DAY_OF_WEEK is 1 and (1 + 5) % 7 = 6, the last entry; for a Monday, (2 + 5) %
     * 7 = 0.
     */
    override fun convert(holder: BaseViewHolder?, planDay: PlanDayItemBean) {
        holder?.g(ViewIds.tv_plan_day, "${planDay.month}/${planDay.day}")
        // plan_run_distance needs a format placeholder for sportDistance, and rest days ignore the
        // distance.
        val string =
            if (planDay.isTrain) ApplicationHolder.getContext().getString(StringResources.plan_run_distance).format(planDay.sportDistance) else ApplicationHolder.getContext().getString(
                StringResources.plan_suggested_rest
            )
        holder?.g(ViewIds.tv_plan_content, string)
        // The weekday of the row's date; the list starts on Monday (Calendar's Sunday is 1).
        holder?.f(ViewIds.tv_week_string, weekdayStringIds[(GregorianCalendar(planDay.year, planDay.month - 1, planDay.day)[Calendar.DAY_OF_WEEK] + 5) % 7])
        val globalTextColor = themeColor?.globalTextColor
        // With no theme or the white theme, no color is set and the row keeps its layout colors.
        // Otherwise an empty global color falls back to white.
        if (themeColor != null && themeColor?.themeName != "white") {
            val textColor =
                if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else Color.WHITE
            holder?.h(ViewIds.tv_plan_content, textColor)
            holder?.h(ViewIds.tv_week_string, textColor)
            holder?.h(ViewIds.tv_plan_day, textColor)
        }
        // The divider is hidden under the last day of the week
        if (planDay.index == 6) {
            holder?.i(ViewIds.line, false)
        } else {
            // Other indexes pass true explicitly, so a recycled row that last showed index 6 does
            // not keep false.
            holder?.i(ViewIds.line, true)
        }
    }


}
