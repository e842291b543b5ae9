/*
 * Handles taps on rows of the two item lists in ManagerSpecificActivity. Flag 0 (selected list)
 * removes the tapped code and adds its negative to hiddenItems. Any other flag (hidden list)
 * removes it and adds its absolute value to selectedItems. Each move removes the row from the
 * tapped adapter and refreshes the other list's adapter.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter

import app.resources.StringResources

import kotlin.math.abs

internal class ManagerSpecificClickListener(
    private val activity: ManagerSpecificActivity,
    private val flag: Int
) : BaseQuickAdapter.OnItemClickListener {

    companion object{
        private const val defaultInt=0
    }
   

    @SuppressLint("ResourceType")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (flag) {
            defaultInt -> {
                // At least one item must stay selected: with only one row left, the tap just shows
                // the last_one_tip toast.
                if (adapter.getData().size > 1) {
                    if (position >= 0) {
                        val item = adapter.getData()[position] as Int
                        adapter.remove(position)
                        activity.selectedItems.remove(item)
                        // Stored negated so the hidden adapter draws an add icon, e.g. 7 becomes
                        // -7.
                        activity.hiddenItems.add("-$item".toInt())
                        activity.unselectedAdapter?.notifyDataSetChanged()
                    } else {
                        androidx.health.connect.client.records.b.t("position ", position)
                    }
                } else {
                    activity.showToast(activity.getString(StringResources.last_one_tip))
                }
            }

            else -> {
                if (position >= 0) {
                    val item = adapter.getData()[position] as Int
                    adapter.remove(position)
                    // hiddenItems holds the negative code, so it is removed as-is, and abs turns
                    // -7 back into 7 for the selected list.
                    activity.hiddenItems.remove(item)
                    activity.selectedItems.add(abs(item))
                    activity.selectedAdapter?.notifyDataSetChanged()

                }
            }
        }
    }
}
