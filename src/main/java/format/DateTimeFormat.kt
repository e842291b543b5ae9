package format

/**
 * The date orders the "time_format" setting picks from. Position 0 to 3 of the setting maps to the
 * order code ResourceUtils.formatDate takes: 1 y-M-d, 2 y-d-M, 3 M-d-y, 4 d-M-y.
 */
object DateTimeFormat {
    /** The order codes 1 to count, indexed by the setting's position. */
    @JvmStatic
    fun typeList(count: Int): List<Int> = (1..count).toList()
}
