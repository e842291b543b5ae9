/*
 * Calls setPackageNotify on the held activity with a fixed package id and the checked flag.
 */
package com.dradanor.orunningplus.function.notification

class NotifiLineToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.setPackageNotify("jp.naver.line.android", checked)
    }
}
