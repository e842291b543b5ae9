/*
 * Switch callback that passes the new Boolean to setNotificationEnabled for
 * com.zhiliaoapp.musically.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class TikTokAltToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.zhiliaoapp.musically", value)
    }
}
