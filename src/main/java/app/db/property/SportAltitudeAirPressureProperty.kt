/*
 * Property reference for SportAltitudeModel.airPressure, stored as an Int; set truncates
 * non-integer numbers through toInt, so 1013.6 becomes 1013.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel

object SportAltitudeAirPressureProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportAltitudeModel::class, "airPressure", "getAirPressure()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel).airPressure
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).airPressure = (value as Number).toInt()
    }
}
