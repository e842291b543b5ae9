package sleep

/** One night of sleep the FitCloud watch sends: [time] of the record (ms) and its stage items. */
class SleepRecord(val time: Long, val items: List<SleepItem>)

/** One stage of a night: [status] 1 deep, 2 light, 3 awake (sober), 4 awake; start and end in ms. */
data class SleepItem(val status: Int, val startTime: Long, val endTime: Long)
