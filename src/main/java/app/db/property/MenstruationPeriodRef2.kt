/*
 * Singleton mutable property reference for the Int periodMenstruation of a MenstruationModel; the
 * receiver is cast on every get and set.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

object MenstruationPeriodRef2:  kotlin.jvm.internal.MutablePropertyReference1Impl(MenstruationModel::class.java, "periodMenstruation", "getPeriodMenstruation()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as MenstruationModel).periodMenstruation
        }

        /**
         * The value must be a non-null boxed Int.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as MenstruationModel).periodMenstruation = value as Int
        }
    }
