package numbers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Rounding of the weekly report's totals and ratios. */
object BitmapTinter {
    /** The value rounded to two decimals, such as 0.2667 to 0.27; NaN and infinities stay as they are. */
    @JvmStatic
    fun round(value: Double): Double {
        if (value.isNaN() || value.isInfinite()) return value
        return DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value).toDouble()
    }
}
