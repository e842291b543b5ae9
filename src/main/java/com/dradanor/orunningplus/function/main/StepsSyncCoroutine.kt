/*
 * Copies step history from the local store to Health Connect, but only when a device is connected
 * and both step read and write permissions are granted. Two device types get the history query
 * with its second argument true. All other types also push the first history entry as the current
 * step count. Zero-step entries are dropped, and stored times, in seconds, become Dates.
 */
package com.dradanor.orunningplus.function.main

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import logging.Logger2
import java.util.Date
import com.dradanor.orunningplus.manager.DataManager

internal class StepsSyncCoroutine {

    suspend fun execute() {
        // 同步到 health connect 的步数
        val googleFit = OSportApplication.getInstance().getGoogleFit()
        val permissions = setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getWritePermission(StepsRecord::class)
        )

        val hasPermission = googleFit.hasAllPermissions(permissions)
        Logger2.q("hasPermission -> $hasPermission")
        // A disconnected device or a missing permission ends the run before anything is queried or
        // written.
        if (!RealmUpdateManager.getInstance().isConnected() || !hasPermission) {
            return
        }
        val nowDate = Date()
        val deviceType = UserDataRepository.getInstance().getDeviceInfo().deviceType
        if (deviceType == "DEVICE_OPLAYER" || deviceType == "DEVICE_FUNDO") {
            val queryStepsResult = DataManager.queryStepsHistory(nowDate, true)
            if (queryStepsResult.isNotEmpty()){
                // Example: an entry with time 1000 and step 0 is dropped; time 1000 with 350 steps
                // becomes a Date of 1000000 ms paired with 350.
                queryStepsResult.filter { it.step > 0 }.map { stepsModel ->
                    Pair(Date(stepsModel.time * 1000), stepsModel.step)
                }.let {
                    googleFit.insertStepBuckets(ArrayList(it))
                }
            }
        } else {
            val queryStepsResult = DataManager.queryStepsHistory(nowDate, false)
            // 1.补充历史步数
            if (queryStepsResult.isNotEmpty()){
                queryStepsResult.filter { it.step > 0 }.map { stepsModel ->
                    Pair(Date(stepsModel.time * 1000), stepsModel.step)
                }.let {
                    googleFit.insertStepBuckets(ArrayList(it))
                }
            }
            // 同步当前步数
            if (queryStepsResult.isNotEmpty()){
                // first() reads the unfiltered list, so this count may be zero even though
                // zero-step entries were skipped above.
                googleFit.syncSteps(queryStepsResult.first().step)
            }
        }

    }

}
