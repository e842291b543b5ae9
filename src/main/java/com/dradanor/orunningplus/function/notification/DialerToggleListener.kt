/*
 * Switch callback that logs, then finds the package of the app that answers the dial action and
 * sets that package's notification flag on the activity to the new Boolean.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import logging.Logger2
import kotlin.jvm.internal.Lambda

class DialerToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        Logger2.log("执行电话函数")
        val pkgName = "android.intent.action.DIAL"
        val phoneIntent =
            Intent(pkgName)
        val resolveInfo = OSportApplication.context.packageManager.resolveActivity(
            phoneIntent,
            0
        )
        // When no activity resolves, the setting is keyed by the action string instead of a
        // package name.
        var defaultPhoneApp: String = pkgName
        if (resolveInfo != null) {
            defaultPhoneApp = resolveInfo.activityInfo.packageName
        }
        activity.setNotificationEnabled(defaultPhoneApp, value)
    }
}
