package go

import java.util.concurrent.TimeUnit

/** A value with the scheduler time it was seen at. */
class TimedValue(val value: Any?, val time: Long, val unit: TimeUnit)
