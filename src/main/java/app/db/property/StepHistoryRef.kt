/*
 * Singleton mutable property reference for the isHistory Boolean of a StepModel; BPHistoryRef does
 * the same for BPModel.
 */
package app.db.property

import com.dradanor.db.model.StepModel

object StepHistoryRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(StepModel::class.java, "isHistory", "isHistory()Z", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as StepModel).isHistory
        }

        /**
         * A null value fails the Boolean cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as StepModel).isHistory = value as Boolean
        }
    }
