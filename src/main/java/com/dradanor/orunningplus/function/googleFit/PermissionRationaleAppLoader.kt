/*
 * Finds every installed activity that handles the Health Connect permission-rationale intent and
 * maps each owning package name to its label and icon.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources

internal class PermissionRationaleAppLoader(
    private val manager: HealthConnectManager
) : Function0<Map<String, HealthConnectAppInfo>> {

    override fun invoke(): Map<String, HealthConnectAppInfo> {
        val intent: Intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        val resolveInfos = manager.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        val appInfos = resolveInfos.map { resolveInfo ->
            val icon = try {
                manager.context.packageManager.getApplicationIcon(resolveInfo.activityInfo.packageName)
            } catch (e: Resources.NotFoundException) {
                // An app whose icon resource cannot be found still appears, with a null icon.
                null
            }
            val title = manager.context.packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString()
            HealthConnectAppInfo(
                resolveInfo.activityInfo.packageName,
                title,
                icon
            )
        }
        // associateBy keeps the last entry for each key, so a package with several matching
        // activities appears only once.
        return appInfos.associateBy { appInfo -> appInfo.packageName }
    }

}
