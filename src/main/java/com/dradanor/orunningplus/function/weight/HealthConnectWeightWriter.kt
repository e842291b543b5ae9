/*
 * Writes the weight entered on WeightAddActivity to Health Connect only when the weight write
 * permission is held; otherwise it just logs a message. The timestamp takes the activity's date in
 * the device's default time zone and replaces its hour and minute with the ones chosen on the
 * activity.
 */
package com.dradanor.orunningplus.function.weight

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord

import com.dradanor.orunningplus.function.googleFit.HealthConnectManager

import logging.Logger2

import java.time.ZoneId
import java.time.ZonedDateTime

class HealthConnectWeightWriter(
    private val healthConnectManager: HealthConnectManager,
    private val activity: WeightAddActivity
) {
    suspend fun write() {
        val permissions = setOf(HealthPermission.getWritePermission(WeightRecord::class))
        if (healthConnectManager.hasAllPermissions(permissions)) {
            // Uses the date, hour and minute chosen for the local record.
            val zonedDateTime = ZonedDateTime.ofInstant(activity.date.toInstant(), ZoneId.systemDefault())
                .withHour(activity.hour).withMinute(activity.minute)
            healthConnectManager.insertWeight(zonedDateTime, activity.weight.toDouble())
        } else {
            Logger2.log("Health Connect 缺少写入体重权限")
        }
    }
}
