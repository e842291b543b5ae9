/*
 * Singleton mutable property reference for the Float fatRate of a BodyCompositionModel, cast from
 * the untyped receiver on each call.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel

object BodyFatRateRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(BodyCompositionModel::class.java, "fatRate", "getFatRate()F", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as BodyCompositionModel).fatRate
        }

        /**
         * The value must be a boxed Float; a Double or null fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as BodyCompositionModel).fatRate = value as Float
        }
    }
