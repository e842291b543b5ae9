/*
 * Sets the activity's sync switch to whether any Health Connect permission is granted, also
 * storing that result in the shared flag.
 */
package com.dradanor.orunningplus.function.googleFit

import kotlin.jvm.internal.Ref

class RefreshSwitchCoroutine(
    private val flag: Ref.BooleanRef,
    private val activity: HealthConnectSettingActivity
) {
    suspend fun execute(): Unit {
        flag.element = activity.hasAnyPermission()
        activity.mBind.sbSync.isChecked = flag.element
    }
}
