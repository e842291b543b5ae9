package calc

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The scale between a dial view on the phone and the watch screen: view size / screen size,
 * rounded half up to the given number of decimals (positions on the view are divided by it).
 */
object BitmapTinter {
    @JvmStatic
    fun ratio(viewSize: Int, screenSize: Int, scale: Int): Double =
        BigDecimal(viewSize).divide(BigDecimal(screenSize), scale, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun computeRatio(viewSize: Int, screenSize: Int, scale: Int): Double = ratio(viewSize, screenSize, scale)
}
