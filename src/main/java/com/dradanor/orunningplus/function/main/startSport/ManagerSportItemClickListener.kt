/*
 * Moves sport ids between ManagerSportActivity's selected and unselected lists on tap; type 0
 * serves the selected list, any other type the unselected one. Each move edits both activity
 * collections and refreshes the other list's adapter.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import logging.Logger2.log as trs
import com.dradanor.orunningplus.R as RU

class ManagerSportItemClickListener (val activity: ManagerSportActivity, val type: Int): BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0 -> {
                // The last selected sport cannot be removed
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val unselectedId = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.selectedSports.remove(unselectedId)
                        // The id is stored negated, e.g. 7 becomes -7.
                        activity.unselectedSports.add("-$unselectedId".toInt())
                        activity.unselectedAdapter?.notifyDataSetChanged()
                    } else {
                        trs("position $position")
                    }
                } else {
                    val tip = activity.getString(RU.string.last_one_tip)
                    activity.showToast(tip)
                }
            }
            else ->{// 点击去已选运动
                val selectView = activity.mBind.rvUnselectedSports
                // Position is re-read from rvUnselectedSports for the tapped view; -1 means the
                // view is no longer bound, so the tap is ignored.
                val p = selectView.getChildAdapterPosition(view)
                if (p != -1 && p < adapter.data.size) {
                    val selectedId = adapter.data[p] as Int
                    adapter.remove(p)
                    activity.unselectedSports.remove(selectedId)
                    // Math.abs undoes the negation, e.g. -7 becomes 7.
                    activity.selectedSports.add(Math.abs(selectedId))
                    activity.selectedAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
