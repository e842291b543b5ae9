/*
 * Calls the activity's setPackageNotify with a constant package id and whatever checked state
 * arrives.
 */
package com.dradanor.orunningplus.function.notification

class NotifiPinterestToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.pinterest", checked)
    }
}
