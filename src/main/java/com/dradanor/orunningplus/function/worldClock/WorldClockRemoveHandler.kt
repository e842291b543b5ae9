/*
 * Handles the adapter's removal callback. It removes the item from the activity's list, refreshes
 * the list and shows the add button again when below the limit. It then notifies the device for
 * its type and finally deletes the clock from Realm.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder

class WorldClockRemoveHandler(private val activity: WorldClockActivity): (WorldClockModel) -> Unit {

    override fun invoke(item: WorldClockModel) {
        (activity.worldClocks as MutableList<WorldClockModel>).remove(item)

        activity.adapter?.notifyDataSetChanged()
        if (activity.worldClocks.size < SharedPrefUtils.getInt("world_clock_max_size", 5)
        ) {
            activity.getMBind().addButton.visibility = View.VISIBLE
        }
        // For CRP, a write transaction only sends the BLE delete command; OPLAYER receives the
        // remaining list instead.
        if (activity.deviceId == "DEVICE_CRP") {
            DatabaseHolder.db.writeBlocking(WorldClockBleDeleteAction(item))
        } else if (activity.deviceId == "DEVICE_OPLAYER") {
            UserManager.getInstance().syncWorldClock(activity.worldClocks)
        }
        // Runs for every device type, after the device has been notified.
        DatabaseHolder.db.writeBlocking(WorldClockRealmDeleteAction(item))

        activity.adapter?.notifyDataSetChanged()
    }
}
