/*
 * Switch callback that passes the new Boolean to the activity's setNotificationEnabled for
 * org.telegram.messenger.web.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class TelegramWebThirdToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("org.telegram.messenger.web", value)
    }
}
