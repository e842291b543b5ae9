/*
 * Passes a Boolean switch value to the activity as the enabled notification state for one fixed
 * app package.
 */
package com.dradanor.orunningplus.function.notification

class OutlookNotifToggle2(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.microsoft.office.outlook", value)
    }
}
