/*
 * Reads and writes WeightModel.week, an Int field, through an untyped mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WeekProperty2 : MutablePropertyReference1Impl(WeightModel::class.java, "week", "getWeek()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel).week
    }

    /**
     * Any Number is narrowed by toInt(); non-Number values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel).week = (value as Number).toInt()
    }
}
