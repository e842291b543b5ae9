/*
 * Turns notifications on or off for whichever app handles a SENDTO intent with an smsto URI,
 * giving that app's package name to setNotificationEnabled on the activity.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.ApplicationHolder

class SmsToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val uri: Uri = Uri.parse("smsto:10086")
        var defaultSmsAppPackage = Intent.ACTION_SENDTO

        val intent = Intent(defaultSmsAppPackage, uri)
        val resolveInfo = ApplicationHolder.getContext().packageManager.resolveActivity(intent, 0)
        // If no activity resolves, the ACTION_SENDTO string stays in the variable and is used as
        // the key.
        if (resolveInfo != null) {
            // 如果找到了默认的短信应用，你可以获取其包名
            defaultSmsAppPackage = resolveInfo.activityInfo.packageName
        }

        activity.setNotificationEnabled(defaultSmsAppPackage, value)
    }
}
