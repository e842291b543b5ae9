/*
 * Reads and writes the String field LogModel.eventType via a mutable property reference taking
 * untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EventTypeProperty : MutablePropertyReference1Impl(LogModel::class.java, "eventType", "getEventType()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).eventType
    }

    /**
     * Non-String or null values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).eventType = value as String
    }
}
