/*
 * Handles audio-focus changes for a ring player. It acts on RingPlayer when built with version 0
 * and on RingPlayerLegacy with any other version, reacting the same way to both. Losing focus
 * pauses the player and stops vibration, regaining full focus resumes both, and AUDIOFOCUS_NONE or
 * a transient gain releases everything through the owner's stopRingAndVib. The owner's player and
 * vibrator fields are the shared state, so a release there also removes what this listener could
 * resume.
 */
package app.ringtone

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import android.util.Log

class RingAudioFocusListener(val outClassObj: Any,
                             val listenerImplVersion: Int) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        // The version must match the owner's class, or the cast throws ClassCastException;
        // RingPlayer passes 0 and RingPlayerLegacy passes 1.
        when(listenerImplVersion){
            0->{
                val outClass = (outClassObj as RingPlayer)
                outClass.apply {
                    Log.d("FindPhoneAndCall", "onAudioFocusChange:$focusChange")
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            Log.d("FindPhoneAndCall", "pauseRingAndVib")
                            // The player is only paused, not released, so a later AUDIOFOCUS_GAIN
                            // can start it again; the vibrator is cancelled and dropped because it
                            // is fetched anew on gain.
                            player?.pause()
                            vibrator?.let {
                                it.cancel()
                                vibrator = null
                            }
                        }


                        // Ducking is ignored, so ring and vibration carry on unchanged.
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        }


                        AudioManager.AUDIOFOCUS_GAIN -> {
                            Log.d("FindPhoneAndCall", "replayRingAndVib")
                            // If stopRingAndVib has already cleared player, only vibration
                            // resumes.
                            player?.start()
                            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).also {
                                this.vibrator = it
                                // Repeat index 0 loops the pattern (500 ms off, then 500 ms on)
                                // until cancel is called.
                                it.vibrate(RingPlayer.vibratePattern, 0)
                            }
                        }


                        // Other focus values, such as AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, match no
                        // branch and change nothing.
                        AudioManager.AUDIOFOCUS_NONE, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT->{
                            stopRingAndVib()
                        }
                    }
                }
            }
            else->{
                // Same handling as the branch above, applied to the legacy player's fields and
                // vibration pattern.
                val outClass = (outClassObj as RingPlayerLegacy)
                outClass.apply {
                    Log.d("FindPhoneAndCall", "onAudioFocusChange:$focusChange")
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            Log.d("FindPhoneAndCall", "pauseRingAndVib")
                            player?.pause()
                            vibrator?.let {
                                it.cancel()
                                vibrator = null
                            }
                        }


                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        }


                        AudioManager.AUDIOFOCUS_GAIN -> {
                            Log.d("FindPhoneAndCall", "replayRingAndVib")
                            player?.start()
                            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).also {
                                this.vibrator = it
                                it.vibrate(RingPlayerLegacy.vibratePattern, 0)
                            }
                        }


                        AudioManager.AUDIOFOCUS_NONE, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT->{
                            stopRingAndVib()
                        }
                    }
                }
            }
        }



    }
}
