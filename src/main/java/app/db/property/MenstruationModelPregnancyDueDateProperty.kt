/*
 * Exposes MenstruationModel.pregnancyDueDate, a Long as the J in the getter descriptor shows, as a
 * mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationModelPregnancyDueDateProperty :
    MutablePropertyReference1Impl(
        MenstruationModel::class.java,
        "pregnancyDueDate",
        "getPregnancyDueDate()J", 0
    ) {
    override fun get(receiver: Any?): Long = (receiver as MenstruationModel).pregnancyDueDate

    /**
     * A boxed Int fails the Long cast, so callers must pass a Long such as 0L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyDueDate = value as Long
    }
}
