/*
 * Switch callback that passes the new Boolean to the activity's setNotificationEnabled for
 * com.microsoft.office.outlook.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class OutlookToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        activity.setNotificationEnabled("com.microsoft.office.outlook", value)
    }
}
