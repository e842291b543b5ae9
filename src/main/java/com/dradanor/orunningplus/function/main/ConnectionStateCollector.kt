/*
 * Turns the DFU manager's log subject into a coroutine flow and hands each log to the sync
 * manager; execute suspends while collecting.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.manager.DeviceSyncManager
import kotlinx.coroutines.rx3.asFlow

internal class ConnectionStateCollector {

    suspend fun execute() {
        val manager = DeviceSyncManager.getInstance()
        manager.dfuManager().defaultLogArriveSubject.asFlow().collect {
            manager.onLogArrive(it)
        }
    }
}
