/*
 * Handler for firmware OTA status messages, dispatched on msg.what. Most codes are only logged.
 * Code 5 opens a new BLE GATT connection to the reconnect address, with a fresh OtaGattCallback
 * that is given this handler. Code 8 turns a numeric percentage into EventBus events, either
 * progress or end. Payload types depend on the code: codes 0, 1 and 4 cast obj to String, and code
 * 8 casts it to Int.
 */
package com.dradanor.orunningplus.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogConfig
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import app.ble.ota.IpcConstant as IPCConstant
import app.ble.ota.OtaGattCallback

class FirmwareHandler : Handler {
    /**
     * Set by the constructors, but every branch of handleMessage calls handleCommand, so it does
     * not change how messages are handled.
     */
    @JvmField
    val mode: Int

    /**
     * Passing a null looper throws a NullPointerException here.
     */
    constructor(looper: Looper?, mode: Int) : super(looper!!) {
        this.mode = mode
    }

    /**
     * Delegates to Handler's no-argument constructor, which binds to the calling thread's Looper.
     * That thread must therefore have one.
     */
    constructor() {
        mode = 0
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> handleCommand(msg)
            1 -> handleCommand(msg)
            else -> handleCommand(msg)
        }
    }

    /**
     * A payload of the wrong type for its code throws ClassCastException at the cast.
     */
    private fun handleCommand(msg: Message) {
        when (msg.what) {
            6 -> {
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
            }
            7 -> {
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
            }
            1 -> {
                val errorMsg = msg.obj as String
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_UPDATE_ERROR_MSG  $errorMsg")
            }
            0 -> {
                val step = msg.obj as String
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_UPDATE_OTA_STEP  $step")
            }
            4 -> {
                val time = msg.obj as String
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_UPDATE_TIMER_COUNTE  $time")
            }
            2 -> {
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_SCAN_BTN_CHECK  ")
            }
            3 -> {
                val lineSeparatorN: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
            }
            5 -> {
                val lineSeparatorN: String = LogConfig.LINE_SEPARATOR
                Logger2.d("消息  UI_CMD_RECONNECT  ")
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // getRemoteDevice throws IllegalArgumentException if the stored address is not a
                // valid Bluetooth address.
                val remoteDevice: BluetoothDevice = adapter.getRemoteDevice(IPCConstant.reconnectAddress)
                val otaGattCallback = OtaGattCallback(0)
                OSportApplication.context
                // The callback is given this handler before the connection starts.
                otaGattCallback.setHandler(this)
                // Without the BLUETOOTH_CONNECT permission the reconnect is skipped silently. Only
                // the log line above is written.
                if (ContextCompat.checkSelfPermission(
                        OSportApplication.context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // autoConnect is false, so this is a direct connection attempt. TRANSPORT_LE
                    // forces the Low Energy transport.
                    remoteDevice.connectGatt(
                        OSportApplication.context,
                        false,
                        otaGattCallback,
                        BluetoothDevice.TRANSPORT_LE
                    )
                }
            }

            // firmware upgrade progress in percent
            8 -> {

                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                val obj = msg.obj as Int
                Logger2.d("消息  升级进度  $obj")
                // Values below 100 post a progress event carrying that value, so 42 posts
                // FIRMWARE_UPDATE_PROGRESS with 42. A value of 100 or more posts
                // FIRMWARE_UPDATE_END with true instead.
                if (obj < 100) {
                    EventBus.getDefault().post(
                        EventMessage(
                            "FIRMWARE_UPDATE_PROGRESS",
                            obj
                        )
                    )
                } else {
                    EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                }

            }
            else -> {
                // Unrecognised codes are only logged.
                val lineSeparatorN: String = LogConfig.LINE_SEPARATOR
                Logger2.d("PXI  未知   ")
            }
        }
    }
}
