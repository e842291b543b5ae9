/*
 * Relays the boolean to the activity's setPackageNotify keyed by a fixed package name, no lookup.
 */
package com.dradanor.orunningplus.function.notification

class NotifiTelegramToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("org.telegram.messenger.web", checked)
    }
}
