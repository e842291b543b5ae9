/*
 * Gives untyped get and set access to the integer `pregnancyDueDateReminder` of a
 * MenstruationModel, boxing it on get.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenstruationPregnancyDueDateReminderProperty : MutablePropertyReference1Impl(MenstruationModel::class.java, "pregnancyDueDateReminder", "getPregnancyDueDateReminder()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenstruationModel).pregnancyDueDateReminder

    /**
     * Any Number is accepted and narrowed with toInt, so a Short 2 becomes 2 and a Double 2.8
     * becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyDueDateReminder = (value as Number).toInt()
    }
}
