/*
 * Singleton mutable property reference that reads and writes the Int step of a SportStepModel
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel

object SportStepRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportStepModel::class.java, "step", "getStep()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportStepModel).step
        }

        /**
         * A Long or null value fails the Int cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportStepModel).step = value as Int
        }
    }
