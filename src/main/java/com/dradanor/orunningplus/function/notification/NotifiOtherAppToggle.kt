/*
 * Sends the checked flag to setPackageNotify under a constant key string, without resolving any
 * package.
 */
package com.dradanor.orunningplus.function.notification

class NotifiOtherAppToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("APP_PACKAGE_OTHEER", checked)
    }
}
