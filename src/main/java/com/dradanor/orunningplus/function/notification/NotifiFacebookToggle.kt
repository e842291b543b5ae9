/*
 * Forwards the checked flag to the activity's setPackageNotify under one hard-coded package id.
 */
package com.dradanor.orunningplus.function.notification

class NotifiFacebookToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.facebook.katana", checked)
    }
}
