/*
 * Passes each switch change to the activity's setNotificationEnabled for one fixed package.
 */
package com.dradanor.orunningplus.function.notification

class WhatsAppAltToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.whatsapp", value)
    }
}
