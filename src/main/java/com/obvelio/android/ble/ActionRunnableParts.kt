package com.obvelio.android.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper
import com.jieli.jl_bt_ota.impl.RcspAuth
import app.dispatch.TaggedCallback
import model.SyncTarget
import store.DatabaseHelper
import sync.SyncCallback
import sync.SyncManager

/**
 * Members that the compiled app had merged into ActionRunnable and that are library internals: the
 * datatransport uploader's sync step (kind 1), Jieli bluetooth_connect's history record save (kind 2)
 * and Jieli RCSP auth's device callback (kind 3). No app caller reaches them; kept as they were, out of
 * the build while the internals they name do not resolve.
 */
abstract class ActionRunnableParts(
    @JvmField val owner: Any?,
    @JvmField val data1: Any?,
    @JvmField val value: Int,
    @JvmField val data2: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // A null SyncTarget is allowed here and is passed on unchanged to schedule or
                // performSync.
                val callback = data1 as SyncTarget?
                val sm = owner as SyncManager
                // Runs in the finally block, so it runs once on every path: offline, online, and
                // after a SynchronizationException. An exception thrown by the sync itself still
                // runs it and then propagates.
                val completeAction = data2 as Runnable
                val cb = sm.scheduler
                val db = sm.guard
                try {
                    // This step runs before the connectivity check, so it happens whether or not
                    // the device is online.
                    val dbImplAdd = sm.eventStore
                    (db as DatabaseHelper).runCritical(TaggedCallback(dbImplAdd, 11))

                    val connManager =
                        sm.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connManager.activeNetworkInfo

                    // A null activeNetworkInfo means no network at all and is treated the same as
                    // a network that is present but not connected.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        // Offline: schedule the next attempt inside the opened transaction
                        db.getDatabase().run {
                            db.runWithRetry(TaggedCallback(this, 16), androidx.camera.core.MultiTaskDispatcher(19))
                            try {
                                (cb as SyncCallback).schedule(callback, value + 1, false)
                                // This is reached only if schedule returns normally; otherwise
                                // endTransaction rolls back the work done inside the transaction.
                                setTransactionSuccessful()
                            } finally {
                                endTransaction()
                            }
                        }
                    } else {
                        // The sync runs with the current attempt number and is not incremented;
                        // only failure paths pass value + 1.
                        sm.performSync(callback, value)
                    }
                } catch (e: SynchronizationException) {
                    (cb as SyncCallback).schedule(callback, value + 1, false)
                } finally {
                    completeAction.run()
                }
            }
            // In kinds 2 and 3, value carries the RSSI and data2 the device name, and both go
            // straight to the static helper.
            2 -> {
                val helper = owner as HistoryRecordDbHelper
                val device = data1 as BluetoothDevice?
                val rssi = value
                val name = data2 as String?
                HistoryRecordDbHelper.a(helper, device, rssi, name)
            }
            3 -> {
                val helper = owner as RcspAuth
                val device = data1 as BluetoothDevice?
                val rssi = value
                val name = data2 as String?
                RcspAuth.d(helper, device, rssi, name)
            }
        }
    }
}
