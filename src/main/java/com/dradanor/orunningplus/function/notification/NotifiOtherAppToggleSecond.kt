/*
 * Passes the boolean on to setPackageNotify with the same constant key string on every call.
 */
package com.dradanor.orunningplus.function.notification

class NotifiOtherAppToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("APP_PACKAGE_OTHEER", checked)
    }
}
