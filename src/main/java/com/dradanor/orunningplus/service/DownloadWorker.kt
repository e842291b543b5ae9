/*
 * Puts the running BleService, reached through its static serviceRef, into the foreground, using
 * that service's own notificationS as the notification and appNameRes as the id. It reports
 * success only if that call returns. Any exception, including a null serviceRef hitting !!,
 * becomes Result.failure().
 */
package com.dradanor.orunningplus.service

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.util.Log

class DownloadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        try {
            val foregroundInfo: Notification
            val type: Int
            val id = BleService.serviceRef!!.appNameRes
            // The connected-device service type is passed from API 30 on, and older releases get
            // 0.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            } else {
                0
            }
            foregroundInfo = BleService.serviceRef!!.notificationS
            type.let { ServiceCompat.startForeground(BleService.serviceRef!!, id, foregroundInfo, it) }
        } catch (ex: Exception) {
            // The exception is logged only on API 31 and later, but failure is returned on every
            // release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.w("DownloadWorker", ex)
            }
            return Result.failure()
        }
        return Result.success()
    }
}
