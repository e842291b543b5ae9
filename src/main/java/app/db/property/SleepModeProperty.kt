/*
 * Property reference for SleepModel.sleepMode; set converts any Number with toInt, so a Double 2.9
 * would be stored as 2.
 */
package app.db.property

import com.dradanor.db.model.SleepModel

object SleepModeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SleepModel::class, "sleepMode", "getSleepMode()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).sleepMode
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).sleepMode = (value as Number).toInt()
    }
}
