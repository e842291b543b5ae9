/*
 * Handles taps on the Drive screen's rows, one listener per row, picked by action. Rows 0 to 2 go
 * through confirm, which builds the activity's reminder dialog with cancel and OK buttons and
 * attaches that row's dialog listener. Row 3 only toggles the screen's switch. Row 4 lists the
 * presenter's interval options and writes the picked index to the database. An action outside 0 to
 * 4 does nothing.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.app.AlertDialog
import android.view.View
import app.db.DatabaseHolder
import app.resources.StringResources
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The rows of the Drive screen: 0 syncs now, 1 signs in, 2 signs out (unbinds the account),
 * 3 toggles automatic backup and 4 picks how often it runs. Sync, sign-in and sign-out ask first.
 */
class DriveMenuClickListener(private val activity: GoogleDirveActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> confirm(StringResources.drive_start_syncing) { DriveClearDialogListener(it) }
            1 -> confirm(StringResources.drive_login_reminder) { DriveSignInDialogListener(it, activity) }
            2 -> confirm(StringResources.drive_logout_reminder) { DriveUnbindDialogListener(it, activity) }
            3 -> activity.mBind.switchEnable.toggle()
            4 -> chooseFrequency()
        }
    }

    /**
     * The factory gets the finished dialog, so the listener it returns can act on that same
     * dialog. The listener is attached before show, so the buttons have it from the first tap.
     */
    private fun confirm(messageId: Int, listener: (CommonDialog) -> CommonDialog.OnClickBottomListener) {
        val dialog = activity.getDialog(
            activity,
            ResourceUtils.getString(StringResources.reminder),
            ResourceUtils.getString(messageId)
        ).setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
            .setPositive(ResourceUtils.getString(StringResources.ok))
        activity.setDiologColor(dialog)
        dialog.onClickBottomListener = listener(dialog)
        dialog.show()
    }

    /** Stores the chosen backup interval (0: 3 days, 1: 7 days, 2: 30 days) and shows it. */
    private fun chooseFrequency() {
        // Without the presenter implementation there are no options, so the row does nothing.
        val presenter = activity.presenter as? GoogleDrivePresenterImpl ?: return
        val options = presenter.syncFrequencyOptions.map { it.toString() }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(ResourceUtils.getString(StringResources.drive_automatic_title))
            .setItems(options) { dialog, which ->
                DatabaseHolder.db.writeBlocking(GoogleDriveSynPositionCreator(which))
                // The same which indexes both the stored position and the shown text: picking the
                // second option stores 1 and shows options[1].
                activity.setSyncStatus(options[which])
                dialog.dismiss()
            }
            .show()
    }
}
