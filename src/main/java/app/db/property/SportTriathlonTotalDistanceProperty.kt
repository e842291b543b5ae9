package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

/**
 * F marks a Float getter for totalDistance, so stored values have Float precision.
 */
object SportTriathlonTotalDistanceProperty : o_2(SportTriathlonModel::class.java, "totalDistance", "getTotalDistance()F") {
    public override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).totalDistance
    /**
     * toFloat() rounds wider values; for example, a Double of 0.1 is stored as the nearest Float.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).totalDistance = (value as Number).toFloat()
    }
}
