/*
 * Provides untyped reads and writes of the integer `month` of a BreastHistoryTimeModel.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BreastHistoryTimeMonthProperty : MutablePropertyReference1Impl(BreastHistoryTimeModel::class.java, "month", "getMonth()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BreastHistoryTimeModel).month

    /**
     * No range is checked here: a Double 3.9 truncates to 3, and a value like 13 is stored
     * unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel).month = (value as Number).toInt()
    }
}
