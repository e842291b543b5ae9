/*
 * Passes each switch change to the activity's setNotificationEnabled under one fixed key.
 */
package com.dradanor.orunningplus.function.notification

class OtherPackageToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("APP_PACKAGE_OTHEER", value)
    }
}
