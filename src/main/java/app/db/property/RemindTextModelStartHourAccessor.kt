package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to RemindTextModel.startHour, stored as an Int.
 */
public object RemindTextModelStartHourAccessor : MutablePropertyReference1Impl(RemindTextModel::class.java, "startHour", "getStartHour()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RemindTextModel).startHour

    /**
     * Any Number is truncated to Int. Values outside the hour range are not rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).startHour = (value as Number).toInt()
    }
}
