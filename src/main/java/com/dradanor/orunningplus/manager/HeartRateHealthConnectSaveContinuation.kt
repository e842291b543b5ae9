/*
 * Saves a span of heart rate samples to Health Connect after checking write permission for
 * HeartRateRecord, and logs each save.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import logging.Logger2
import java.time.ZonedDateTime

internal suspend fun HeartRateHealthConnectSaveContinuation(
    healthConnectManager: HealthConnectManager,
    start: ZonedDateTime,
    end: ZonedDateTime,
    samples: List<HeartRateRecord.Sample>
) {
    (setOf(HealthPermission.getWritePermission(HeartRateRecord::class))).run {
        // hasAllPermissions is given the single-element set built above. When that permission is
        // missing, the function returns and neither logs nor inserts anything.
        if (healthConnectManager.hasAllPermissions(this)) {
            // The log line is written only on the path that goes on to insert.
            Logger2.log("保存心率到Health Connect")
            healthConnectManager.insertHeartRates(start, end, samples)
        }
    }
}
