package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.sync.CallbackDispatcher
import event.EventMessage
import volume.VolumeChangeObserver

/**
 * Receives the system's volume changes; a change of the media stream goes to the observer's
 * listener and to the watch (CallbackDispatcher.onVolumeChanged).
 */
class VolumeBroadcastReceiver(private val observer: VolumeChangeObserver) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "android.media.VOLUME_CHANGED_ACTION") return
        if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) return
        val volume = observer.currentMusicVolume
        observer.volumeChangeListener?.onVolumeChanged(volume)
        observer.volumeChangeListener?.onPhoneVolumeChanged(EventMessage("PHONE_VOLUME_CHANGED", volume))
        CallbackDispatcher.onVolumeChanged(volume)
    }
}
