/*
 * Turns notifications on or off for whichever app handles the dial intent, giving that app's
 * package name to setNotificationEnabled on the activity.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.ApplicationHolder

class DialerPackageToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        var defaultDialerPackage: String = "android.intent.action.DIAL"
        val intent = Intent(defaultDialerPackage)
        val resolveInfo = ApplicationHolder.getContext().packageManager.resolveActivity(intent, 0)
        // If no activity resolves, the intent action string stays in the variable and is passed on
        // as the key.
        if (resolveInfo != null) {
            // 如果找到了默认的拨号应用，你可以获取其包名
            defaultDialerPackage = resolveInfo.activityInfo.packageName
        }

        activity.setNotificationEnabled(defaultDialerPackage, value)
    }
}
