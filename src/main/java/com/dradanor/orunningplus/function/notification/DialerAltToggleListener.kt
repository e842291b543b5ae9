/*
 * Switch callback for the dialer row: it resolves which app handles the dial action and passes
 * that package, with the new Boolean, to the activity's setNotificationEnabled.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import kotlin.jvm.internal.Lambda

class DialerAltToggleListener(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val pkgName = "android.intent.action.DIAL"
        val phoneIntent =
            Intent(pkgName)
        val resolveInfo = OSportApplication.context.packageManager.resolveActivity(
            phoneIntent,
            0
        )
        // If no activity resolves, the action string itself is used as the package key.
        var defaultPhoneApp: String = pkgName
        if (resolveInfo != null) {
            defaultPhoneApp = resolveInfo.activityInfo.packageName
        }
        activity.setNotificationEnabled(defaultPhoneApp, value)
    }
}
