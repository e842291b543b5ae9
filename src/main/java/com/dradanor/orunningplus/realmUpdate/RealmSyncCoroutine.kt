/*
 * Passes one migration object per table, in a fixed order, to migrator.database.n, then stores
 * true under "is_realm_kotlin_sync" through SharedPrefUtils. launch() wraps sync() in a
 * GlobalScope coroutine, so the caller gets a Job and is not blocked.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealmSyncCoroutine(private val migrator: RealmMigrator) {
    /** Runs sync() in the background on the global scope; returns at once. */
    fun launch(): Job = GlobalScope.launch { sync() }

    /**
     * The calls run one after another. If any call throws, the rest and the flag write are
     * skipped, so the flag is set only after all 18 calls return.
     */
    suspend fun sync(){
        migrator.database.n(SportTableMigration(migrator))
        migrator.database.n(StepTableMigration(migrator))
        migrator.database.n(SleepMigrationBlock(migrator))
        migrator.database.n(GpsMigrationBlock(migrator))
        migrator.database.n(HeartRateMigrationBlock(migrator))
        migrator.database.n(RemindMigrationBlock(migrator))
        migrator.database.n(BOMigration(migrator))
        migrator.database.n(BPMigration(migrator))
        migrator.database.n(WeightMigrationWrite(migrator))
        migrator.database.n(PressureMigrationBlock(migrator))
        migrator.database.n(WeatherMigrationWrite(migrator))
        migrator.database.n(FixWatchfaceMigration(migrator))
        migrator.database.n(UserInfoMigration(migrator))
        migrator.database.n(MenstruationMigrationBlock(migrator))
        migrator.database.n(LogMigrationBlock(migrator))
        migrator.database.n(BreastDetectionMigrationWrite(migrator))
        migrator.database.n(SportStepTableMigration(migrator))
        migrator.database.n(SportHrTableMigration(migrator))
        //标记这次迁移已经做过同步
        SharedPrefUtils.putValue(true, "is_realm_kotlin_sync")
    }
}
