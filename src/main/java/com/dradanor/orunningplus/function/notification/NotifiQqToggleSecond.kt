/*
 * Forwards the boolean to setPackageNotify on the held activity, always with the same package
 * name.
 */
package com.dradanor.orunningplus.function.notification

class NotifiQqToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tencent.mobileqq", checked)
    }
}
