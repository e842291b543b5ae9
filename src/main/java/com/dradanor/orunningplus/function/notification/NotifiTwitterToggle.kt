/*
 * Calls the activity's setPackageNotify with a hard-coded package name and the incoming checked
 * flag.
 */
package com.dradanor.orunningplus.function.notification

class NotifiTwitterToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.twitter.android", checked)
    }
}
