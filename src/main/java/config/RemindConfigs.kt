package config

/*
 * The reminder settings of a FitCloud (Melritec) watch, each one entry of the device's settings
 * cache as raw bytes: byte 0 switches it on, the times are minutes of the day and the interval is
 * in minutes, all as big-endian 16-bit values. A missing entry (null bytes) reads as off and 0.
 */

/** One settings-cache entry; data and payload name the same bytes. */
abstract class ReminderConfig(val bytes: ByteArray?) {
    val data: ByteArray? get() = bytes
    val payload: ByteArray? get() = bytes

    /** Byte 0 above 0. */
    val isEnabled: Boolean get() = bytes != null && bytes.isNotEmpty() && (bytes[0].toInt() and 0xff) > 0

    /** The big-endian 16-bit value at [index], 0 when the bytes are too short. */
    protected fun u16(index: Int): Int {
        val b = bytes ?: return 0
        if (b.size < index + 2) return 0
        return ((b[index].toInt() and 0xff) shl 8) or (b[index + 1].toInt() and 0xff)
    }
}

/** A reminder repeated over a time window (drink water, sedentary): on, interval, start, end. */
class TimeRangeConfig(bytes: ByteArray?) : ReminderConfig(bytes) {
    val interval: Int get() = u16(1)
    val start: Int get() = u16(3)
    val end: Int get() = u16(5)
}

/** The health (timed measuring) reminder: on, start, end, interval. */
class HealthRemindConfig(bytes: ByteArray?) : ReminderConfig(bytes) {
    val start: Int get() = u16(1)
    val end: Int get() = u16(3)
    val interval: Int get() = u16(5)
}

/** The sit-too-long reminder: on, start, end, interval. */
class SitRemindConfig(bytes: ByteArray?) : ReminderConfig(bytes) {
    val start: Int get() = u16(1)
    val end: Int get() = u16(3)
    val interval: Int get() = u16(5)
}

/** Do not disturb: byte 0 all day, byte 1 the period, then the period's start and end. */
class DoNotDisturbConfig(bytes: ByteArray?) : ReminderConfig(bytes) {
    val isEnableAllDay: Boolean get() = isEnabled
    val isEnablePeriodTime: Boolean get() = bytes != null && bytes.size > 1 && bytes[1] > 0
    val start: Int get() = u16(2)
    val end: Int get() = u16(4)
}
