/*
 * Gives untyped get and set access to the boolean `isCurrentSendWeather` of a NewWeatherDataModel.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the JVM getter isCurrentSendWeather returning boolean (Z), not a
 * get-prefixed name.
 */
internal object NewWeatherDataIsCurrentSendWeatherProperty : MutablePropertyReference1Impl(NewWeatherDataModel::class.java, "isCurrentSendWeather", "isCurrentSendWeather()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel).isCurrentSendWeather

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).isCurrentSendWeather = value as Boolean
    }
}
