/*
 * Passes each switch change to the activity's setNotificationEnabled for one fixed package.
 */
package com.dradanor.orunningplus.function.notification

class LinkedInAlt2Toggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.linkedin.android", value)
    }
}
