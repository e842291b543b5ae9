package lk

import android.app.Application
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import app.bluetooth.DeviceFeatures
import app.core.FcConnector

/**
 * Media and music control of a connector. The session helper follows the phone's active media
 * sessions once a notification listener grants access (FcConnector.updateMediaListener).
 */
class MusicControl(
    val application: Application,
    val connector: FcConnector,
    val features: DeviceFeatures,
    val mediaControl: Boolean,
    val musicControl: Boolean
) {
    val sessionHelper: SessionHelper? =
        (application.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?)?.let { SessionHelper(application, it) }

    /** The active media sessions, the first one being the one the watch controls. */
    class SessionHelper(val context: Context, val sessionManager: MediaSessionManager) {
        @Volatile
        var controllers: List<MediaController> = emptyList()

        val sessionListener = MediaSessionManager.OnActiveSessionsChangedListener { list ->
            controllers = list ?: emptyList()
        }

        val activeController: MediaController?
            get() = controllers.firstOrNull()

        fun reset() {
            controllers = emptyList()
        }
    }
}
