/*
 * Switch callback that passes the new Boolean to setNotificationEnabled for jp.naver.line.android.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class LineToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("jp.naver.line.android", value)
    }
}
