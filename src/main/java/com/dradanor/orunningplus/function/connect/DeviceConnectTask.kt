/*
 * Runnable that starts a connection to the given address, with type choosing the path. Type 0
 * delegates to UserManager, type 1 restarts a raw GATT connection through BleHelper's manager, and
 * any other value connects through RingManager with a new RingConnectionListener.
 */
package com.dradanor.orunningplus.function.connect

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.util.Log

import ble.BleHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.manager.RingConnectionListener
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import ring.RingManager

class DeviceConnectTask(val address: String, val type: Int):Runnable {
    override fun run() {
        when (type){
            0-> {
                UserManager.getInstance().connect(address)
            }
            1-> {
                // getRemoteDevice throws IllegalArgumentException for a malformed address, so a
                // bad address ends the task here.
                val remoteDevice = (OSportApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(address)
                if (remoteDevice != null) {
                    val bleManager = BleHelper.instance.bleManager
                    // Close the previous GATT connection before reconnecting
                    val gatt = bleManager.mBluetoothGatt
                    if (gatt != null) {
                        // A failure while closing is only printed, so the stale handle is still
                        // cleared and the reconnect is still scheduled.
                        try {
                            gatt.close()
                            Log.e("BleManager", "mBluetoothGatt close!!!!")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bleManager.mBluetoothGatt = null
                    }
                    // The manager's callback is reset to the helper's shared one before the
                    // delayed TaskRunnable uses it.
                    bleManager.callback = BleHelper.instance.callback
                    // Handler() binds to the calling thread's Looper, so this path needs a looper
                    // thread; the reconnect starts 1000 ms later.
                    Handler().postDelayed(TaskRunnable(22, bleManager, remoteDevice), 1000L)
                }

                LogConfig.log(""+" remoteDevic:"+remoteDevice)
            }
            else -> {
                val remoteDevice = (OSportApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(address)

                if (remoteDevice != null) {
                    RingManager.connect(address, RingConnectionListener())
                }

                LogConfig.log(""+" remoteDevic:"+remoteDevice)
            }
        }

    }


}
