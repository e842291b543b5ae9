/*
 * Hands the boolean to the activity's setPackageNotify with the same fixed key string.
 */
package com.dradanor.orunningplus.function.notification

class NotifiUxppToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("Uxpp.UC", checked)
    }
}
