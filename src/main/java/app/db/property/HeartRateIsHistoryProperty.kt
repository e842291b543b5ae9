/*
 * Property reference for HeartRateModel.isHistory, whose JVM getter is isHistory() rather than
 * getIsHistory(); set requires a non-null Boolean value.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel

object HeartRateIsHistoryProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(HeartRateModel::class, "isHistory", "isHistory()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as HeartRateModel).isHistory
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HeartRateModel).isHistory = value as Boolean
    }
}
