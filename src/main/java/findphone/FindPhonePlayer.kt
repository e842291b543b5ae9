package findphone

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.os.Vibrator

/**
 * Rings and vibrates the phone when the watch asks to find it. The sound is the phone's alarm
 * tone (the ringtone when no alarm tone is set); it stops by itself after [RING_MILLIS].
 */
class FindPhonePlayer(val context: Context) {

    companion object {
        const val RING_MILLIS = 10_000L
        @JvmField val vibratePattern = longArrayOf(500, 500)
        @JvmField var instance: FindPhonePlayer? = null
    }

    private val handler = Handler(Looper.getMainLooper())
    private val stopTask = Runnable { stop() }
    private var ringtone: Ringtone? = null

    /** Starts ringing and vibrating; a second call restarts the ring and its timeout. */
    fun start() {
        stop()
        val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ringtone = RingtoneManager.getRingtone(context, uri)?.also {
            it.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            it.play()
        }
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(vibratePattern, 0)
        handler.postDelayed(stopTask, RING_MILLIS)
    }

    /** Stops the ring and the vibration. */
    fun stop() {
        handler.removeCallbacks(stopTask)
        ringtone?.stop()
        ringtone = null
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
    }
}
