/*
 * Reads and writes the minute integer of a BreastDetectionRecordModel through a singleton mutable
 * property reference with untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BreastDetectionMinuteProperty : MutablePropertyReference1Impl(
    BreastDetectionRecordModel::class.java,
    "minute",
    "getMinute()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as BreastDetectionRecordModel).minute
    /**
     * A Long 300 stores 300; a Long beyond Int range wraps on toInt.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as BreastDetectionRecordModel).minute = (value as Number).toInt() }
}
