/*
 * Singleton mutable property reference that reads and writes the Long time of a BPModel receiver.
 */
package app.db.property

import com.dradanor.db.model.BPModel

object BPTimeRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(BPModel::class.java, "time", "getTime()J", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as BPModel).time
        }

        /**
         * The value must be a non-null Long, or the cast throws.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as BPModel).time = value as Long
        }
    }
