package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to TempModel.time. Its signature "getTime()J" marks it as a Long.
 */
public object TempModelTimeAccessor : MutablePropertyReference1Impl(TempModel::class.java, "time", "getTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TempModel).time

    /**
     * Any Number converts via toLong. A null value throws instead of storing anything.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TempModel).time = (value as Number).toLong()
    }
}
