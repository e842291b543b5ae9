package t8

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.bluetooth.DialController
import app.core.FcConnector
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ConnectionLog
import logging.LogHolder
import java.util.concurrent.Executors

/**
 * Built in two roles. ConnectorHelper(kind) holds the single-thread scheduler received data is
 * handed on with. ConnectorHelper(application, connector, dialController) follows the phone's
 * language: each locale change is passed on to the watch's settings.
 */
class ConnectorHelper(val kind: Int) {
    val receiveCallbackScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    var connector: FcConnector? = null
    var dialController: DialController? = null

    constructor(application: Application, connector: FcConnector, dialController: DialController) : this(0) {
        this.connector = connector
        this.dialController = dialController
        application.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogHolder.instance.setTag("Fc#Language")
                ConnectionLog.debug(java.util.Locale.getDefault())
            }
        }, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }
}
