/*
 * Relays the checked state to setPackageNotify under a constant key string, unchanged.
 */
package com.dradanor.orunningplus.function.notification

class NotifiUxppToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("Uxpp.UC", checked)
    }
}
