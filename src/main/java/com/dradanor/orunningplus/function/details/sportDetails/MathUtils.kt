package com.dradanor.orunningplus.function.details.sportDetails

/** Division that gives 0 instead of infinity for a zero divisor. */
internal object MathUtils {
    fun divide(dividend: Float, divisor: Long): Double = if (divisor == 0L) 0.0 else dividend.toDouble() / divisor
}
