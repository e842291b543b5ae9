/*
 * Singleton mutable property reference that reads and writes the Int hrValue of a HeartRateModel
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel

object HeartRateValueRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(HeartRateModel::class.java, "hrValue", "getHrValue()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as HeartRateModel).hrValue
        }

        /**
         * A Long or null value fails the Int cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as HeartRateModel).hrValue = value as Int
        }
    }
