package app.task

import android.widget.TextView
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.manager.UserDataRepository
import logging.Logger2
import java.util.Calendar

/**
 * The user's profile, and small steps the screens repeat: an app string into a text view, one
 * calendar field of a record time, a failure logged with its message.
 */
object UserInfoProvider {

    /** The stored user profile (a default one is created when none is stored yet). */
    @JvmStatic
    fun getUserInfo(): UserInfoModel = UserDataRepository.userInfo!!

    @JvmStatic
    fun currentUserInfo(): UserInfoModel = getUserInfo()

    @JvmStatic
    fun currentUser(): UserInfoModel = getUserInfo()

    // ---- texts

    /** Shows the app string resId in textView. description names the lookup for error messages. */
    @JvmStatic
    fun setTextRes(app: Any?, resId: Int, description: String, textView: TextView?) {
        textView?.text = ApplicationHolder.getContext().resources.getString(resId)
    }

    @JvmStatic
    fun setResourceText(app: Any?, resId: Int, description: String, textView: TextView?) =
        setTextRes(app, resId, description, textView)

    @JvmStatic
    fun setResText(app: Any?, resId: Int, description: String, textView: TextView?) =
        setTextRes(app, resId, description, textView)

    /** Appends first, label and second to builder. */
    @JvmStatic
    fun appendPair(builder: StringBuilder, first: Any?, label: String, second: Any?): StringBuilder =
        builder.append(first).append(label).append(second)

    // ---- calendar fields of a record time

    /**
     * Sets calendar to time times unit milliseconds (a record time in seconds times 1000) and
     * returns its field (Calendar.HOUR_OF_DAY, Calendar.YEAR, ...).
     */
    @JvmStatic
    fun setAndGet(time: Long, unit: Long, calendar: Calendar, field: Int): Int {
        calendar.timeInMillis = time * unit
        return calendar.get(field)
    }

    @JvmStatic
    fun calendarField(time: Long, unit: Long, calendar: Calendar, field: Int): Int = setAndGet(time, unit, calendar, field)

    @JvmStatic
    fun toCalendarHour(time: Long, unit: Long, calendar: Calendar, field: Int): Int = setAndGet(time, unit, calendar, field)

    @JvmStatic
    fun getTimeSlot(time: Long, unit: Long, calendar: Calendar, field: Int): Int = setAndGet(time, unit, calendar, field)

    // ---- the pointer-move fields, as WatchProtocolManager.movePointer puts them into its packet

    /** Which hand moves: 1 gives 3, any other value 4. */
    @JvmStatic
    fun encodeMode(mode: Int): Int = if (mode == 1) 3 else 4

    /** The turning direction: 1 gives 0, any other value 1. */
    @JvmStatic
    fun encodeDirection(direction: Int): Int = if (direction == 1) 0 else 1

    /** The step (speed): 1 gives 0, any other value 1. */
    @JvmStatic
    fun encodeSpeed(speed: Int): Int = if (speed == 1) 0 else 1

    // ---- logging

    @JvmStatic
    fun logError(message: String, error: Any?) = Logger2.error(message + error)

    @JvmStatic
    fun logException(message: String, error: Throwable?) = Logger2.logException(message, error)
}
