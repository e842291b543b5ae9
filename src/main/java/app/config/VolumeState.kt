package app.config

import android.content.Context
import android.media.AudioManager

/**
 * The phone's audio state as the watch's volume sync reports it: media and call volumes with their
 * maximums, and whether music is playing. Each call reads the AudioManager afresh.
 */
class VolumeState(private val audioManager: AudioManager) {

    constructor(context: Context) : this(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    fun currentMediaVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun maxMediaVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun currentCallVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

    fun callMaxVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

    fun isMusicPlaying(): Boolean = audioManager.isMusicActive
}
