/*
 * Handles clicks on a row of the track history list, with the mode fixed by which constructor
 * built the listener. In delete mode it closes the row's swipe view, removes the row from the
 * adapter, runs `b` on the item with a `date` match, and passes the item to the adapter's
 * `riskRidingHistoryClickCallBack`. In the other mode it closes the row and opens the detail
 * screen, handing the item over through the shared `FitUtils.currentPlanning` field.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.vicpin.krealmextensions.b
import logging.Logger2
import fit.FitUtils

// Row action of the track history list: mode 0 deletes the entry, mode 1 opens it for editing.
class HistoryItemClickListener :
    View.OnClickListener {
    /**
     * Set only by the constructors: 1 from the (helper, item, adapter) order, 0 from the (helper,
     * adapter, item) order.
     */
    val mode: Int
    val helper: BaseViewHolder
    val item: GpsAutomaticPlanningBean
    val adapter: MyTrackHistoryAdapter

    /**
     * Both constructors take the same types, so only the argument order picks the overload;
     * swapping item and adapter silently turns an edit action into a delete.
     */
    constructor(
        helper: BaseViewHolder,
        item: GpsAutomaticPlanningBean,
        adapter: MyTrackHistoryAdapter
    ) {
        mode = 1
        this.helper = helper
        this.item = item
        this.adapter = adapter
    }

    constructor(
        helper: BaseViewHolder,
        adapter: MyTrackHistoryAdapter,
        item: GpsAutomaticPlanningBean,
    ) {
        mode = 0
        this.helper = helper
        this.adapter = adapter
        this.item = item
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                Logger2.log("删除被点击了")
                (helper.itemView as LeftDeleteView).close()
                // `adapterPosition` is read at click time, so it reflects rows moved since
                // binding; the callback below runs after the row is gone.
                adapter.remove(helper.adapterPosition)
                item.b {
                    it.equalTo("date", item.date)
                }
                adapter.riskRidingHistoryClickCallBack?.invoke(item)
            }

            else -> {
                Logger2.log("编辑被点击了")
                (helper.itemView as LeftDeleteView).close()
                Logger2.log("onCreate==:===$item")
                val intent = Intent(
                    ApplicationHolder.getContext(),
                    AutomaticPlanningDetailedHistoryPointActivity::class.java
                )
                // Must be set before `startActivity`, because the detail screen gets the item
                // through this shared field, not through intent extras.
                FitUtils.currentPlanning = item
                // The start goes through the application context rather than an activity, which
                // requires `FLAG_ACTIVITY_NEW_TASK`.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ApplicationHolder.getContext().startActivity(intent)
            }
        }


    }
}
