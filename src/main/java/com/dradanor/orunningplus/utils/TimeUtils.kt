package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.PlanDayItemBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Date and time helpers: calendar fields of a date, the start and end of its day, week and
 * month, formatting and parsing by pattern, and durations as text.
 *
 * Record times in the database are in seconds; Date and Calendar values are in milliseconds. A
 * week starts on Monday, Sunday or Saturday depending on the helper; getWeekStartDefault is the
 * week of the default "time_format_week" setting.
 */
object TimeUtils {

    /** This object, for callers that reach the helpers through it. */
    @JvmField
    val dateUtils: TimeUtils = this

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** Month and day, as shown in the plan's date range. */
    @JvmField
    val dateFormat2 = SimpleDateFormat("MM/dd", Locale.getDefault())

    @JvmField
    val timeFormat2 = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** Reads the date-time texts that the watches send. */
    @JvmField
    val parser = DateTextParser()

    /** Rewrites "y-M-d H:m:s" texts with unpadded fields in the padded form. */
    @JvmField
    val dateFormat0 = DateTextParser()

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" texts, fields padded or not; a text of digits only is taken as
     * epoch milliseconds.
     */
    class DateTextParser {
        fun parse(text: String): Date {
            val trimmed = text.trim()
            if (trimmed.isNotEmpty() && trimmed.all { it.isDigit() }) return Date(trimmed.toLong())
            val pattern = if (trimmed.contains(' ')) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
            return parseDate(trimmed, pattern)
        }

        fun formatTime(text: String): String = format("yyyy-MM-dd HH:mm:ss", parse(text))
    }

    // ---- now

    @JvmStatic
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun now(): Long = currentTimeSeconds()

    @JvmStatic
    fun currentTime(): Long = currentTimeSeconds()

    @JvmStatic
    fun currentSeconds(): Long = currentTimeSeconds()

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getNowTime(): Date = Date()

    // ---- calendar fields (months are 1-based, days of week are Calendar's: Sunday is 1)

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun field(date: Date, field: Int): Int = calendarOf(date).get(field)

    @JvmStatic
    fun getYear(date: Date): Int = field(date, Calendar.YEAR)

    @JvmStatic
    fun getMonth(date: Date): Int = field(date, Calendar.MONTH) + 1

    @JvmStatic
    fun getMonthNo(date: Date): Int = getMonth(date)

    @JvmStatic
    fun month(date: Date): Int = getMonth(date)

    @JvmStatic
    fun getMonthString(date: Date): String = String.format(Locale.getDefault(), "%02d", getMonth(date))

