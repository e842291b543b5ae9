package mathutil

/** Division helper of the sport screens: a zero divisor gives 0 instead of Infinity/NaN. */
object MathUtils {
    @JvmStatic
    fun divide(dividend: Float, divisor: Float): Float = if (divisor == 0f) 0f else dividend / divisor
}
