/*
 * Singleton mutable property reference for the Int maximumHeartRate of a SportTriathlonModel, cast
 * from the untyped receiver on each get and set.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

object TriathlonMaxHeartRateRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportTriathlonModel::class.java, "maximumHeartRate", "getMaximumHeartRate()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportTriathlonModel).maximumHeartRate
        }

        /**
         * A null or Long value fails the Int cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportTriathlonModel).maximumHeartRate = value as Int
        }
    }
