package media

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.dradanor.orunningplus.ApplicationHolder
import logging.Logger2

/**
 * What the phone is playing, for the watches that show the music: the audio manager (set at
 * start), the active media session and the title and artist of its track.
 */
class DisplayParams {

    companion object {
        @JvmStatic
        val instance: DisplayParams by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisplayParams() }
    }

    var audioManager: AudioManager? = null

    private var controller: MediaController? = null

    var title: String? = null
        private set
    var artist: String? = null
        private set

    /**
     * Takes the first active media session. Reading sessions needs the app's notification access;
     * without it no session is found.
     */
    fun syncSession() {
        controller = try {
            val context = ApplicationHolder.getContext()
            val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            manager.getActiveSessions(ComponentName(context, context.packageName + ".NotificationReceiverService")).firstOrNull()
        } catch (e: SecurityException) {
            Logger2.log("无通知使用权，无法读取媒体会话")
            null
        }
    }

    fun syncMetadata() {
        val metadata = controller?.metadata
        title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)
        artist = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST)
    }

    fun isPlaying(): Boolean {
        controller?.playbackState?.let { return it.state == PlaybackState.STATE_PLAYING }
        return audioManager?.isMusicActive ?: false
    }
}
