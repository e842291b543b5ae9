/*
 * Calls setPackageNotify on the held activity using a fixed package id and the checked value.
 */
package com.dradanor.orunningplus.function.notification

class NotifiWeChatToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tencent.mm", checked)
    }
}
