package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindTextModelStartMinuteProperty :
    MutablePropertyReference1Impl(RemindTextModel::class.java, "startMinute", "getStartMinute()I", 0) {
    override fun get(receiver: Any?): Int = (receiver as RemindTextModel).startMinute

    /**
     * Any Int is stored as given, and no range is enforced here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).startMinute = value as Int
    }
}
