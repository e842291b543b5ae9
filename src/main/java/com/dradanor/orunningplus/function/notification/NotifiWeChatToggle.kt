/*
 * Passes the checked flag straight to setPackageNotify under a single literal package id.
 */
package com.dradanor.orunningplus.function.notification

class NotifiWeChatToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.tencent.mm", checked)
    }
}
