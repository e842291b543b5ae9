/*
 * Calls setPackageNotify with a fixed package id, passing the checked flag through without any
 * change.
 */
package com.dradanor.orunningplus.function.notification

class NotifiRedditToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.reddit.frontpage", checked)
    }
}
