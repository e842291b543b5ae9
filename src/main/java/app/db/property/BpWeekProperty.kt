/*
 * Property reference for BPModel.week; set takes any Number and converts it with toInt, so a Long
 * 12 becomes the Int 12.
 */
package app.db.property

import com.dradanor.db.model.BPModel

object BpWeekProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(BPModel::class, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel).week
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel).week = (value as Number).toInt()
    }
}
