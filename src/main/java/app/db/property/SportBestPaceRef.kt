/*
 * Singleton mutable property reference for the non-null Int bestPace of a SportModel;
 * SportMaxPaceRef covers the nullable maxPace.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportBestPaceRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class.java, "bestPace", "getBestPace()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportModel).bestPace
        }

        /**
         * A null value fails this Int cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportModel).bestPace = value as Int
        }
    }
