/*
 * Gives app services shared setup and teardown. It is not bindable and keeps the platform's
 * default restart behaviour for every subclass. On create it captures the application context and
 * the notification manager, and on destroy it drops any EventBus registration.
 */
package com.dradanor.orunningplus.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.R
import org.greenrobot.eventbus.EventBus

abstract class BaseService : Service() {
    /**
     * Both lateinit fields are set in onCreate; reading them before that throws.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var context: Context
    val appNameRes = R.string.app_name

    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Final, so subclasses cannot change the start behaviour; it always returns the superclass
     * result.
     */
    final override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        context = ApplicationHolder.getContext()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        // The check lets subclasses that never registered skip unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
