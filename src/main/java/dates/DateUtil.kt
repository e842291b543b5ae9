package dates

import com.dradanor.orunningplus.utils.TimeUtils
import java.util.Calendar
import java.util.Date

/** The date helpers of the pointer watch's data parser. */
object DateUtil {

    /** [text] read with [pattern]. */
    @JvmStatic
    fun parse(text: String?, pattern: String): Date = TimeUtils.parse(text, pattern)

    /** Whole minutes from [first] to [second], both "yyyy-MM-dd HH:mm:ss" texts. */
    @JvmStatic
    fun minutesBetween(first: String, second: String): Long = TimeUtils.minutesBetween(first, second)

    /** The day of the week of [date] (Calendar.DAY_OF_WEEK, Sunday 1). */
    @JvmStatic
    fun dayIndex(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)

    /** A "yyyy-M-d" date text written as "yyyy-MM-dd", e.g. "2024-5-6" gives "2024-05-06". */
    @JvmStatic
    fun formatDay(text: String): String {
        val parts = text.trim().split("-")
        if (parts.size != 3) return text
        val (y, m, d) = parts.map { it.trim().toIntOrNull() ?: return text }
        return String.format(java.util.Locale.US, "%04d-%02d-%02d", y, m, d)
    }
}
