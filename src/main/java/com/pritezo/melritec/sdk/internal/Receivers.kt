package com.pritezo.melritec.sdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.FcConnector
import app.fc.TimeSyncOperation
import logging.ConnectionLog
import logging.LogHolder

/** Broadcast receivers the connector registers with the application. */
object Receivers {
    /** On a time, date or time-zone change the watch clock is set again. */
    class TimeChangeReceiver(private val connector: FcConnector) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogHolder.instance.setTag("Fc#TimeChange")
            ConnectionLog.debug(intent?.action)
            connector.sendOperation(TimeSyncOperation()).subscribe({}, { ConnectionLog.warn(it) })
        }
    }
}
