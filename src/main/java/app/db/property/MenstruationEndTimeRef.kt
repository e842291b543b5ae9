/*
 * Singleton mutable property reference for MenstruationModel.endTime, which is held as a String
 * rather than a numeric time.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

object MenstruationEndTimeRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(MenstruationModel::class.java, "endTime", "getEndTime()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as MenstruationModel).endTime
        }

        /**
         * A null or numeric value fails the String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as MenstruationModel).endTime = value as String
        }
    }
