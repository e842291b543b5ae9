/*
 * Gives property-reference access to NotificationModel.isOpen. The receiver is cast to
 * NotificationModel, and set takes only a non-null Boolean.
 */
package app.db.property

import com.dradanor.db.model.NotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotificationIsOpenProperty :
    MutablePropertyReference1Impl(
        NotificationModel::class.java, "isOpen", "isOpen()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as NotificationModel).isOpen
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationModel).isOpen = (value as Boolean)
    }
}
