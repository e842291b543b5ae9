package arith

import java.math.BigDecimal
import java.math.RoundingMode

/** The number helpers the sport screen speaks and saves its figures with. */
object NumberUtils {

    /** Rounds to two decimals, half up: 5.235 gives 5.24. */
    @JvmStatic
    fun roundOff(value: Float): Float = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun divide(value: Long, divisor: Double): Double = value / divisor

    /** Seconds per kilometre: 1500 s over 5 km gives 300. */
    @JvmStatic
    fun calculatePace(seconds: Long, kilometres: Float): Int = (seconds / kilometres).toInt()
}
