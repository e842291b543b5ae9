/*
 * Property reference that reads and writes a DataColorModel's globalTextColor string; the receiver
 * cast fails for other types, and set requires a non-null String.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel

object DataColorGlobalTextColorProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(DataColorModel::class, "globalTextColor", "getGlobalTextColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).globalTextColor
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).globalTextColor = value as String
    }
}
