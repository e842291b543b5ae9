/*
 * Binds each RemindTextModel to a reminder row. It paints the row in the current theme colours,
 * formats the start time, picks a type icon and builds a repeat-days label. Taps on the on/off
 * icon and the delete icon go to the two TextRemindHolder listeners, which the owner sets after
 * construction. deleteMode is read at bind time, so rows change only when they are bound again.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import com.dradanor.orunningplus.base.BaseActivity

class TextRemindAdapter(layoutResId: Int, data: ArrayList<RemindTextModel>) :
    BaseQuickAdapter<RemindTextModel, BaseViewHolder>(layoutResId, data) {
    // 是否处于删除模式
    var deleteMode = false
    /**
     * Gets responseSwitchClick after a tap on the row's switch icon.
     */
    var switchClickListener: TextRemindHolder? = null
    /**
     * Gets responseDeleteClick with the row's model when its delete icon is tapped; while null,
     * the tap does nothing.
     */
    var deleteClickListener: TextRemindHolder? = null
    /**
     * Overwritten with BaseActivity.loadThemeColor() on every bind, so theme changes show once
     * rows are rebound.
     */
    var themeColor: DataColorModel? = null
    public override fun convert(holder: BaseViewHolder?, item: RemindTextModel?) {
        // A null item binds nothing.
        item?.run {
            val imgReminderDele = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            val rlAlarmClock = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            val tvReminderTime = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            val tvlistreminderRepeat = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
            themeColor = BaseActivity.loadThemeColor()
            themeColor?.run {
                // Theme colours are applied only when globalTextColor is set; otherwise these
                // views are left untouched. Empty strings fall back to white, e.g. grayTextColor
                // "" gives Color.WHITE.
                if (globalTextColor != null) {
                    tvReminderTime?.setTextColor(
                        globalTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    )
                    tvlistreminderRepeat?.setTextColor(
                        grayTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    )

                    // Exactly two entries give a left-to-right gradient from the first colour to
                    // the second; any other count uses only the first entry as a solid colour.
                    if (backGroundColorLists?.size == 2) {
                        val colors = intArrayOf(
                            backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE },
                            backGroundColorLists?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                        )
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, colors
                        )
                        rlAlarmClock?.background = gradientDrawable
                    } else {
                        // A null or empty list yields null here and takes the fallback.
                        rlAlarmClock?.setBackgroundColor(
                            backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                        )
                    }
                }
            }

            //图标控制
            val itemReminderSwitch = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)!!
            // Local copy captured by the click listener below, so repeated taps toggle from the
            // last tapped state instead of rereading the model.
            var isOpen = item.isOpen
            if (isOpen) {//运行态
                itemReminderSwitch.setImageResource(DrawableIds2.reminder_switch_selected)
            } else {//暂停态
                itemReminderSwitch.setImageResource(DrawableIds2.reminder_switch_default)
            }
            // The icon flips at once, without waiting for the listener.
            itemReminderSwitch.setOnClickListener {
                //切换开关状态
                isOpen = !isOpen
                //切换图标
                if (isOpen) {//运行态
                    itemReminderSwitch.setImageResource(DrawableIds2.reminder_switch_selected)
                } else {//暂停态
                    itemReminderSwitch.setImageResource(DrawableIds2.reminder_switch_default)
                }
                // item.isOpen is written only inside this block, so the model changes only when a
                // switch listener is set.
                switchClickListener?.run {
                    item.isOpen = isOpen
                    responseSwitchClick(item)
                }
            }
            if (deleteMode) {
                //显示删除按钮
                imgReminderDele?.visibility = View.VISIBLE
            } else {
                imgReminderDele?.visibility = View.GONE
            }
            // Set again on every bind and captures this row's item, replacing the listener from
            // the view's previous binding.
            imgReminderDele?.setOnClickListener(
                View.OnClickListener {
                    deleteClickListener?.run {
                        responseDeleteClick(item)
                    }
                }
            )
            // Both fields are zero-padded to two digits: startHour 7 and startMinute 5 give
            // "07:05".
            holder?.setText(
                ViewIds.tv_list_reminder_time,
                startHour.let { "%02d".format(it) }+":"+
                startMinute.let { "%02d".format(it) }
            )
            // Types 1 to 7 each choose one icon; any other value leaves the image view as it was.
            when (item.type) {
                1 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_wakeup_select
                    )
                }

                2 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_meeting_select
                    )
                }

                3 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_sport_select
                    )
                }

                4 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_eat_select
                    )
                }

                5 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_medcine_select
                    )
                }

                6 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_sleep_select
                    )
                }

                7 -> {
                    holder?.setImageResource(
                        ViewIds.img_list_reminder_type, DrawableIds2.type_customize_select
                    )
                }
            }
            // The label is customText plus a comma, then the weekdays or the once text. Any '1' in
            // repeat selects the weekly branch, while a string with no '1', such as "0000000",
            // takes the once branch.
            val stringBuilder = StringBuilder()
            //如果不是只点播一次模式
            if (item.repeat?.indexOf("1", 0, false) != -1) {
                // Positions 0 to 5 are Monday to Saturday and position 6 is Sunday, so repeat
                // needs at least seven characters here.
                val str = item.repeat!!
                if (item.customText != null && item.customText != "") {
                    stringBuilder.append(item.customText + ",")
                }
                // Sunday is checked first so it leads the list: "1000001" with customText "Run"
                // gives "Run," then the Sunday and Monday strings, each followed by a space.
                if (str.substring(6, 7) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_sun) + " "
                    )
                }
                if (str.substring(0, 1) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_mon) + " "
                    )
                }
                if (str.substring(1, 2) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_tue) + " "
                    )
                }
                if (str.substring(2, 3) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_wed) + " "
                    )
                }
                if (str.substring(3, 4) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_thu) + " "
                    )
                }
                if (str.substring(4, 5) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_fri) + " "
                    )
                }
                if (str.substring(5, 6) == "1") {
                    stringBuilder.append(
                        OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_sat) + " "
                    )
                }
                // With every day selected, all seven names appear, each followed by a space,
                // including a trailing one.
                holder?.setText(ViewIds.tv_list_reminder_repeat, stringBuilder.toString())
            } else {
                // Same prefix rule as the weekly branch, so customText "Gym" shows as "Gym,"
                // before the once string.
                if (item.customText != null && item.customText != "") {
                    stringBuilder.append(item.customText + ",")
                }
                // append returns the same builder, so repeatText is stringBuilder with the once
                // text added.
                val repeatText = stringBuilder.append(
                    OSportApplication.getContext().resources.getString(StringResources.reminders_once) + " "
                )
                holder?.setText(
                    ViewIds.tv_list_reminder_repeat,
                    repeatText.toString()
                )
            }
        }
    }
}
