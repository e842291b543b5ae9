/*
 * Binds a Date to a calendar cell that shows the day of month and localized short weekday and
 * month names. It passes layout id 0 and no data to BaseQuickAdapter, and its constructor is
 * protected, so only subclasses can create it.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.resources.StringResources

import java.util.Date

@SuppressLint("SetTextI18n")
class CandlerAdapter protected constructor() :
    BaseQuickAdapter<Date, BaseViewHolder>(0, null) {

    public override fun convert(holder: BaseViewHolder?, item: Date) {
        // Both name arrays are rebuilt from string resources on every bind. The weekday array
        // starts with the Sunday entry and the month array with January.
        var weeks = arrayOf(
            ResourceUtils.getString(StringResources.reminders_repeat_sun),  //R.string.reminders_repeat_sun
            ResourceUtils.getString(StringResources.reminders_repeat_mon),  //R.string.reminders_repeat_mon
            ResourceUtils.getString(StringResources.reminders_repeat_tue),  //R.string.reminders_repeat_tue
            ResourceUtils.getString(StringResources.reminders_repeat_wed),  // R.string.reminders_repeat_wed
            ResourceUtils.getString(StringResources.reminders_repeat_thu),  //R.string.reminders_repeat_thu
            ResourceUtils.getString(StringResources.reminders_repeat_fri),  //R.string.reminders_repeat_fri
            ResourceUtils.getString(StringResources.reminders_repeat_sat) //R.string.reminders_repeat_sat
        )
        var months = arrayOf(
            ResourceUtils.getString(StringResources.shortjanuary),  // R.string.shortjanuary
            ResourceUtils.getString(StringResources.shortfebruary), ResourceUtils.getString(
                StringResources.shortmarch
            ), ResourceUtils.getString(StringResources.shortapril), ResourceUtils.getString(
                StringResources.shortmay
            ), ResourceUtils.getString(
                StringResources.shortjune
            ), ResourceUtils.getString(StringResources.shortjuly), ResourceUtils.getString(
                StringResources.shortaugust
            ), ResourceUtils.getString(StringResources.shortseptember), ResourceUtils.getString(
                StringResources.shortoctober
            ), ResourceUtils.getString(StringResources.shortnovember), ResourceUtils.getString(
                StringResources.shortdecember
            )
        )
        // Each setText is skipped when the holder is null.
        if (holder != null) {
            holder.setText(
                ViewIds.tv_day,
                DateUtils.getDayOfMonth(item).toString()

            )
        }
        if (holder != null) {
            // The weekday value is used one-based, so 1 picks the Sunday entry and 7 the Saturday
            // entry; a value outside 1..7 throws ArrayIndexOutOfBoundsException.
            holder.setText(ViewIds.tv_week, weeks.get(DateUtils.getDayOfWeek(item) - 1))
        }
        if (holder != null) {
            // The month value is likewise one-based: 3 shows the March abbreviation, and a value
            // outside 1..12 throws.
            holder.setText(ViewIds.tv_month, months.get(DateUtils.getMonth(item) - 1))
        }
    }
}
