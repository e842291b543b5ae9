/*
 * Binds one saved world clock per row: a TextClock set to the clock's zone, its abbreviation, and
 * theme text colours. Each row is a swipeable delete view. While any row's delete button is open,
 * isSelectMode makes the row consume touches. Deleting removes the item from the list and from
 * Realm, then calls onTimeZoneChanged with null. A row click calls it with the item. The owning
 * screen then reloads.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextClock
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.db.DatabaseHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import logging.Logger2

class WorldClockAdapter(layoutResId: Int, data: List<WorldClockModel?>) :
    BaseQuickAdapter<WorldClockModel?, BaseViewHolder?>(layoutResId, data) {
    /**
     * Overwritten on every bind with the theme loaded at that moment.
     */
    var themeColor: DataColorModel? = null
    /**
     * The last row whose swipe state changed.
     */
    @JvmField
    var deleteView: LeftDeleteView? = null

    /** The row whose delete button is open (-1 for none). */
    var openPosition = -1

    /**
     * This only records the position; it does not open or close any row.
     */
    fun isOpenDeleteView(position: Int) {
        openPosition = position
    }
    var isSelectMode: Boolean = false
    /**
     * Called with null after a delete and with the clicked item after a row click.
     */
    var onTimeZoneChanged: ((Any?) -> Unit)? = null

    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        val timeZoneRef = Ref.ObjectRef<TextClock>()
        val timeZone1 = holder?.getView<View>(ViewIds.tv_world_clock_time) as TextClock
        timeZoneRef.element = timeZone1
        val timeZoneNameRef = Ref.ObjectRef<ThemeTextView>()
        val timeZoneName1 = holder.getView<View>(ViewIds.tv_world_clock_name) as ThemeTextView
        timeZoneNameRef.element = timeZoneName1

        // The views are filled inside a blocking Realm write, so the item's fields are read within
        // that transaction.
        DatabaseHolder.db.writeBlocking {
            timeZoneRef.element.timeZone = item?.name
            timeZoneNameRef.element.text = item?.abbreviation
        }

        // The theme is loaded again for every row, blocking until the flow yields, with the
        // "THEME" preference defaulting to 2.
        val prefInt = SharedPrefUtils.getInt("THEME", 2)
        val dataColorModelFlow = UiHelpers.createCoroutineFlow(prefInt, null, GlobalScope, null, 3)
        themeColor = UiHelpers.runBlockingFlow(dataColorModelFlow, null) as DataColorModel?
        Logger2.log("输出themeColor￥" + themeColor)
        if (themeColor?.globalTextColor != null) {
            val colorValue = themeColor?.globalTextColor
            // Both views pass their ids to h with a colour from globalTextColor, or white when it
            // is blank.
            holder.h(ViewIds.tv_world_clock_time,
                if (colorValue.isNullOrEmpty() || TextUtils.isEmpty(colorValue)) Color.WHITE
                else Color.parseColor(colorValue))

            val colorValue2 = themeColor?.globalTextColor
            holder.h(ViewIds.tv_world_clock_name,
                if (colorValue2.isNullOrEmpty() || TextUtils.isEmpty(colorValue2)) Color.WHITE
                else Color.parseColor(colorValue2))
        }
        (holder.itemView as LeftDeleteView).setMStatusChangeLister { isOpen ->
            isSelectMode = isOpen
            deleteView = holder.itemView as LeftDeleteView
        }
        // Returning true while a delete button is open consumes the touch, so the row click below
        // cannot fire.
        holder.getView<RelativeLayout>(ViewIds.rl_world_clock).setOnTouchListener { _, _ ->
            isSelectMode
        }

        holder.getView<RelativeLayout>(ViewIds.cv_delete).setOnClickListener {
            // The item leaves the adapter's list first, and then its latest managed copy is
            // deleted from Realm if it still exists.
            data.remove(item)
            DatabaseHolder.db.writeBlocking {
                item?.let { findLatest(it) }?.let { delete(it) }
            }
            notifyDataSetChanged()
            onTimeZoneChanged?.invoke(null)
        }
        holder.getView<RelativeLayout>(ViewIds.rl_world_clock).setOnClickListener {
            val pos = holder.adapterPosition
            // A negative position, such as -1 for a holder that is no longer bound, skips the
            // callback.
            if (pos >= 0) {
                onTimeZoneChanged?.invoke(item)
            }
        }
    }
}
