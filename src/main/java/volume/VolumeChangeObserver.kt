/*
 * Reads the media stream volume and holds the receiver and listener a caller wires up for volume
 * changes. Whoever registers volumeChangeReceiver must also set isRegistered, because
 * unregisterReceiver acts only on that flag.
 */
package volume

import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioManager
import event.EventMessage

/**
 * Watches the phone's media volume: BleService registers [volumeChangeReceiver] for
 * "android.media.VOLUME_CHANGED_ACTION" and hears each change through [volumeChangeListener].
 */
class VolumeChangeObserver(val context: Context) {

    interface VolumeChangeListener {
        fun onVolumeChanged(currentVolume: Int)
        fun onPhoneVolumeChanged(messageAndroid: EventMessage)
    }

    var volumeChangeListener: VolumeChangeListener? = null
    var volumeChangeReceiver: BroadcastReceiver? = null
    var isRegistered = false

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The media volume now. */
    val currentMusicVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun unregisterReceiver() {
        // A local copy lets the null check smart-cast, which a mutable property does not allow.
        val receiver = volumeChangeReceiver
        if (isRegistered && receiver != null) {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // already unregistered
            }
        }
        // Cleared in every case, so a second call does nothing.
        isRegistered = false
    }
}
