/*
 * Wraps AppNotificationModel's devicePreviewImage as a singleton mutable property reference whose
 * get and set cast the untyped receiver before touching the field.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppNotificationPreviewImageProperty : MutablePropertyReference1Impl(
    AppNotificationModel::class.java,
    "devicePreviewImage",
    "getDevicePreviewImage()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as AppNotificationModel).devicePreviewImage
    /**
     * A null or non-String value throws on the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as AppNotificationModel).devicePreviewImage = value as String }
}
