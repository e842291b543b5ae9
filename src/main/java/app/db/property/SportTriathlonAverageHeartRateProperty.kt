/*
 * Property reference for SportTriathlonModel.averageHeartRate, an Int; set converts any Number
 * with toInt, so an average computed as 142.8 is stored as 142.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

object SportTriathlonAverageHeartRateProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportTriathlonModel::class, "averageHeartRate", "getAverageHeartRate()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).averageHeartRate
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).averageHeartRate = (value as Number).toInt()
    }
}
