package jk

import android.bluetooth.BluetoothDevice
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Tracks whether a firmware upgrade is running. */
class OtaUpgrader {
    val upgrading = AtomicBoolean(false)
}

/** The image file and the device an upgrade writes it to. */
data class OtaTarget(val file: File, val device: BluetoothDevice)
