/*
 * Writes heart rate samples to Health Connect only when the app holds write permission for
 * HeartRateRecord.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

internal suspend fun HeartRateHealthConnectPermissionContinuation(
    healthConnectManager: HealthConnectManager,
    start: ZonedDateTime,
    end: ZonedDateTime,
    samples: List<HeartRateRecord.Sample>
) {
    (setOf(HealthPermission.getWritePermission(HeartRateRecord::class))).run {
        if (healthConnectManager.hasAllPermissions(this)) {
            healthConnectManager.insertHeartRates(
                start, end, samples
            )
        }
    }
}
