/*
 * Singleton mutable property reference for the Float weight of a WeightModel receiver.
 */
package app.db.property

import com.dradanor.db.model.WeightModel

object WeightValueRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(WeightModel::class.java, "weight", "getWeight()F", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as WeightModel).weight
        }

        /**
         * A boxed Double such as 70.5 fails the Float cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as WeightModel).weight = value as Float
        }
    }
