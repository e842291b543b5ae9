/*
 * Exposes RemindModel.type as an int property reference. Set unboxes the value as a non-null Int
 * before storing it.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindTypeProperty :
    MutablePropertyReference1Impl(RemindModel::class.java, "type", "getType()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).type
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).type = (value as Int)
    }
}
