/*
 * Gives untyped get and set access to the integer `endHour` of a RemindTextModel.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RemindTextEndHourProperty : MutablePropertyReference1Impl(RemindTextModel::class.java, "endHour", "getEndHour()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RemindTextModel).endHour

    /**
     * No hour range is enforced: 25 is stored as given, and a Double 9.5 truncates to 9.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).endHour = (value as Number).toInt()
    }
}
