package app

/** Text helpers of the level bars: a value followed by its unit. */
object DeviceDeleteTransaction {
    /** The value with its unit appended, e.g. ("0", "h") gives "0h". */
    @JvmStatic
    fun zeroWithUnit(value: String, unit: String): String = value + unit

    /** Fails with a NullPointerException when value is null (the wrapped function must be set). */
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
