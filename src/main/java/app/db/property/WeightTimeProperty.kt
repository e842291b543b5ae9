/*
 * Property reference for WeightModel.time, a Long; set takes any Number and calls toLong, so a
 * Double 12.5 would be stored as 12.
 */
package app.db.property

import com.dradanor.db.model.WeightModel

object WeightTimeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(WeightModel::class, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel).time
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel).time = (value as Number).toLong()
    }
}
