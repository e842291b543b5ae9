package log

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.manager.UserManager
import logging.Logger2

/**
 * The connect screens' log calls, and their way to the bound watch (connectionManager().connectedDevice()).
 */
object LogTool {

    /** The bound watch as the sync screen compares it: its id is the name the pointer screen stored. */
    class ConnectedDevice(private val info: DeviceInfoModel) {
        fun deviceId(): String = info.bleName
    }

    @JvmStatic
    fun print(msg: Any?) = Logger2.log(msg)

    @JvmStatic
    fun printTagged(msg: Any?, tag: String?) = Logger2.printTagged(msg, tag)

    @JvmStatic
    fun connectionManager(): LogTool = this

    fun connectedDevice(): ConnectedDevice = ConnectedDevice(UserManager.loadDeviceInfo())
}
