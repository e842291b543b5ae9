/*
 * Builds FileSyncTaskA from the owner's lazily held connector and sync tasks, casting each; a
 * value of another type throws ClassCastException.
 */
package app.core

import app.filesync.FileSyncTaskA
import zj.SyncTasks

class CreateDataFactory(private val owner: FcModule) : () -> FileSyncTaskA {
    override fun invoke() = FileSyncTaskA(owner.authOperationLazy.value as FcConnector, owner.tasksLazy.value as SyncTasks)
}
