/*
 * Applies a sync switch change on the Health Connect settings screen, run as an extension on a
 * coroutine scope. It first checks whether any permission is granted. Turning on without
 * permission opens the setup activity, and turning off with permission revokes everything and
 * hides the setup views. When the switch already matches the permission state, nothing happens.
 */
package com.dradanor.orunningplus.function.googleFit

import androidx.core.view.isVisible
import com.dradanor.orunningplus.utils.LogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GoogleFitToggleCoroutine(
    private val isChecked: Boolean,
    private val activity: HealthConnectSettingActivity
) {
    suspend fun CoroutineScope.execute(): Unit {
        var hasPermission = false

        // await suspends until the check finishes, so hasPermission is set before the branches
        // below read it.
        async { hasPermission = activity.hasAnyPermission() }.await()

        if (isChecked && !hasPermission) {
            activity.startTo(HealthConnectActivity::class.java
            )
        }

        if (!isChecked && hasPermission) {
            LogConfig.d("取消所有授权！！！")
            activity.healthConnectManager?.client?.permissionController?.revokeAllPermissions()
            activity.mBind.rlSetUpWay.isVisible = false
            activity.mBind.clSetup.isVisible = false
        }
    }
}
