/*
 * Property reference for StepModel.time, a Long; set widens any Number with toLong, so an Int 3600
 * is stored as 3600L.
 */
package app.db.property

import com.dradanor.db.model.StepModel

object StepTimeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(StepModel::class, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).time
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).time = (value as Number).toLong()
    }
}
