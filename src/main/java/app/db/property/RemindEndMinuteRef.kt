/*
 * Singleton mutable property reference for the Int endMinute of a RemindModel, paired with
 * RemindEndHourRef for endHour.
 */
package app.db.property

import com.dradanor.db.model.RemindModel

object RemindEndMinuteRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(RemindModel::class.java, "endMinute", "getEndMinute()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RemindModel).endMinute
        }

        /**
         * Any non-null Int is stored as given; no range is checked here.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RemindModel).endMinute = value as Int
        }
    }
