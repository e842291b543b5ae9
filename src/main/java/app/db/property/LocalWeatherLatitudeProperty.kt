/*
 * Singleton mutable property reference over LocalWeatherModel's latitude double, taking receiver
 * and value as Any.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherLatitudeProperty : MutablePropertyReference1Impl(
    LocalWeatherModel::class.java,
    "latitude",
    "getLatitude()D",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).latitude
    /**
     * Any Number widens to Double, so an Int 52 stores 52.0.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as LocalWeatherModel).latitude = (value as Number).toDouble() }
}
