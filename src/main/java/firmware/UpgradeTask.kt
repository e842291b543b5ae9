package firmware

import android.content.Context
import logging.Logger2
import java.io.File

/**
 * The state of one firmware update through the Realsil DFU adapter: the adapter reports its steps
 * to DeviceFileSaveTask, which hands them on here (init ok: onConnected; prepared: prepare, start,
 * finish). helper gives the address the adapter is linked to.
 */
class UpgradeTask(@JvmField val helper: Helper) {

    fun interface Helper {
        fun getAddress(): String?
    }

    @JvmField var deviceAddress: String? = null

    /** The firmware image, read in prepare. */
    @JvmField var image: ByteArray? = null

    @JvmField var started = false
    @JvmField var finished = false

    fun onConnected(address: String?) {
        deviceAddress = address
        Logger2.log("UpgradeTask connected $address")
    }

    fun prepare(context: Context, filePath: String?) {
        val file = filePath?.let { File(it) }
        image = if (file != null && file.isFile) file.readBytes() else null
        Logger2.log("UpgradeTask prepare $filePath size=${image?.size}")
    }

    fun start() {
        started = image != null
        Logger2.log("UpgradeTask start $deviceAddress $started")
    }

    fun finish() {
        finished = started
        Logger2.log("UpgradeTask finish $deviceAddress $finished")
    }
}
