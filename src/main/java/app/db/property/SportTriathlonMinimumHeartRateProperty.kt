/*
 * Property reference for SportTriathlonModel.minimumHeartRate, an Int; set accepts any Number and
 * truncates it with toInt, so a Float 58.9f becomes 58.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

object SportTriathlonMinimumHeartRateProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportTriathlonModel::class, "minimumHeartRate", "getMinimumHeartRate()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).minimumHeartRate
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).minimumHeartRate = (value as Number).toInt()
    }
}
