package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.ApplicationHolder

class NotifiSmsToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        // Resolves whichever activity handles an SMS send intent, so the toggle follows the user's
        // default messaging app. The number in the URI only makes the intent resolvable.
        val info = ApplicationHolder.context.packageManager
            .resolveActivity(
                Intent("android.intent.action.SENDTO", Uri.parse("smsto:10086")),
                0
            )
        // Use the default SMS app's package; falls back to the action string if none resolves
        activity.setPackageNotify(if (info != null) {
            // A null result means no SMS handler is installed; the action string is then stored as
            // the key.
            info.activityInfo.packageName
        } else "android.intent.action.SENDTO", checked)
    }
}
