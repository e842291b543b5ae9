/*
 * Wraps AppNotificationModel's userControl flag as a singleton mutable property reference; the
 * descriptor's Z return marks a boolean getter.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppNotificationUserControlProperty : MutablePropertyReference1Impl(
    AppNotificationModel::class.java,
    "userControl",
    "getUserControl()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as AppNotificationModel).userControl
    /**
     * Anything but a non-null Boolean throws on the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as AppNotificationModel).userControl = value as Boolean }
}
