/*
 * Passes each toggle value to setPackageNotify, always keyed by the same literal package.
 */
package com.dradanor.orunningplus.function.notification

class NotifiTumblrToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tumblr", checked)
    }
}
