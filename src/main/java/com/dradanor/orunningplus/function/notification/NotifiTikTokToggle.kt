/*
 * Hands the switch state to setPackageNotify with one constant package id on every single call.
 */
package com.dradanor.orunningplus.function.notification

class NotifiTikTokToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.zhiliaoapp.musically", checked)
    }
}
