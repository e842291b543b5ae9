/*
 * Writes one sleep session spanning two zoned times to Health Connect through
 * HealthConnectManager, once the sleep session write permission is confirmed.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import java.time.ZonedDateTime

class WriteSleepSessionCoroutine(
  private val healthConnectManager: HealthConnectManager,
  private val startLocalTime: ZonedDateTime,
  private val endLocalTime: ZonedDateTime,
) {
  public suspend operator fun invoke() {
    val permissions = setOf(HealthPermission.getWritePermission(SleepSessionRecord::class));
    // If the permission is missing, nothing is written and no error is reported; only the start
    // and end are passed, with no sleep stages.
    if (healthConnectManager.hasAllPermissions(permissions)) {
      healthConnectManager.insertSleepSession(startLocalTime, endLocalTime);
    }
  }
}
