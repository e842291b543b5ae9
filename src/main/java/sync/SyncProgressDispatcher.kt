package sync

/**
 * Receives the progress (0..100) of a data sync with the watch.
 */
fun interface SyncProgressListener {
    fun onSyncProgress(progress: Int)
}

/**
 * Hands the sync progress to the screen in front: MainActivity sets its listener while resumed and
 * clears it when paused.
 */
class SyncProgressDispatcher {

    @Volatile
    var listener: SyncProgressListener? = null

    fun dispatch(progress: Int) {
        listener?.onSyncProgress(progress)
    }

    companion object {
        @JvmField
        val instance = SyncProgressDispatcher()
    }
}
