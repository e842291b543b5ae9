/*
 * Singleton mutable property reference for the Int endHour of a RemindModel; RemindEndMinuteRef
 * covers endMinute.
 */
package app.db.property

import com.dradanor.db.model.RemindModel

object RemindEndHourRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(RemindModel::class.java, "endHour", "getEndHour()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RemindModel).endHour
        }

        /**
         * Any non-null Int is stored as given; no range is checked here.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RemindModel).endHour = value as Int
        }
    }
