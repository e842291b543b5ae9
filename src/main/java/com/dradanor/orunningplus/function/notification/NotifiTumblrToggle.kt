/*
 * Forwards the checked flag to the activity's setPackageNotify under a fixed package id.
 */
package com.dradanor.orunningplus.function.notification

class NotifiTumblrToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tumblr", checked)
    }
}
