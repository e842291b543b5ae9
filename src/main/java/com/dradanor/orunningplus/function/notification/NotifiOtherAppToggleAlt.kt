/*
 * Relays the toggle state to setPackageNotify under a fixed key string, with no package lookup.
 */
package com.dradanor.orunningplus.function.notification

class NotifiOtherAppToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("APP_PACKAGE_OTHEER", checked)
    }
}
