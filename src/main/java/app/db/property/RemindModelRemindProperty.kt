/*
 * Wraps RemindModel.remind, a boolean read through getRemind()Z, as a mutable property reference.
 * Both get and set cast the untyped receiver to RemindModel.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindModelRemindProperty :
    MutablePropertyReference1Impl(
        RemindModel::class.java, "remind", "getRemind()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).remind
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).remind = (value as Boolean)
    }
}
