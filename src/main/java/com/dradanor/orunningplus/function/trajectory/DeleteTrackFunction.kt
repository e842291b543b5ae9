/*
 * Deletes one planned track. If a device connection is up, it first clears the queued commands and
 * sends a delete command naming the track. It then removes the item from the shared list held in a
 * Ref, shows the empty view when nothing remains, refreshes the adapter and stores a copy
 * deduplicated by name back into the Ref.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import tools.HexUtil
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import kotlin.jvm.internal.Ref
import logging.Logger2

class DeleteTrackFunction(
    private val planningBeans: Ref.ObjectRef<List<GpsAutomaticPlanningBean>>,
    private val activity: TrajectoryPlanningDetailsActivity
) : (GpsAutomaticPlanningBean?) -> Unit {
    override fun invoke(item: GpsAutomaticPlanningBean?) {
        if (item?.distance != null) {
            val num = item.distance % 100000
        }
        // Codes 0 to 3 map to fixed strings, and any other code passes through unchanged. For
        // example, type 2 with name "Park" gives "Park_1", and a null item gives "null_null".
        val type = when (item?.type) {
            3 -> "255"
            2 -> "1"
            1 -> "6"
            0 -> "2"
            else -> item?.type
        }
        val nameType = "${item?.name}_${type}"
        val device = Logger2.getConnectionManager()
        if (device.isConnected()) {
            // Clearing the queue first drops any pending commands before the delete is scheduled.
            device.commandQueue.clear()
            val commandPacker = Logger2.getCommandPacker()

            // file name prefixed with its length byte
            val byteArray = nameType.toByteArray()
            val byteArrayByInt = ByteArray(1 + byteArray.size)
            // A single length byte, masked to 0–255. A 300-byte name would record 300 and 255 =
            // 44.
            byteArrayByInt[0] = (byteArray.size and 255).toByte()
            System.arraycopy(byteArray, 0, byteArrayByInt, 1, byteArray.size)

            val command = commandPacker.buildCommand(
                (-95).toByte(),
                7.toByte(),
                byteArrayByInt
            )
            device.scheduleSend(command)
            Logger2.log("轨迹文件名删除${nameType} --${HexUtil.bytesToHex(command)}")
        }
        (planningBeans.element as MutableCollection<GpsAutomaticPlanningBean?>).remove(item)
        if (planningBeans.element.size < 1) {
            activity.mBind.emptyView.setVisibility(View.VISIBLE)
            activity.mBind.connectedLayout.setVisibility(View.GONE)
        }
        activity.adapter?.notifyDataSetChanged()
        // distinctBy keeps the first item for each name. Wrapping the result in an ArrayList keeps
        // later casts to MutableCollection valid.
        planningBeans.element = ArrayList(planningBeans.element.distinctBy { it.name })
        Logger2.d("删除指定轨迹item后，轨迹列表数据：",planningBeans.element)
    }
}
