package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.ApplicationHolder

class NotifiSmsToggleSecond(
    private val activity: NotifiManagerActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        // Same lookup as the other SMS toggles, so every SMS switch writes under one shared
        // package key.
        val info = ApplicationHolder.context.packageManager
            .resolveActivity(
                Intent("android.intent.action.SENDTO", Uri.parse("smsto:10086")),
                0
            )
        // Use the default SMS app's package; falls back to the action string if none resolves
        activity.setPackageNotify(if (info != null) {
            // The fallback key must match the other SMS toggles' fallback, or the switches would
            // disagree.
            info.activityInfo.packageName
        } else "android.intent.action.SENDTO", checked)
    }
}
