package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to AppNotificationModel.notificationHour, stored as an Int.
 */
public object AppNotificationModelNotificationHourAccessor : MutablePropertyReference1Impl(AppNotificationModel::class.java, "notificationHour", "getNotificationHour()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel).notificationHour

    /**
     * No range check is made, so any Int, including negative values, is written as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).notificationHour = (value as Number).toInt()
    }
}