    @JvmStatic
    fun getDay(date: Date): Int = field(date, Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getDayOfMonth(date: Date): Int = getDay(date)

    @JvmStatic
    fun dayOfMonth(date: Date): Int = getDay(date)

    @JvmStatic
    fun getDayNo(date: Date): Int = getDay(date)

    @JvmStatic
    fun getDate(date: Date): Int = getDay(date)

    @JvmStatic
    fun getSelectedDay(date: Date): Int = getDay(date)

    @JvmStatic
    fun setTime(date: Date): Int = getDay(date)

    @JvmStatic
    fun getDayIndex(date: Date): Int = getDay(date)

    @JvmStatic
    fun dayIndexOf(date: Date): Int = getDay(date)

    @JvmStatic
    fun getDayKey(date: Date): Int = getDay(date)

    @JvmStatic
    fun formatDay(date: Date): Int = getDay(date)

    /** The day of the month of today. */
    @JvmStatic
    fun getDayCount(date: Date): Int = getDay(date)

    @JvmStatic
    fun getDayString(date: Date): String = String.format(Locale.getDefault(), "%02d", getDay(date))

    @JvmStatic
    fun getDayOfWeek(date: Date): Int = field(date, Calendar.DAY_OF_WEEK)

    @JvmStatic
    fun getDayOfYear(date: Date): Int = field(date, Calendar.DAY_OF_YEAR)

    @JvmStatic
    fun dayOfYear(date: Date): Int = getDayOfYear(date)

    @JvmStatic
    fun getWeek(date: Date): Int = field(date, Calendar.WEEK_OF_YEAR)

    @JvmStatic
    fun getWeekOfYear(date: Date): Int = getWeek(date)

    /** Year and week of the year as one number (2024 week 5 gives 202405), so later weeks are larger. */
    @JvmStatic
    fun weekIndex(date: Date): Int {
        val week = getWeek(date)
        val year = getYear(date) + when {
            week == 1 && getMonth(date) == 12 -> 1
            week >= 52 && getMonth(date) == 1 -> -1
            else -> 0
        }
        return year * 100 + week
    }

    @JvmStatic
    fun getPeriod(date: Date): Int = weekIndex(date)

    @JvmStatic
    fun getHour(date: Date): Int = field(date, Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun getHourOfDay(date: Date): Int = getHour(date)

    @JvmStatic
    fun hourOfDay(date: Date): Int = getHour(date)

    @JvmStatic
    fun getHours(date: Date): Int = getHour(date)

    @JvmStatic
    fun getTimeSlot(date: Date): Int = getHour(date)

    @JvmStatic
    fun getMinute(date: Date): Int = field(date, Calendar.MINUTE)

    @JvmStatic
    fun getSecond(date: Date): Int = field(date, Calendar.SECOND)

    @JvmStatic
    fun getMinuteOfDay(date: Date): Int = getHour(date) * 60 + getMinute(date)

    /** yyyyMMdd as a number, for example 20240315. */
    @JvmStatic
    fun toDateInt(date: Date): Int = getYear(date) * 10000 + getMonth(date) * 100 + getDay(date)

    @JvmStatic
    fun dateToInt(date: Date): Int = toDateInt(date)

    // ---- days

    private fun addDays(date: Date, days: Int): Date =
        calendarOf(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @JvmStatic
    fun getStartOfDay(date: Date): Date = calendarOf(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun startOfDay(date: Date): Date = getStartOfDay(date)

    @JvmStatic
    fun startOfDay(calendar: Calendar): Date = getStartOfDay(calendar.time)

    @JvmStatic
    fun getDayStart(date: Date): Date = getStartOfDay(date)

    @JvmStatic
    fun toDayDate(date: Date): Date = getStartOfDay(date)

    @JvmStatic
    fun toLocalDate(date: Date): Date = getStartOfDay(date)

    @JvmStatic
    fun getDayEnd(date: Date): Date = calendarOf(date).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    @JvmStatic
    fun endOfDay(date: Date): Date = getDayEnd(date)

    /** The start of the day of date, in seconds. */
    @JvmStatic
    fun dayStart(date: Date): Long = getStartOfDay(date).time / 1000

    @JvmStatic
    fun toSameDayTime(date: Date): Long = dayStart(date)

    @JvmStatic
    fun dateToDayTime(date: Date): Long = dayStart(date)

    /** The start of the minute of date, in seconds. */
    @JvmStatic
    fun getMinTime(date: Date): Int = (date.time / 60000 * 60).toInt()

    /** A night's sleep is counted from 20:00 of the day before. */
    @JvmStatic
    fun sleepDayStart(date: Date): Date = calendarOf(getStartOfDay(date)).apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.HOUR_OF_DAY, 20)
    }.time

    @JvmStatic
    fun getNextDay(date: Date): Date = addDays(date, 1)

    @JvmStatic
    fun nextDay(date: Date): Date = addDays(date, 1)

    @JvmStatic
    fun getNextDate(date: Date): Date = addDays(date, 1)

    /** Three days before date: the day CRP sleep of "the day before yesterday" is filed under (SleepChangeListener). */
    @JvmStatic
    fun offsetDay(date: Date): Date = addDays(date, -3)

    @JvmStatic
    fun previousDay(date: Date): Date = addDays(date, -1)

    /** The day before a "yyyy-MM-dd" text, in the same form. */
    @JvmStatic
    fun previousDay(day: String): String = format("yyyy-MM-dd", addDays(parseDate(day, "yyyy-MM-dd"), -1))

    @JvmStatic
    fun getPrevDay(date: Date): Date = addDays(date, -1)

    @JvmStatic
    fun getPreviousDay(date: Date): Date = addDays(date, -1)

    @JvmStatic
    fun adjustDate(date: Date): Date = date

    @JvmStatic
    fun normalize(date: Date): Date = getStartOfDay(date)

    /** days days before date. */
    @JvmStatic
    fun daysBefore(days: Int, date: Date): Date = addDays(date, -days)

    /** date moved by days (negative moves back). */
    @JvmStatic
    fun offsetDate(days: Int, date: Date): Date = addDays(date, days)

    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean =
        getYear(first) == getYear(second) && getDayOfYear(first) == getDayOfYear(second)

    @JvmStatic
    fun daysIsToday(date: Date): Boolean = isSameDay(date, Date())

    fun Date.isToday(): Boolean = isSameDay(this, Date())

    /** True when the day of date is before today. */
    @JvmStatic
    fun isHistoryDate(date: Date): Boolean = date.before(getStartOfDay(Date()))

    /** True when first is later than second. */
    @JvmStatic
    fun compareTwoTime(first: Date, second: Date): Boolean = first.after(second)

    /** Whole days from first to second, counted by calendar days. */
    @JvmStatic
    fun daysBetween(first: Date, second: Date): Int {
        val from = getStartOfDay(first).time
        val to = getStartOfDay(second).time
        return Math.round((to - from) / 86_400_000.0).toInt()
    }

    /** Whole minutes from second to first; 0 when either is missing. */
    @JvmStatic
    fun minutesBetween(first: Date?, second: Date?): Long =
        if (first == null || second == null) 0 else (first.time - second.time) / 60_000

    /** Whole minutes from the first "yyyy-MM-dd HH:mm:ss" text to the second. */
    @JvmStatic
    fun minutesBetween(first: String, second: String): Long =
        (parseDate(second, "yyyy-MM-dd HH:mm:ss").time - parseDate(first, "yyyy-MM-dd HH:mm:ss").time) / 60_000

    // ---- weeks

    private fun weekStart(date: Date, firstDay: Int): Date {
        val calendar = calendarOf(getStartOfDay(date))
        val back = (calendar.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -back)
        return calendar.time
    }

    private fun weekEnd(date: Date, firstDay: Int): Date = getDayEnd(addDays(weekStart(date, firstDay), 6))

    @JvmStatic
    fun getWeekStartMonday(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun weekStartMonday(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun weekStartIso(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getMondayWeekStart(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getFirstMondayOfWeek(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getMondayOfWeek(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getMonday(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getStartOfWeekDate(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun geTimesWeekmorning(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getWeekStart(date: Date): Date = weekStart(date, Calendar.MONDAY)

    /** The glucose week page's first day: as the week header starts it ("time_format_week" 0 Sunday, 1 Monday, else Saturday). */
    @JvmStatic
    fun setWeekStartTime(date: Date): Date = weekStart(date, when (SharedPrefUtils.getInt("time_format_week", 2)) {
        0 -> Calendar.SUNDAY
        1 -> Calendar.MONDAY
        else -> Calendar.SATURDAY
    })

    @JvmStatic
    fun firstDayOfWeek(date: Date): Date = weekStart(date, Calendar.MONDAY)

    /** The weight week page's first day for "time_format_week" 0: the Sunday that starts date's week, as the other history pages read 0. */
    @JvmStatic
    fun firstDayOfLastWeek(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    /** The weight week page's first day for "time_format_week" 2 (the default): the Saturday that starts date's week. */
    @JvmStatic
    fun firstDayOfNextWeek(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic
    fun getWeekStartSunday(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun weekStartSunday(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getSundayWeekStart(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getFirstSundayOfWeek(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getSundayOfWeek(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getSunday(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getWeekStartSundayDate(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic
    fun getWeekStartSaturday(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic
    fun weekStartSaturday(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic
    fun getSaturdayWeekStart(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic
    fun getFirstSaturdayOfWeek(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic
    fun getSaturday(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    /** The default week start ("time_format_week" 2, or none stored): Monday, as the weekly report titles it. */
    @JvmStatic
    fun getWeekStartDefault(date: Date): Date = weekStart(date, Calendar.MONDAY)

    @JvmStatic
    fun getWeekEndMonday(date: Date): Date = weekEnd(date, Calendar.MONDAY)

    @JvmStatic
    fun getMondayWeekEnd(date: Date): Date = weekEnd(date, Calendar.MONDAY)

    @JvmStatic
    fun getEndOfWeekDate(date: Date): Date = weekEnd(date, Calendar.MONDAY)

    @JvmStatic
    fun getWeekEndSunday(date: Date): Date = weekEnd(date, Calendar.SUNDAY)

    @JvmStatic
    fun getSundayWeekEnd(date: Date): Date = weekEnd(date, Calendar.SUNDAY)

    @JvmStatic
    fun getSaturdayWeekEnd(date: Date): Date = weekEnd(date, Calendar.SATURDAY)

    @JvmStatic
    fun getNextWeek(date: Date): Date = addDays(date, 7)

    @JvmStatic
    fun getLastWeek(date: Date): Date = addDays(date, -7)

    @JvmStatic
    fun getLastWeekDate(date: Date): Date = addDays(date, -7)

    @JvmStatic
    fun getWeekBefore(date: Date): Date = addDays(date, -7)

    /** The Monday starting week week of year. */
    @JvmStatic
    fun getWeekStartDate(year: Int, week: Int): Date = Calendar.getInstance().apply {
        clear()
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.YEAR, year)
        set(Calendar.WEEK_OF_YEAR, week)
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    }.time

    @JvmStatic
    fun getWeekEndDate(year: Int, week: Int): Date = getDayEnd(addDays(getWeekStartDate(year, week), 6))

    // ---- months

    private fun monthStartOf(date: Date): Date = calendarOf(getStartOfDay(date)).apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }.time

    @JvmStatic
    fun newBegin(date: Date): Date = monthStartOf(date)

    @JvmStatic
    fun monthStart(date: Date): Date = monthStartOf(date)

    /** The first moment of the month of date, in seconds. */
    @JvmStatic
    fun getTimesMonthMorning(date: Date): Long = monthStartOf(date).time / 1000

    /** The last second of the month of date, in seconds. */
    @JvmStatic
    fun getTimesMonthnight(date: Date): Long =
        calendarOf(monthStartOf(date)).apply { add(Calendar.MONTH, 1) }.timeInMillis / 1000 - 1

    @JvmStatic
    fun getDaysOfMonth(date: Date): Int = calendarOf(date).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Days in month (1-based) of year. */
    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** The days of the month of date that have begun: up to today in this month, all in others. */
    @JvmStatic
    fun getRealMin(date: Date): Int {
        val today = Date()
        return if (getYear(date) == getYear(today) && getMonth(date) == getMonth(today)) getDay(today)
        else getDaysOfMonth(date)
    }

    /** The same day one month later (the last day when that month is shorter). */
    @JvmStatic
    fun getLastDayOfLong(date: Date): Date = calendarOf(date).apply { add(Calendar.MONTH, 1) }.time

    @JvmStatic
    fun getLastMonthDate(date: Date): Date = calendarOf(date).apply { add(Calendar.MONTH, -1) }.time

    // ---- formatting

    /** date by pattern; empty when there is no date. */
    @JvmStatic
    fun format(pattern: String, date: Date?): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String = format(pattern, date)

    @JvmStatic
    fun formatDate(date: Date?): String = format("yyyy-MM-dd", date)

    /** A "y-M-d" text with unpadded fields as "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(day: String): String = format("yyyy-MM-dd", parseDate(day, "yyyy-MM-dd"))

    @JvmStatic
    fun getDateFormat(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun formatWithPattern(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun formatPattern(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun timeToString(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun getTime(pattern: String, calendar: Calendar): String = format(pattern, calendar.time)

    @JvmStatic
    fun formatDateTime(date: Date): String = format("yyyy-MM-dd HH:mm", date)

    @JvmStatic
    fun formatRecordTime(date: Date): String = format("MM-dd HH:mm", date)

    @JvmStatic
    fun formatMeasureTime(date: Date): String = format("MM-dd HH:mm", date)

    @JvmStatic
    fun formatDateShort(date: Date): String = format("MM-dd HH:mm", date)

    @JvmStatic
    fun formatCycleDate(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun formatDayDate(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun dateToString(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun toDateTime(date: Date): String = format("yyyy-MM-dd HH:mm:ss", date)

    @JvmStatic
    fun formatIso(date: Date): String = format("yyyy-MM-dd HH:mm:ss", date)

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatIso(millis: Long): String = formatIso(Date(millis))

    /** Epoch seconds (a log row's date) as "yyyy-MM-dd HH:mm:ss"; empty when there is no time. */
    @JvmStatic
    fun formatTime(seconds: Long?): String = if (seconds == null) "" else format("yyyy-MM-dd HH:mm:ss", Date(seconds * 1000))

    /** Epoch seconds (a log row's date) as "yyyy-MM-dd"; empty when there is no time. */
    @JvmStatic
    fun formatDate(seconds: Long?): String = if (seconds == null) "" else format("yyyy-MM-dd", Date(seconds * 1000))

    @JvmStatic
    fun formatHourMinute(date: Date): String = format("HH:mm", date)

    @JvmStatic
    fun formatTime(date: Date): String = format("HH:mm", date)

    /** Minutes of the day as "HH:mm", for example 510 as "08:30". */
    @JvmStatic
    fun formatTime(minutes: Int): String = minuteToTime(minutes)

    @JvmStatic
    fun minuteToTime(minutes: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d", minutes / 60 % 24, minutes % 60)

    @JvmStatic
    fun formatMinutes(minutes: Int): String = minuteToTime(minutes)

    /** Seconds as "HH:mm:ss", for example 3725 as "01:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Int): String = String.format(
        Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
    )

    @JvmStatic
    fun formatDuration(seconds: Long): String = formatDuration(seconds.toInt())

    @JvmStatic
    fun formatSportTime(seconds: Int): String = formatDuration(seconds)

    @JvmStatic
    fun formatSportTime(seconds: Long): String = formatDuration(seconds.toInt())

    @JvmStatic
    fun formatSeconds(seconds: Int): String = formatDuration(seconds)

    /** Seconds as "mm:ss", for example 125 as "02:05". */
    @JvmStatic
    fun formatLapTime(seconds: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

    @JvmStatic
    fun getDateToString1(seconds: Int): String = formatLapTime(seconds)

    /** A pace in seconds per unit as 5'30". */
    @JvmStatic
    fun formatPaceTime(seconds: Int): String =
        String.format(Locale.getDefault(), "%d'%02d\"", seconds / 60, seconds % 60)

    @JvmStatic
    fun formatDateRange(first: String, second: String): String = "$first - $second"

    // ---- parsing

    @JvmStatic
    fun parse(text: String?, pattern: String): Date = parseDate(text, pattern)

    /** Parses text by pattern; fields need not be zero-padded. */
    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date {
        requireNotNull(text) { "No date text to parse" }
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return format.parse(text.trim()) ?: throw IllegalArgumentException("Unparseable date: $text")
    }

    /** Epoch milliseconds given as text, or a "yyyy-MM-dd" date. */
    @JvmStatic
    fun parseDate(text: String): Date = parser.parse(text)

    @JvmStatic
    fun getDateTime(text: String): Date = parser.parse(text)

    @JvmStatic
    fun stringToDate(text: String): Date = parser.parse(text)

    /** A "yyyy-MM-dd HH:mm:ss" text as epoch milliseconds, in text. */
    @JvmStatic
    fun toTimestamp(text: String): String = parseDate(text, "yyyy-MM-dd HH:mm:ss").time.toString()

    /** text read by format, in epoch milliseconds. */
    @JvmStatic
    fun parseTime(text: String, format: SimpleDateFormat): Long =
        (format.parse(text) ?: throw IllegalArgumentException("Unparseable time: $text")).time

    @JvmStatic
    fun parseToMillis(text: String, format: SimpleDateFormat): Long = parseTime(text, format)

    @JvmStatic
    fun stringToMillis(text: String, format: SimpleDateFormat): Long = parseTime(text, format)

    @JvmStatic
    fun parseTimeToMillis(text: String, format: SimpleDateFormat): Long = parseTime(text, format)

    /**
     * The offset from UTC of a zone name ("GMT+08:00", "UTC-3:30", or a zone id such as
     * "Asia/Tokyo"), in tenths of an hour: +08:00 gives 80.
     */
    @JvmStatic
    fun parseTimeZoneOffset(name: String): Int {
        val match = Regex("""(?:GMT|UTC)?\s*([+-])(\d{1,2})(?::?(\d{2}))?""").find(name)
        val minutes = if (match != null) {
            val sign = if (match.groupValues[1] == "-") -1 else 1
            sign * (match.groupValues[2].toInt() * 60 + (match.groupValues[3].toIntOrNull() ?: 0))
        } else {
            TimeZone.getTimeZone(name).getOffset(System.currentTimeMillis()) / 60_000
        }
        return minutes / 6
    }

    @JvmStatic
    fun getCityOffset(name: String): Int = parseTimeZoneOffset(name)

    // ---- sleep chart positions

    /**
     * Where a sleep start falls on a chart whose rows start at firstHour: minutes after firstHour
     * of the day the start belongs to. minutes is the start in epoch minutes.
     */
    @JvmStatic
    fun positionOf(day: Int, firstHour: Int, minutes: Long): Float {
        val minuteOfDay = getMinuteOfDay(Date(minutes * 60_000))
        var offset = minuteOfDay - firstHour * 60
        if (offset < 0) offset += 24 * 60
        return offset.toFloat()
    }

    @JvmStatic
    fun getSleepStartOffset(day: Int, firstHour: Int, minutes: Long): Float = positionOf(day, firstHour, minutes)

    // ---- plan rows

    /** Puts the year, month (1-based) and day of calendar into the plan row. */
    @JvmStatic
    fun setDate(calendar: Calendar, item: PlanDayItemBean) {
        item.year = calendar.get(Calendar.YEAR)
        item.month = calendar.get(Calendar.MONTH) + 1
        item.day = calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** The plan-detail screen's names for setDate (the row holds the day only, no times). */
    @JvmStatic
    fun setStartTime(calendar: Calendar, item: PlanDayItemBean) = setDate(calendar, item)

    @JvmStatic
    fun setEndTime(calendar: Calendar, item: PlanDayItemBean) = setDate(calendar, item)

    // ---- distances and bytes

    /** The great-circle distance in metres between two points given as longitude, latitude. */
    @JvmStatic
    fun distanceBetween(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float {
        val earthRadius = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return (2 * earthRadius * asin(sqrt(a))).toFloat()
    }

    @JvmStatic
    fun distance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = distanceBetween(lon1, lat1, lon2, lat2)

    @JvmStatic
    fun getDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float = distanceBetween(lon1, lat1, lon2, lat2)

    @JvmStatic
    fun calculateDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float =
        distanceBetween(lon1, lat1, lon2, lat2)

    /** The low four bytes of value, most significant first. */
    @JvmStatic
    fun longToBytes(value: Long): ByteArray = byteArrayOf(
        (value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte()
    )
}
