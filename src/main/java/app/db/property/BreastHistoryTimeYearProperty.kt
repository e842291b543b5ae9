/*
 * Provides untyped reads and writes of the integer `year` of a BreastHistoryTimeModel, returning
 * it boxed from get.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BreastHistoryTimeYearProperty : MutablePropertyReference1Impl(BreastHistoryTimeModel::class.java, "year", "getYear()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BreastHistoryTimeModel).year

    /**
     * Any Number works through toInt, so a Float 7.5f is truncated to 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel).year = (value as Number).toInt()
    }
}
