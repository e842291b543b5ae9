/*
 * Forwards the toggle's checked state to the activity's setPackageNotify with one literal package
 * name.
 */
package com.dradanor.orunningplus.function.notification

class NotifiSkypeToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.skype.raider", checked)
    }
}
