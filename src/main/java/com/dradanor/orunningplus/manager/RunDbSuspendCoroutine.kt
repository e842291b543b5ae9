/*
 * Suspending entry point that only calls syncDeviceSettings on the given DeviceSyncManager.
 */
package com.dradanor.orunningplus.manager

suspend fun runDbSuspend(manager: DeviceSyncManager) {
    manager.syncDeviceSettings()
}
