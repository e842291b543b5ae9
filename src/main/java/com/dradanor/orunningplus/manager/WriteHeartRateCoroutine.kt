/*
 * Writes heart rate samples between two times to Health Connect through HealthConnectManager, but
 * only if the app holds the heart rate write permission.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

class WriteHeartRateCoroutine(
  private val healthConnectManager: HealthConnectManager,
  private val start: ZonedDateTime,
  private val end: ZonedDateTime,
  private val samples: List<HeartRateRecord.Sample>,
) {
  public suspend operator fun invoke() {
    val permissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class));
    // Without that permission the call returns quietly, so the samples are dropped with no error
    // or log.
    if (healthConnectManager.hasAllPermissions(permissions)) {
      healthConnectManager.insertHeartRates(start, end, samples);
    }
  }
}
