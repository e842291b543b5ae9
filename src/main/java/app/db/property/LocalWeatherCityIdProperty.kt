/*
 * Maps LocalWeatherModel.cityId to a mutable property reference. Set casts the value to a non-null
 * Int, so a Long or null value fails instead of being converted.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherCityIdProperty :
    MutablePropertyReference1Impl(
        LocalWeatherModel::class.java, "cityId", "getCityId()I", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).cityId
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).cityId = (value as Int)
    }
}
