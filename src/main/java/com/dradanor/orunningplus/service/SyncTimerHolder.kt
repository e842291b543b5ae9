package com.dradanor.orunningplus.service

import java.util.Timer
import java.util.TimerTask

/**
 * The timer and task of a periodic job the service schedules (the Google Drive sync); a new
 * schedule cancels the pending one first.
 */
class SyncTimerHolder {
    var timer: Timer? = null
    var task: TimerTask? = null

    fun cancelPending() {
        task?.cancel()
        task = null
        timer?.cancel()
        timer = null
    }
}
