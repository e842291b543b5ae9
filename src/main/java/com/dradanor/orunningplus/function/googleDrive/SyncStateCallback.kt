/*
 * Turns an integer sync state into a localized status text and posts it to the presenter's handler
 * as message 0. State 1 reports success, 2 or 3 report failure, and 4 reports a completed delete.
 * Any other value sends an empty string.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Message
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import logging.Logger2

class SyncStateCallback(private val this_: GoogleDrivePresenterImpl) : (Int) -> Unit {
    override fun invoke(value: Int) {
        var str = ""
        when {
            value == 1 -> Logger2.d("setSyncStateListener: 数据同步完成").also {
                str = OSportApplication.getContext().resources.getString(R.string.drive_syning_success)
            }

            value == 2 || value == 3 -> Logger2.d("setSyncStateListener: 数据同步失败").also {
                str = OSportApplication.getContext().resources.getString(R.string.drive_syning_error)
            }

            else -> if (value == 4) {
                Logger2.d("setSyncStateListener: 删除完成")
                str = OSportApplication.getContext().resources.getString(R.string.drive_delete_success)
            }
        }
        val newMessage = Message()
        newMessage.what = 0
        newMessage.obj = str
        // sendMessage queues the text on the handler's looper, so invoke can be called from a
        // background thread.
        this.this_.handler.sendMessage(newMessage)
    }
}
