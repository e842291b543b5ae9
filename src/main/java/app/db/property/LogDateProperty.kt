/*
 * Property reference for LogModel.date, a Long; set widens any Number with toLong, so an Int 1000
 * is stored as 1000L.
 */
package app.db.property

import com.dradanor.db.model.LogModel

object LogDateProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(LogModel::class, "date", "getDate()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).date
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).date = (value as Number).toLong()
    }
}
