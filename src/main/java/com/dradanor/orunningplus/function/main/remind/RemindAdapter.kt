/*
 * Binds each RemindModel to a list row: it colours the time text, repeat text and row background
 * from the theme, shows the switch image for the open state, formats the start time, picks a type
 * icon and spells out the repeat days. The theme is loaded again on every bind, so a theme change
 * shows once rows are bound again. Taps on the switch and delete icons are passed to
 * switchListener and deleteListener; the adapter itself never changes isOpen and never removes
 * items.
 */
package com.dradanor.orunningplus.function.main.remind

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.pelrorex.command.UiHelpers
import app.resources.StringResources
import com.dradanor.orunningplus.base.BaseActivity

class RemindAdapter(
    layoutResId: Int,
    data: ArrayList<RemindModel>
) : BaseQuickAdapter<RemindModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Read only inside convert, so changing it affects each row when that row is next bound.
     */
    var showDelete: Boolean = false

    /**
     * Overwritten by BaseActivity.loadThemeColor() at the start of every convert, so a value set
     * from outside lasts only until the next bind.
     */
    var themeColor : DataColorModel? = null

    /**
     * Typed as RemindFragmentHolder but used only through OnDeleteListener; if the holder does not
     * implement that interface, delete taps do nothing.
     */
    var deleteListener : RemindFragmentHolder ?= null

    /**
     * Used only through OnSwitchListener; a holder that does not implement it makes switch taps do
     * nothing.
     */
    var switchListener: RemindFragmentHolder? = null

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    public override fun convert(holder: BaseViewHolder?, item: RemindModel?) {
        // A null item returns at once, so a recycled row keeps the content of the item it showed
        // before.
        if (item == null) return
        // holder is nullable, so each view here may be null and each later use goes through a safe
        // call.
        val imgv_delete = holder?.getView<ImageView?>(ViewIds.img_list_reminder_dele)
        val rl_alarm_clock = holder?.getView<RelativeLayout?>(ViewIds.rl_alarm_clock)
        val tv_list_reminder_time = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
        val tv_list_reminder_repeat = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)


        val themeinfo = SharedPrefUtils.getInt("THEME",2)
        themeColor = BaseActivity.loadThemeColor()


        // With no global text colour the whole theme block is skipped, and texts and background
        // keep what the layout or an earlier bind set.
        if (themeColor?.globalTextColor != null) {

            // Only null and empty strings are filtered out; Color.parseColor throws
            // IllegalArgumentException on any other text it cannot read.
            tv_list_reminder_time?.setTextColor(if (themeColor?.globalTextColor != null && themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)){
                Color.parseColor(themeColor?.globalTextColor)
            } else R.color.white)

            tv_list_reminder_repeat?.setTextColor(if (themeColor?.grayTextColor != null && themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)){
                Color.parseColor(themeColor?.grayTextColor)
            } else R.color.white)

            // Exactly two entries give a left-to-right gradient. Any other count uses entry 0 as a
            // flat colour; an empty list gives null there, as a null list does.
            if (themeColor?.backGroundColorLists?.size == 2) {
                // getOrNull(0) and get(1) both stay in range here because the size has just been
                // checked to be 2.
                val colors = intArrayOf(if (themeColor?.backGroundColorLists?.getOrNull(0) != null && themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))){
                    Color.parseColor(themeColor?.backGroundColorLists?.getOrNull(0))
                } else R.color.white ,if (themeColor?.backGroundColorLists?.get(1) != null && themeColor?.backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.get(1))
                ){
                    Color.parseColor(themeColor?.backGroundColorLists?.get(1))
                } else R.color.white) // the two gradient colors
                // A new drawable is made on each bind, so rows do not share one drawable instance.
                val startGD = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) // left-to-right gradient
                rl_alarm_clock?.background = startGD
            } else {
                // One entry, or three or more, gives a flat colour from the first entry; the extra
                // entries are ignored.
                rl_alarm_clock?.setBackgroundColor(
                    if (themeColor?.backGroundColorLists?.getOrNull(0) != null && themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))
                ){
                    Color.parseColor(themeColor?.backGroundColorLists?.getOrNull(0))
                    } else R.color.white
                )
            }


        }

        // The !! throws NullPointerException when holder is null, so everything from here on needs
        // a holder.
        val imgv_switch : ImageView = holder?.getView(ViewIds.img_item_reminder_switch)!!

        // Captured at bind time: the click handler passes this value, which is the state the row
        // currently shows, rather than reading item.isOpen again.
        var isOpen = item.isOpen
        if (isOpen) imgv_switch.setImageResource(DrawableIds2.reminder_switch_selected) else imgv_switch.setImageResource(DrawableIds2.reminder_switch_default)

        // switch
        imgv_switch.setOnClickListener {

            // The is check also fails for null, so the null test before it changes nothing.
            if (switchListener != null && switchListener is OnSwitchListener) {
                (switchListener as OnSwitchListener).OnSwitch(isOpen, imgv_switch, item)
            }

        }

        // delete item
        if (showDelete) {
            imgv_delete?.visibility = View.VISIBLE
        }else {
            imgv_delete?.visibility = View.GONE
        }

        imgv_delete?.setOnClickListener {

            if (deleteListener != null && deleteListener is OnDeleteListener) {
                (deleteListener as OnDeleteListener).onDelete(it, item)
            }

        }

        // start
        val start = "${String.format("%02d", item.startHour)}:${String.format("%02d", item.startMinute)}"
        // %02d pads to two digits, so startHour 7 and startMinute 5 are shown as "07:05".
        holder?.setText(ViewIds.tv_list_reminder_time, start)

        // type
        val type = item.type
        // A type outside 1 to 6 sets no image, so a recycled row keeps the icon of its previous
        // item.
        when(type) {
            1 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_wakeup_select)
            2 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_meeting_select)
            3 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_sport_select)
            4 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_eat_select)
            5 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_medcine_select)
            6 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds2.type_sleep_select)
        }

        // repeat holds one flag per weekday, Sunday first
        val repeat = item.repeat
        // A repeat with no "1" in it means a one-off reminder; a null repeat gives null from
        // indexOf, which is not -1, so it goes to the else branch.
        if (repeat?.indexOf("1") == -1) {
            if (holder != null) {
                // Holds a string resource id, not the view of the same name declared above.
                val tv_list_reminder_repeat = StringResources.reminders_once
                // The text for a one-off reminder goes through GoalUiHelper into this holder's
                // repeat view.
                GoalUiHelper.setLocalizedTextToHolder(
                    OSportApplication.Companion,
                    tv_list_reminder_repeat,"getContext().resources.getString(id)",holder,
                    ViewIds.tv_list_reminder_repeat)
            }
        } else {
            // Needs a non-null repeat of at least seven characters, or !! or substring throws. Day
            // names are added Sunday first, each with a trailing space; for example "1000001"
            // gives the Sunday string, then the Saturday string.
            val builder = StringBuilder()
            if (repeat!!.substring(0, 1) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_sun)} ")
            if (repeat.substring(1, 2) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_mon)} ")
            if (repeat.substring(2, 3) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_tue)} ")
            if (repeat.substring(3, 4) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_wed)} ")
            if (repeat.substring(4, 5) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_thu)} ")
            if (repeat.substring(5, 6) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
                StringResources.reminders_repeat_fri)} ")
            if (repeat.substring(6, 7) == "1") builder.append("${ApplicationHolder.getContext().resources.getString(
               StringResources.reminders_repeat_sat )} ")
            holder?.setText(ViewIds.tv_list_reminder_repeat, builder.toString())
        }

    }



}
