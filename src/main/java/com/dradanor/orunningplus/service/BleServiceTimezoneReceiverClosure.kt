/*
 * Reacts to a broadcast by pushing the phone's current time to the device controller that
 * RealmUpdateManager currently holds, then announcing a time refresh to the rest of the app. The
 * controller is tested against a fixed chain of casts, and the first type that matches decides how
 * the time is sent; no later branch runs. FunDoManager and ConnectionManager get a packet built
 * here from the IS_12HOURFORMAT preference, DeviceSyncManager gets nothing, and the remaining
 * types are asked to run syncTime themselves. The sticky TIME_REFRESH_MESSAGE is posted whichever
 * branch ran, including when no cast matched.
 */
package com.dradanor.orunningplus.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelrorex.command.BLEBluetoothManager
import com.dradanor.orunningplus.manager.CameraController
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.manager.DeviceSyncManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchManager2
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import logging.Logger2
import com.dradanor.orunningplus.utils.v
import java.util.Calendar
import java.util.Date

class BleServiceTimezoneReceiverClosure : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        "时区变化通知！！！".v()
        // The controller is read on every broadcast rather than cached, so the one held at
        // delivery time is the one that receives the time.
        val deviceController = RealmUpdateManager.getInstance().deviceController
        // Despite its name, connectionManager holds the FunDoManager cast, and funDoManager below
        // holds the ConnectionManager cast.
        val connectionManager = deviceController as? FunDoManager
        if (connectionManager != null) {
            connectionManager?.let {
                // The current Date and the 12-hour preference, which defaults to false when unset,
                // go straight into the packet, and the packet is written as raw bytes.
                val itBytes = BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(), SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false))
                it.sendBytes(itBytes)
            }
        } else {
            val funDoManager = deviceController as? ConnectionManager
            if (funDoManager != null) {
                funDoManager?.let {
                    // The flag is inverted for this packer: with the preference unset,
                    // FunDoManager above receives false while buildTimePacket receives true.
                    val command = Logger2.getCommandPacker().buildTimePacket(!SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false))
                    it.scheduleSend(command)
                }
            } else {
                val protocolManager = deviceController as? DeviceSyncManager
                // A DeviceSyncManager match ends the chain without sending anything, so the later
                // types are never tried for it.
                if (protocolManager != null) {
                    // 无操作
                } else {
                    val watchProtocolManager = deviceController as? WatchProtocolManager
                    if (watchProtocolManager != null) {
                        watchProtocolManager?.syncTime()
                    } else {
                        val veepooprotocolManagerServer = deviceController as? EvmeroManager
                        if (veepooprotocolManagerServer != null) {
                            veepooprotocolManagerServer?.syncTime()
                        } else {
                            val watchManagerServer = deviceController as? WatchManager2
                            if (watchManagerServer != null) {
                                watchManagerServer?.let {

                                    "输出syncTime".v()
                                    // These six bytes are not sent: syncTime below sends the
                                    // controller's own time packet, as the other branches do.
                                    val bytes = ByteArray(6)
                                    for (byte in bytes.indices) {
                                        bytes[byte] = (Integer.valueOf("0")).toByte()
                                    }
                                    val calendar = Calendar.getInstance()
                                    bytes[0] = Integer.valueOf(((calendar.get(Calendar.YEAR) - 2000).toByte()).toString(), 16).toByte()
                                    bytes[1] = Integer.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), 16).toByte()
                                    bytes[2] = Integer.valueOf((Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toString(), 16).toByte()
                                    bytes[3] = Integer.valueOf((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).toString(), 16).toByte()
                                    bytes[4] = Integer.valueOf((calendar.get(Calendar.MINUTE)).toString(), 16).toByte()
                                    bytes[5] = Integer.valueOf((calendar.get(Calendar.SECOND)).toString(), 16).toByte()
                                    it.syncTime()
                                }
                            } else {
                                val cameraManager = deviceController as? CameraController
                                if (cameraManager != null) {
                                    cameraManager?.let {
                                        it.syncTime()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Because the event is sticky, EventBus also delivers it to subscribers that register
        // after this broadcast.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TIME_REFRESH_MESSAGE"))

    }
}
