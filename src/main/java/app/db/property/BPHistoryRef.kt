/*
 * Singleton mutable property reference that reads and writes the isHistory Boolean of a BPModel
 * passed as receiver.
 */
package app.db.property

import com.dradanor.db.model.BPModel

object BPHistoryRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(BPModel::class.java, "isHistory", "isHistory()Z", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as BPModel).isHistory
        }

        /**
         * A null or non-Boolean value fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as BPModel).isHistory = value as Boolean
        }
    }
