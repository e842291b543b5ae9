/*
 * Switch callback that forwards the new Boolean to the activity's setNotificationEnabled for
 * com.discord.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class DiscordAltToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.discord", value)
    }
}
