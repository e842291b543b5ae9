package com.dradanor.orunningplus.function.appNotification

import androidx.work.WorkManager
import com.dradanor.orunningplus.OSportApplication

/**
 * The app's own "come back" reminders (AppNotificationTaskWork, queued under the tag below).
 */
object AppSyncHelper {
    const val WORK_TAG = "WORK_TAG_APP_NOTIFICATION"

    /** The reminder switch went off: drop every queued reminder. */
    fun turnOffReminder() {
        WorkManager.getInstance(OSportApplication.getContext()).cancelAllWorkByTag(WORK_TAG)
    }
}
