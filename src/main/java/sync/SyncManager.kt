package sync

import com.dradanor.orunningplus.view.LoadingDialog

/**
 * The state of the first data sync after a connection: the sync-loading screen shows the shared
 * loading dialog while it runs, and [reset] ends it (the dialog is dismissed and dropped) before
 * the app moves on.
 */
class SyncManager private constructor() {

    fun reset() {
        LoadingDialog.reset()
    }

    companion object {
        @JvmField
        val instance = SyncManager()
    }
}
