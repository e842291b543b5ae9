/*
 * Singleton mutable property reference for ECGModel.healtHeartIndex, an Int read and written
 * through casts of the untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.ECGModel

object EcgHeartIndexRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(ECGModel::class.java, "healtHeartIndex", "getHealtHeartIndex()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as ECGModel).healtHeartIndex
        }

        /**
         * The value must be a boxed Int; a Long fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as ECGModel).healtHeartIndex = value as Int
        }
    }
