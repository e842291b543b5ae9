/*
 * Reads and writes the startMinute Int of a RemindModel through a property reference.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindStartMinuteAccessor : MutablePropertyReference1Impl(RemindModel::class.java, "startMinute", "getStartMinute()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as RemindModel).`startMinute`
            }
    /**
     * Any Number is narrowed with toInt, so a Long 480L is stored as 480.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as RemindModel).`startMinute` = (value as Number).toInt()
            }
}
