/*
 * Moves a type code between the two lists of ManagerSpecificActivity when a row is tapped,
 * negating it when it goes to the hidden list and restoring it when it comes back, then refreshes
 * the other list's adapter.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.utils.LogConfig
import app.resources.StringResources
import logging.Logger2

class ManagerItemClickListener(val activity: ManagerSpecificActivity, val mode: Int) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (mode) {
            ManagerSpecificActivity.defaultMode -> {
                // The home list never drops below one entry; tapping its last entry shows a toast
                // instead.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val removedItem: Int = adapter.data.get(position) as Int
                        adapter.remove(position)
                        activity.selectedTypes.remove(removedItem)
                        // Example: removing 3 from the home list adds -3 to hiddenTypes.
                        activity.hiddenTypes.add("-$removedItem".toInt())
                        activity.hiddenAdapter?.notifyDataSetChanged()
                    } else {
                        Logger2.log("position $position")
                    }
                } else {
                    val tip: String = activity.getString(StringResources.last_one_tip)
                    activity.showToast(tip)
                }
            }

            else -> {
                val removedItem: Int = adapter.data.get(position) as Int
                adapter.remove(position)
                activity.hiddenTypes.remove(removedItem)
                // abs turns -4 back into 4 before it joins selectedTypes.
                activity.selectedTypes.add(Math.abs(removedItem))
                activity.homeAdapter?.notifyDataSetChanged()
            }
        }
    }
}
