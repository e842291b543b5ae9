/*
 * Shows the flat row list of the heart-rate history in a RecyclerView, choosing a layout for each
 * row from its bpm text. A bpm of "0" marks a day header whose time field holds the date, "00"
 * marks a day without readings, and anything else is a reading with its value and time. Each new
 * view holder reloads the theme, and binding applies the theme's colors only when it has a
 * navBackColor.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

class NestedRecyclerViewAdapter(nestedItems: ArrayList<HeartData2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The given list is kept by reference, not copied, so rows the caller appends later are
     * counted by getItemCount.
     */
    private val items: List<HeartData2> = nestedItems
    var themeColor: DataColorModel? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // These are exact string matches: "0" and "00" differ, and a reading such as "70" falls to
        // type 1.
        return if (items[position].bpm == "0") {
            0 // Header item
        } else if (items[position].bpm == "00"){
            2
        }else{
            1 // Regular item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reloaded on every holder creation, so themeColor holds whatever the theme was when the
        // latest holder was made.
        themeColor = BaseActivity.loadThemeColor()

        val view: View
        return when (viewType) {
            0 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_date_title, parent, false)
               // Plain anonymous holders; views are looked up by id again on each bind.
               object :RecyclerView.ViewHolder(view){}

            }

            2 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_no_data, parent, false)
                object :RecyclerView.ViewHolder(view){}
            }

            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_data, parent, false)
                object :RecyclerView.ViewHolder(view){}
            }
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            0 -> {
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)?.text = item.time

                // navBackColor only gates the styling; the colors actually applied come from other
                // theme fields.
                if (themeColor?.navBackColor !=null){
                    // The header background falls back to #96a2b0 when the theme has no
                    // lightWhiteBackColor; an empty string takes the other fallback instead.
                    val backColor = themeColor?.lightWhiteBackColor?:"#96a2b0"
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)?.setBackgroundColor(
                        if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else R.color.white
                    )
                    val textColor = themeColor?.globalTextColor
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)?.setTextColor(
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
                    )
                }
            }
            // The no-data row shows no text from the item; only its label's color is set.
            2 ->{
                if (themeColor?.navBackColor !=null){
                    val textColor = themeColor?.grayTextColor
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_no_data)?.setTextColor(
                        if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
                    )
                }
            }
            1 -> {
                // The bpm and time strings are shown as the loader built them, e.g. "72" and
                // "09:10".
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)?.setText(item.bpm)
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)?.setText(item.time)
                if (themeColor?.navBackColor !=null){
                    // Reading colors go through ColorUtils.parseColorOrDefault rather than the
                    // inline empty checks used by the other row types.
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)?.setTextColor(
                        ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    )
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)?.setTextColor(
                        ColorUtils.parseColorOrDefault(themeColor?.grayTextColor)
                    )
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)?.setTextColor(
                        ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    )
                }
            }
        }
    }
}
