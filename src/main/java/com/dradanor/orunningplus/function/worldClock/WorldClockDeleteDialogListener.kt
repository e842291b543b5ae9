/*
 * Handles the delete confirmation dialog for the clock at a list position. Confirming removes the
 * row from the adapter and deletes the stored open clock. It then reloads the activity's clock
 * list, shows the add button again when below the limit, and passes the deletion to the device
 * according to deviceId.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import logging.Logger2

class WorldClockDeleteDialogListener(private val dialog: CommonDialog,private val adapter: BaseQuickAdapter<*, *>,private val position: Int,private val activity: WorldClockActivity): CommonDialog.OnClickBottomListener{
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // The item is read before the row is removed, because removing shifts later positions.
        var worldClockBean = adapter.data[position] as WorldClockModel
        adapter.remove(position)
        Logger2.log("点击删除worldClockBean" + position+ activity.worldClocks + " " + worldClockBean + " ")
        // Must run before the size check, since this call replaces activity.worldClocks with the
        // reloaded list.
        DatabaseHolder.db.writeBlocking(WorldClockReloadAction(worldClockBean,activity))
        // With the default limit of 5, deleting one of five clocks leaves four, so the add button
        // is shown again.
        if (activity.worldClocks.size < SharedPrefUtils.getInt("world_clock_max_size", 5)
        ) {
            activity.getMBind().addButton.visibility = View.VISIBLE
        }
        // The CRP device is sent the single clock id, while the OPLAYER device is sent the whole
        // remaining list.
        if (activity.deviceId == "DEVICE_CRP") {
            CRPManager.getInstance().bleConnection?.deleteWorldClock(worldClockBean.id.toInt().toByte())
        } else if (activity.deviceId == "DEVICE_OPLAYER") {
            UserManager.getInstance().syncWorldClock(activity.worldClocks)
        }
        activity.adapter?.notifyDataSetChanged()
    }
}
