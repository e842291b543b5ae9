package androidx.health.platform.client.impl

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import logging.ConnectionLog
import operation.QueuedOperation
import semaphore.ReleaseSemaphore

// Each kind selects one of the merged callback bodies; first and second are the captured values.
// The bodies no caller of the app reaches stand in TaskDispatcherParts.kt.
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            1 -> {
                val task = first as QueuedOperation
                val releaseSemaphore = second as ReleaseSemaphore
                try {
                    // Any failure while performing the transfer is passed to the emitter as an
                    // error instead of being thrown from subscribe.
                    task.perform(emitter, releaseSemaphore)
                } catch (e: Throwable) {
                    emitter.onError(e)
                    ConnectionLog.warn(*arrayOfNulls<Any>(0))
                }
            }
        }
    }
}
