/*
 * WorkManager worker that asks UserManager's current device manager to sync AGPS data. It swallows
 * any exception and reports success even when no manager is set.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * 后台同步AGPS数据
 */
class SyncAgpsWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val realmUpdateManager = UserManager.instance
        kotlin.runCatching {
            realmUpdateManager.currentManager?.syncAgps()
        }
        return Result.success()
    }
}
