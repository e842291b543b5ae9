/*
 * Singleton mutable property reference for the Long time of a SleepModel, matching the getTime()J
 * signature.
 */
package app.db.property

import com.dradanor.db.model.SleepModel

object SleepTimeRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SleepModel::class.java, "time", "getTime()J", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SleepModel).time
        }

        /**
         * A boxed Int such as 5 fails the Long cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SleepModel).time = value as Long
        }
    }
