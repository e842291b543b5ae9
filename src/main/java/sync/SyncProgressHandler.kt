package sync

import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * MainActivity's sync-progress listener: passes each value on to the pages as a "SYNC_PROGRESS"
 * event.
 */
class SyncProgressHandler : SyncProgressListener {
    override fun onSyncProgress(progress: Int) {
        EventBus.getDefault().post(EventMessage("SYNC_PROGRESS", progress))
    }
}
