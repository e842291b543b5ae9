/*
 * Builds a FileSyncTaskC on each call from the module's lazily created auth connector and task
 * store, casting each lazy value to its expected type.
 */
package app.core

import app.filesync.FileSyncTaskC
import app.tasks.TaskStore

class ClientRepositoryInitializer(private val fcModule: FcModule) : Function0<Any> {
    override fun invoke(): Any {
        val auth: FcConnector = fcModule.authOperationLazy.value as FcConnector
        val tasks: TaskStore = fcModule.tasksLazy.value as TaskStore
        return FileSyncTaskC(auth, tasks)
    }
}
