package com.dradanor.orunningplus.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import event.EventMessage
import logging.Logger2
import mr.d

class ZHManager {

    class DfuReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without an action are ignored.
            val action = intent?.action ?: return
            when (action) {
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS" -> {
                    // Progress defaults to 0 when the extra is missing.
                    val progress = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0)
                    Logger2.q("ZHManager 表盘推送进度：$progress")
                    d.b().f(EventMessage("DIAL_SEND_PROGRESS", progress))
                }
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE" -> {
                    // State defaults to -1 when missing, so an intent without the extra never
                    // counts as success.
                    val state = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1)
                    val rsp = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0)
                    Logger2.q("ZHManager 表盘推送状态：state$state / rsp$rsp")
                    // Only state 0 sends the end event. Other states are just logged and send no
                    // failure event.
                    if (state == 0) { //成功
                        d.b().f(EventMessage("DIAL_SEND_END", true))
                    }
                }

            }
        }
    }
}
