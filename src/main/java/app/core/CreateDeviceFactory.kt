/*
 * Builds FileSyncTaskB from the owner's lazily held FcConnector and SyncTasks values, which must
 * have exactly those types or the casts throw.
 */
package app.core

import app.filesync.FileSyncTaskB
import zj.SyncTasks

class CreateDeviceFactory(private val owner: FcModule) : () -> FileSyncTaskB {
    override fun invoke() = FileSyncTaskB(owner.authOperationLazy.value as FcConnector, owner.tasksLazy.value as SyncTasks)
}
