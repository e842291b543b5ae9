/*
 * Write-transaction action that reads the first GoogleDirveSynModel and, when syncing is enabled,
 * reschedules the service's repeating Drive sync timer from the stored last-sync time. The period
 * comes from syncDayType, and the first delay comes from how much of that period is left. The old
 * pending work is cancelled before a new Timer and task are installed under the timer holder's
 * lock.
 */
package com.dradanor.orunningplus.service

import app.sync.CallbackDispatcher
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.utils.DelegatingTimerTask
import logging.Logger2
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date
import java.util.Timer

class GoogleDriveSyncAction(private val service: BleService) : (MutableRealm) -> Unit? {
override fun invoke(writeScope: MutableRealm): Unit? {
                        val googleDirveSyn =
                            writeScope.query(GoogleDirveSynModel::class, "TRUEPREDICATE")
                                .first().find()
                        Logger2.debug("googleDriveSync = googleDriveSyn  $googleDirveSyn")
                        // Null means no sync record exists; a record with syncEnable false still
                        // returns Unit without touching the timer.
                        if (googleDirveSyn == null) {
                            return null
                        } else {
                            val googleDriveSyncType = googleDirveSyn.syncDayType
                            if (googleDirveSyn.syncEnable) {
                                val googleSyncDate = Date(googleDirveSyn.time)
                                val HOURLY_PERIOD = 60 * 60 * 1000L
                                // Periods in milliseconds: type 1 gives 25,200,000 (7 h), type 2
                                // gives 108,000,000 (30 h), and any other value gives 10,800,000
                                // (3 h).
                                val period = when (googleDriveSyncType) {
                                    1 -> HOURLY_PERIOD * 7
                                    2 -> HOURLY_PERIOD * 30
                                    else -> HOURLY_PERIOD * 3
                                }
                                Logger2.info("googleDriveSync: period = $period")
                                val startTime = googleSyncDate.time
                                val currentTime = Calendar.getInstance().timeInMillis

                                val timeDifference = currentTime - startTime
                                // Example: a 3 h period and a last sync 1 h ago give timeRemaining
                                // 7,200,000 ms; a stored time in the future makes timeDifference
                                // negative and timeRemaining larger than period.
                                val timeRemaining = period - timeDifference
                                // Start almost at once when the last sync is more than one period ago
                                var delay = timeRemaining.let {
                                    // delay is never negative, which Timer.schedule requires: a
                                    // difference exactly equal to period gives 0.
                                    if (timeDifference > period) 1L else timeRemaining
                                }
                                Logger2.info("googleDriveSync: = delay = $delay")
                                val googleDirvSyn = service.googleDriveSyncTimer
                                // CallbackDispatcher.run starts the Drive sync each time the timer fires.
                                val syncTask = CallbackDispatcher(1)
                                googleDirvSyn.cancelPending()
                                // Replace the timer and schedule the sync task periodically
                                synchronized(googleDirvSyn) {
                                    googleDirvSyn.timer = Timer()
                                    val timerTask = DelegatingTimerTask(syncTask, 1)
                                    googleDirvSyn.task = timerTask
                                    (googleDirvSyn.timer as Timer).schedule(timerTask, delay, period)
                                }
                            }
                            return Unit
                        }
                    }
}
