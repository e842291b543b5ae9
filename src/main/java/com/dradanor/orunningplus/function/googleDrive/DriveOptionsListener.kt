package com.dradanor.orunningplus.function.googleDrive

import app.db.DatabaseHolder
import com.suke.widget.SwitchButton

/** The automatic-backup switch of the Drive screen: stores whether automatic backup is on. */
class DriveOptionsListener(private val activity: GoogleDirveActivity) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        DatabaseHolder.db.writeBlocking(GoogleDriveSyncToggle(isChecked))
    }
}
