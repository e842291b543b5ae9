/*
 * Relays each switch change to setPackageNotify, keyed by one constant package name on every call.
 */
package com.dradanor.orunningplus.function.notification

class NotifiRedditToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.reddit.frontpage", checked)
    }
}
