/*
 * Property reference for SleepModel.week; set narrows any Number to Int with toInt, so a Long 52
 * is stored as the Int 52.
 */
package app.db.property

import com.dradanor.db.model.SleepModel

object SleepWeekProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(SleepModel::class, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).week
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).week = (value as Number).toInt()
    }
}
