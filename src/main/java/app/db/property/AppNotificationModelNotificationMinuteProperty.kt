/*
 * Exposes AppNotificationModel.notificationMinute as a mutable property reference whose get and
 * set take an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppNotificationModelNotificationMinuteProperty :
  MutablePropertyReference1Impl(AppNotificationModel::class.java, "notificationMinute", "getNotificationMinute()I", 0) {
  override fun get(receiver: Any?): Int = (receiver as AppNotificationModel).notificationMinute

  /**
   * A value that is not an Int, including null, fails the cast and throws before anything is
   * stored.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel).notificationMinute = value as Int
  }
}
