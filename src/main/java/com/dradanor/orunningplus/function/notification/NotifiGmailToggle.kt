/*
 * Passes each switch state straight to setPackageNotify, always keyed by the same fixed package
 * name.
 */
package com.dradanor.orunningplus.function.notification

class NotifiGmailToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.google.android.gm", checked)
    }
}
