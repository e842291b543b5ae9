/*
 * Forwards each switch change to setPackageNotify keyed by one hard-coded package name.
 */
package com.dradanor.orunningplus.function.notification

class NotifiViberToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.viber.voip", checked)
    }
}
