package app.callback

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.SharedPrefUtils
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

/**
 * Questions about the bound watch (its type), the switches sent to it, and small shared steps of
 * the screens around it: colouring a text from a colour resource, noting a missing permission,
 * logging a value.
 */
object DeviceFeatures {

    /** Names of the sport types the server renamed, by sport type code as text. */
    @JvmField
    var sportCache: HashMap<String, String>? = null

    // ---- the bound watch

    /** True when the bound watch is of deviceType ("DEVICE_CRP", "DEVICE_EVMERO", ...). */
    @JvmStatic
    fun isDeviceType(deviceType: String): Boolean =
        UserDataRepository.lazyInstance.value.getDeviceInfo().deviceType == deviceType

    @JvmStatic
    fun isDevice(deviceType: String): Boolean = isDeviceType(deviceType)

    @JvmStatic
    fun isSupported(deviceType: String): Boolean = isDeviceType(deviceType)

    /**
     * Stores the 12-hour switch and asks the watch service to send it to the watch, which reads
     * the stored value.
     */
    @JvmStatic
    fun setTimeType(is12Hour: Boolean) {
        SharedPrefUtils.putValue(is12Hour, "IS_12HOURFORMAT")
        EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", "SWITCH_HOUR_TYPE"))
    }

    /** Shows message to the user. */
    @JvmStatic
    fun notifyServerSend(message: String) {
        Toast.makeText(ApplicationHolder.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    // ---- screens

    /** Colours textView with the colour resource colorRes. */
    @JvmStatic
    fun applyTextColor(app: Any?, colorRes: Int, textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), colorRes))
    }

    @JvmStatic
    fun applyThemeColor(app: Any?, colorRes: Int, textView: TextView?) = applyTextColor(app, colorRes, textView)

    /** Notes in permissions, under key, what a permission that is not granted is for. */
    @JvmStatic
    fun putPermission(granted: Boolean, description: String, permissions: MutableMap<String, String>, key: String) {
        if (!granted) permissions[key] = description
    }

    /** Compares the day of date with today: negative before, 0 the same day, positive after. */
    @JvmStatic
    fun compareToToday(date: Date): Int {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val byYear = day.get(Calendar.YEAR).compareTo(today.get(Calendar.YEAR))
        return if (byYear != 0) byYear else day.get(Calendar.DAY_OF_YEAR).compareTo(today.get(Calendar.DAY_OF_YEAR))
    }

    // ---- errors and logging

    /** error as an unchecked exception, for rethrowing. */
    @JvmStatic
    fun toUnchecked(error: Throwable): RuntimeException =
        error as? RuntimeException ?: RuntimeException(error)

    @JvmStatic
    fun wrapException(error: Throwable): RuntimeException = toUnchecked(error)

    @JvmStatic
    fun logError(error: Throwable?, message: StringBuilder, tag: String) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun log(message: String, value: Any?) = Logger2.log(message + value)

    @JvmStatic
    fun logValue(message: String, value: Any?) = Logger2.log(message + value)

    @JvmStatic
    fun logWithList(message: String, value: Any?) = Logger2.log(message + value)

    @JvmStatic
    fun logValues(first: Any?, second: Any?, third: Any?, fourth: Any?) =
        Logger2.log("$first$second$third$fourth")
}
