package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

/**
 * "D" marks a double return; the latitude getter must stay Double.
 */
object LatitudeProperty : o_2(NewWeatherDataModel::class.java, "latitude", "getLatitude()D") {

    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).latitude
    }

    /**
     * Any Number is converted, so a Float latitude is widened to Double.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).latitude = (value as Number).toDouble()
    }
}
