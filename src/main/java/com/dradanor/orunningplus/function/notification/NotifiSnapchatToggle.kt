/*
 * Passes each checked change on to setPackageNotify, always under the same hard-coded package id.
 */
package com.dradanor.orunningplus.function.notification

class NotifiSnapchatToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("com.snapchat.android", checked)
    }
}
