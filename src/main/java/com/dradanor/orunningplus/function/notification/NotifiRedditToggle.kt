/*
 * Hands the checked value to the activity's setPackageNotify under a single hard-coded package id.
 */
package com.dradanor.orunningplus.function.notification

class NotifiRedditToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.reddit.frontpage", checked)
    }
}
