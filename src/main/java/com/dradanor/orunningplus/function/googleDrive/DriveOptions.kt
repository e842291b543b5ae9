package com.dradanor.orunningplus.function.googleDrive

import app.resources.StringResources
import com.google.android.gms.tasks.OnFailureListener
import logging.Logger2

/** Failure of a Drive sign-in task ([kind] 2): logged and reported on the Drive screen. */
class DriveOptions(private val activity: GoogleDirveActivity, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger2.logError(e, "Google Drive task $kind failed")
        activity.showToast(StringResources.drive_login_error)
    }
}
