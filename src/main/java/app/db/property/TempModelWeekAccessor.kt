package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to TempModel.week, stored as an Int.
 */
public object TempModelWeekAccessor : MutablePropertyReference1Impl(TempModel::class.java, "week", "getWeek()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TempModel).week

    /**
     * No range check is made. Any Number is narrowed to Int.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TempModel).week = (value as Number).toInt()
    }
}
