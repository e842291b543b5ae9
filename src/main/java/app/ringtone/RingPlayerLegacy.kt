/*
 * Plays a ringtone on the alarm stream with vibration, following the same start sequence as
 * RingPlayer. Each start also posts two delayed VibratePlayerStopRunnable callbacks, each on its
 * own new Handler, so a later start does not remove earlier ones. Its focus listener is built with
 * version 1, so RingAudioFocusListener treats it as this class.
 */
package app.ringtone

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.Log
import java.io.IOException

/**
 * Plays a looping ringtone together with vibration; stopping tolerates a player that never prepared.
 **/
@Suppress("DEPRECATION")
class RingPlayerLegacy(val context: Context){
    /**
     * Must be non-null before startRingAndVib; the !! there throws NullPointerException, which the
     * catches do not handle.
     */
    var ringtoneFd: AssetFileDescriptor? = null
    var player: MediaPlayer? = null
    var vibrator: Vibrator? = null
    val focusListener = RingAudioFocusListener(this, 1)

    init {
        @Suppress("UNUSED_VARIABLE")
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("UNUSED_VARIABLE")
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    companion object{
        @JvmField val vibratePattern = longArrayOf(500, 500)
        @JvmField var instance: RingPlayerLegacy? = null
    }

    fun startRingAndVib(){
        // Releases the previous player and vibration before a new player is created.
        stopRingAndVib()
            Log.d("FindPhoneAndCall", "applyRingAndVib: ringToneEnabler:true"+", vibEnabler:true")
            val player_ = MediaPlayer()
            // Stored before setup, so a failed prepare still leaves this player for stopRingAndVib
            // to stop and release.
            player = player_
            try{
                player_.setDataSource(ringtoneFd!!.fileDescriptor, ringtoneFd!!.startOffset, ringtoneFd!!.length)
                player_.isLooping = true
                player_.setOnCompletionListener(PlayerCompletionListener(this, 1))
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Sets the alarm stream to volume index 10 with no UI flags.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 10, 0)
                player_.setAudioStreamType(AudioManager.STREAM_ALARM)
                player_.setOnErrorListener(PlayerErrorListener(this, 1))
                player_.prepare()
                // Focus is requested before start, and its result is not checked.
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                player_.start()
            }catch (e: IllegalStateException) {
                Log.e("FindPhoneAndCall", "Media Player IllegalStateException")
                e.printStackTrace()
            }catch (e: IOException) {
                Log.e("FindPhoneAndCall", "Media Player IOException")
                e.printStackTrace()
            }
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).also {
                vibrator = it
                it.vibrate(vibratePattern, 0)
            }
            // The runnable posted here fires after 10 seconds and the one on the next line after 5
            // seconds, so the 5-second runnable runs first.
            Handler(Looper.getMainLooper()).postDelayed(VibratePlayerStopRunnable(this, 1), 10000)
            Handler(Looper.getMainLooper()).postDelayed(VibratePlayerStopRunnable(this, 0), 5000)
    }

    fun stopRingAndVib(){
        Log.d("FindPhoneAndCall", "stopRingAndVib")
        player?.let {
            // stop can throw IllegalStateException if prepare failed; the cleanup below
            // still runs in that case.
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Log.e("FindPhoneAndCall", "Media Player IllegalStateException on stop")
            }
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
            // Runs after focus is abandoned, whether or not stop threw, and the field is then
            // cleared so the next start or focus callback finds no player.
            it.release()
            player = null
        }
        vibrator?.let {
            it.cancel()
            vibrator = null
        }
    }
}
