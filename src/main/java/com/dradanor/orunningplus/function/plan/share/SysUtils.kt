package com.dradanor.orunningplus.function.plan.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** System screens the share page sends the user to. */
object SysUtils {
    /** Opens the system app-details screen of this app, where its permissions can be granted. */
    @JvmStatic
    fun goToAppSystemSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
