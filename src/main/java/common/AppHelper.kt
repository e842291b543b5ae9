package common

import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import logging.Logger2
import java.util.Date

/**
 * Shortcuts of the today and dial pages: the watch (connected?, refresh today's data), the theme
 * mode, the device record and logging, each handing on to the app's managers.
 */
object AppHelper {

    /** The bound watch as the pages ask it. */
    class Device {
        fun isConnected(): Boolean = UserManager.getInstance().isConnected()

        /** Asks the watch for today's data again (a reconnect when it is not linked). */
        fun refreshData() = UserManager.getInstance().queryToday(Date())
    }

    class DeviceManager {
        fun getDevice(): Device = Device()
    }

    class ThemeHelper {
        /** The custom (white) theme keeps the layouts' own colours, as isCustomThemeColor says. */
        fun isNightMode(): Boolean = AppCustomConfig.getInstance().isCustomThemeColor()
    }

    @JvmStatic
    fun getDeviceManager(): DeviceManager = DeviceManager()

    @JvmStatic
    fun themeHelper(): ThemeHelper = ThemeHelper()

    @JvmStatic
    fun deviceHelper(): UserManager = UserManager.getInstance()

    @JvmStatic
    fun log(msg: Any?) = Logger2.log(msg)

    @JvmStatic
    fun logDebug(msg: Any?) = Logger2.logDebug(msg)

    @JvmStatic
    fun logInfo(msg: Any?) = Logger2.logInfo(msg)
}
