/*
 * Hands the checked value to setPackageNotify with a constant package id, with no lookup first.
 */
package com.dradanor.orunningplus.function.notification

class NotifiGmailToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.google.android.gm", checked)
    }
}
