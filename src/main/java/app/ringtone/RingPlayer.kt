/*
 * Plays a ringtone from an asset file descriptor on the alarm stream while vibrating, and
 * schedules delayed stop runnables. startRingAndVib first calls stopRingAndVib, then builds a new
 * MediaPlayer, requests transient audio focus and starts vibration. RingAudioFocusListener pauses,
 * resumes or stops playback through the same player and vibrator fields. ringtoneFd must be set
 * before starting.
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
 * Plays a looping ringtone together with vibration.
 **/
class RingPlayer(val context: Context){
    /**
     * Must be non-null before startRingAndVib; the !! there throws NullPointerException, which the
     * catches in that method do not handle.
     */
    var ringtoneFd: AssetFileDescriptor? = null
    /**
     * Null when nothing is set up; stopRingAndVib releases it and clears the field.
     */
    var player: MediaPlayer? = null
    var vibrator: Vibrator? = null
    val focusListener = RingAudioFocusListener(this, 0)
    /**
     * Holds the pending automatic stop so that a new start can remove it;
     * removeCallbacksAndMessages on it does not touch runnables posted through other Handler
     * instances on the same looper.
     */
    private val stopHandler = Handler(Looper.getMainLooper())

    init {
        @Suppress("UNUSED_VARIABLE")
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("UNUSED_VARIABLE")
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    companion object{
        @JvmField val vibratePattern = longArrayOf(500, 500)
        @JvmField var instance: RingPlayer? = null
    }

    fun startRingAndVib(){
        // Releases any previous player, focus and vibration first, so a repeated start replaces
        // the old player rather than adding a second one.
        stopRingAndVib()
            Log.d("FindPhoneAndCall", "applyRingAndVib: ringToneEnabler:true"+", vibEnabler:true")
                val mPlayer = MediaPlayer()
                // Stored before setup, so if a step below throws, the field still holds this
                // unprepared player for stopRingAndVib to release.
                player = mPlayer
                try{
                    mPlayer.setDataSource(ringtoneFd!!.fileDescriptor, ringtoneFd!!.startOffset, ringtoneFd!!.length)
                    mPlayer.isLooping = true
                    mPlayer.setOnCompletionListener(PlayerCompletionListener(this, 0))
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // Sets the alarm stream to volume index 10 with no UI flags, regardless of the
                    // level it had before.
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 10, 0)
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM)
                    mPlayer.setOnErrorListener(PlayerErrorListener(this, 0))
                    mPlayer.prepare()
                    // Focus is requested after prepare and before start; the result is not
                    // checked, so playback starts even if focus is denied.
                    audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    mPlayer.start()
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
            // Schedules an automatic stop after 10 seconds, in place of one an earlier start left.
            stopHandler.removeCallbacksAndMessages(null)
            stopHandler.postDelayed(RingPlayerStopRunnable(this, 1), 10000)
    }

    fun restartRingAndVib(){
        startRingAndVib()
        // Adds a second runnable at 5 seconds on a fresh Handler, alongside the one
        // startRingAndVib posts at 10 seconds; a later start does not remove this one.
        Handler(Looper.getMainLooper()).postDelayed(RingPlayerStopRunnable(this, 0), 5000)
    }

    fun stopRingAndVib(){
        Log.d("FindPhoneAndCall", "stopRingAndVib")
        player?.let {
            try{
                // stop is called only on a playing player, while focus is abandoned and the player
                // released in either case.
                if(it.isPlaying){
                    it.stop()
                }
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.abandonAudioFocus(focusListener)
                it.release()
            }catch (e: IllegalStateException){
                e.printStackTrace()
            }finally {
                // Cleared even when release throws, so the next start begins from a null player.
                player = null
            }
        }
        vibrator?.let {
            it.cancel()
            vibrator = null
        }
    }
}
