/*
 * Runs the Realm data migration as a WorkManager job: any Exception from migrateRealmData is
 * logged and turned into Result.failure(), so WorkManager sees success only after a full run.
 */
package com.dradanor.orunningplus.realmUpdate

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger2 as Logger

class DatabaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            val realmMigrator = RealmMigrator()
            realmMigrator.migrateRealmData()
        } catch (e: Exception) {
            Logger.log(e)
            return Result.failure()
        }
        return Result.success()
    }

}
