/*
 * Relays the checked flag to setPackageNotify under a fixed package name, with no resolution step.
 */
package com.dradanor.orunningplus.function.notification

class NotifiQqToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tencent.mobileqq", checked)
    }
}
