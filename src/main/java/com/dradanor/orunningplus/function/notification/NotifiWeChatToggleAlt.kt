/*
 * Relays the toggle's boolean to the activity's setPackageNotify, always with one constant package
 * name.
 */
package com.dradanor.orunningplus.function.notification

class NotifiWeChatToggleAlt(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tencent.mm", checked)
    }
}
