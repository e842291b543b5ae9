package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.ApplicationHolder

class NotifiDialerToggle(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        // Resolves the activity handling a dial intent, so the setting keys on whatever dialer the
        // device uses.
        val info = ApplicationHolder.context.packageManager
            .resolveActivity(Intent("android.intent.action.DIAL"), 0)
        // Use the default dialer's package; falls back to the action string if none resolves
        activity.setPackageNotify(if (info != null) {
            // With no dialer installed the action string becomes the key, keeping the toggle
            // usable.
            info.activityInfo.packageName
        } else "android.intent.action.DIAL", checked)
    }
}
