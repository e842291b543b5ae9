package progress

import sync.SyncProgressDispatcher

/** Progress of a command-queue sync with the watch: done of total commands, passed on as a percentage. */
class SyncProgress {

    fun update(done: Int, total: Int) {
        // an empty or finished queue counts as complete
        val percent = if (total <= 0) 100 else (done.coerceIn(0, total) * 100 / total)
        SyncProgressDispatcher.instance.dispatch(percent)
    }

    companion object {
        @JvmField
        val instance: Lazy<SyncProgress> = lazy { SyncProgress() }
    }
}
