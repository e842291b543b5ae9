/*
 * Runs on the given looper and handles only message code 0, which carries a String toast text: it
 * refreshes the activity's last-sync label and then shows the text.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.resources.StringResources

class DriveSyncHandler(val presenter: GoogleDrivePresenterImpl, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                // Stays empty when no last sync date is stored, so the label is cleared.
                var lastSyncString = ""
                (msg.obj as String).apply {
                    DriveSyncStore.getLastSyncDate()?.let {
                        lastSyncString = DfuUtils.getStringResource(
                                OSportApplication,
                                StringResources.last_synced,
                                "getContext().resources.getString(id)"
                        ) + " " + DateUtils.format("MM/dd/yyyy 'at' HH:mm", it)

                    }
                    (presenter.view as GoogleDirveActivity).apply {
                        // Requires the presenter's view to be a GoogleDirveActivity.
                        mBind.tvLastSyncTime.text = lastSyncString
                    }
                    // Here `this` is msg.obj, so a code 0 message must carry a String.
                    presenter.view.showToast(this)
                }

            }
        }
        super.handleMessage(msg)
    }
}
