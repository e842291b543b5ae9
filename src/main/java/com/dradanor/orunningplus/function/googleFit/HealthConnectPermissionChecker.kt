/*
 * When run in a coroutine, checks whether the activity's config grants all requested Health
 * Connect permissions. If any are missing, it opens the Health Connect settings screen and
 * launches the activity's permission request.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import logging.Logger2

internal class HealthConnectPermissionChecker(
    private val activity: HealthConnectActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = check()

    suspend fun check() {
        val granted = activity.appConfig?.hasAllPermissions(activity.permissions)
        // A missing config gives null, so nothing is logged or requested.
        if (granted == null) {
            return
        }
        if (!granted) {
            Logger2.q("请求权限！！！")
            val intent = Intent()
            intent.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
            activity.startActivity(intent)
            activity.permissionLauncher.launch(activity.permissions)
        } else {
            Logger2.q("已获得所有权限！！！")
        }

    }

}
