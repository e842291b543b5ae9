package com.dradanor.orunningplus.function.camera

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.resources.StringResources

/**
 * The camera screen's main-thread handler: message 0 means a photo was stored in the gallery, so
 * the user is told and the shutter accepts the next capture. It also runs the screen's delayed
 * tasks (postDelayed).
 */
class CameraHandler(private val activity: CameraActivity, looper: Looper, val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            activity.showToast(activity.getString(StringResources.picture_save_success))
            activity.canCapture = true
            activity.camera?.startPreview()
        }
    }
}
