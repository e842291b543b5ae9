/*
 * Reads the music stream's volume range, its current level and whether music is playing, all
 * through the system AudioManager held by one shared instance.
 */
package media

import android.content.Context
import android.media.AudioManager
import com.dradanor.orunningplus.OSportApplication

/** The phone's music volume, as the watch shows and sets it. */
class VolumeController private constructor(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getStreamMaxVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getStreamVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * getMaxVolume and getMinVolume give the music stream's range as 0 to getStreamMaxVolume().
     */
    fun getMaxVolume(): Int = getStreamMaxVolume()

    fun getMinVolume(): Int = 0

    fun isMusicActive(): Boolean = audioManager.isMusicActive

    companion object {
        /**
         * Built on first access from OSportApplication.getContext(); every later access returns
         * that same object.
         */
        @JvmStatic
        val instance: VolumeController by lazy { VolumeController(OSportApplication.getContext()) }
    }
}
