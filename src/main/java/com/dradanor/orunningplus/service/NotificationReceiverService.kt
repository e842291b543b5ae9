package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import com.dradanor.orunningplus.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The notification listener the user grants in the system settings: through it the app may watch
 * the phone's media sessions, and every session's track and play state go to the watch
 * (MusicMetadataCallback). MainActivity starts it in the foreground when the device supports
 * contacts/music.
 */
class NotificationReceiverService : NotificationListenerService() {

    val logTag = "NotificationReceiverService"

    /** The title and artist last sent to the watch. */
    var lastTitle: String? = null
    var lastText: String? = null

    /** One callback for all sessions, created by ControllerRegistrationCoroutine on first use. */
    var sessionCallback: MediaController.Callback? = null

    /** The media sessions the system reports as active. */
    @JvmField
    var activeSessions: List<MediaController>? = null

    private val trackName = Ref.ObjectRef<String?>()
    private val artistName = Ref.ObjectRef<String?>()
    private val albumArtistName = Ref.ObjectRef<String?>()
    private val albumName = Ref.ObjectRef<String?>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var sessionsListener: ActiveSessionsListener? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_STICKY
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Logger2.logWithTag("onListenerConnected", logTag)
        val sessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val component = ComponentName(this, NotificationReceiverService::class.java)
        try {
            val listener = ActiveSessionsListener(this)
            sessionManager.addOnActiveSessionsChangedListener(listener, component)
            sessionsListener = listener
            activeSessions = sessionManager.getActiveSessions(component)
            registerSessionCallbacks()
        } catch (e: SecurityException) {
            // The user has not granted notification access (yet).
            Logger2.logWithTag("no notification access: $e", logTag)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        sessionsListener?.let {
            (getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager)
                .removeOnActiveSessionsChangedListener(it)
        }
        sessionsListener = null
    }

    /**
     * Forwards a posted notification to the watch (BleService hands it to the controller) when
     * its app's switch on the notification screen is on; apps without a switch of their own follow
     * the "other apps" switch. Calls and SMS have their own paths (PhoneCallStateListener, SmsService).
     */
    override fun onNotificationPosted(sbn: android.service.notification.StatusBarNotification?) {
        if (sbn == null || sbn.isOngoing || sbn.packageName == packageName) return
        val pkg = sbn.packageName
        if (pkg == com.dradanor.orunningplus.utils.AppUtils.getSmsAppPackage()
            || pkg == com.dradanor.orunningplus.utils.AppUtils.dialerPackage) return
        val switches = app.db.DatabaseHolder.db.query(com.dradanor.db.model.NotificationModel::class, "pkg == $0", pkg).find()
        val model = switches.firstOrNull() ?: app.db.DatabaseHolder.db
            .query(com.dradanor.db.model.NotificationModel::class, "pkg == $0", "APP_PACKAGE_OTHEER").find().firstOrNull()
        if (model == null || !model.isOpen) return
        val extras = sbn.notification.extras
        val date = com.dradanor.orunningplus.bean.NotificationDate(
            pkg, sbn.tag,
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        )
        if (date.contentTitle.isNullOrEmpty() && date.contentText.isNullOrEmpty()) return
        org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage(push.NotificationKeys.SEND_NOTIFICATION, date))
    }

    /**
     * Puts the shared callback on every active session.
     */
    fun registerSessionCallbacks() {
        if (activeSessions.isNullOrEmpty()) return
        scope.launch(block = ControllerRegistrationCoroutine(this, trackName, artistName, albumArtistName, albumName))
    }

    private fun buildNotification(): Notification {
        val channelId = "com.dradanor.orunningplus.music"
        val name = getString(R.string.app_name)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW))
        return Notification.Builder(this, channelId)
            .setContentTitle(name)
            .setSmallIcon(R.drawable.start_img_icon)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 2
    }
}
