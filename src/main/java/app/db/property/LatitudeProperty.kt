/*
 * Exposes NewWeatherDataModel.latitude, a Double field, as a mutable property reference with
 * untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LatitudeProperty : MutablePropertyReference1Impl(NewWeatherDataModel::class.java, "latitude", "getLatitude()D", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).latitude
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).latitude = (value as Number).toDouble()
    }
}
