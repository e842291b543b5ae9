package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to LocalWeatherModel.longitude, a Double per the "D" signature.
 */
public object LocalWeatherModelLongitudeAccessor : MutablePropertyReference1Impl(LocalWeatherModel::class.java, "longitude", "getLongitude()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).longitude

    /**
     * Int or Float inputs widen to Double. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).longitude = (value as Number).toDouble()
    }
}
