/*
 * Turns watch music commands into media key events and changes to the music stream volume on the
 * phone. A single instance, created lazily under synchronisation, keeps the times of the last
 * accepted presses so that a key repeated within 300 ms is dropped. Keys go through
 * RemoteConfig.dispatchMediaKey with the AudioManager taken from ApplicationHolder.context when
 * the instance is built.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import com.dradanor.orunningplus.ApplicationHolder
import logging.Logger2
import app.config.RemoteConfig

class MusicControlHelper {

    /**
     * Epoch milliseconds of the last accepted presses; the starting value 0 lets the first press
     * through.
     */
    var lastNextTime: Long = 0
    var lastPrevTime: Long = 0

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MusicControlHelper() }

        @JvmStatic
        fun getInstance(): MusicControlHelper = instanceLazy.value

        /** Sends one media key (a KeyEvent key code) through the audio manager. */
        @JvmStatic
        fun sendKeyEvent(audioManager: AudioManager, keyCode: Int) {
            RemoteConfig.dispatchMediaKey(audioManager, keyCode)
        }
    }

    /** The watch's music keys under the names the event handlers use. */
    fun play() = sendPlayPause()

    fun next() = sendNextTrack()

    fun previous() = sendPreviousTrack()

    /**
     * Read once at construction, so ApplicationHolder.context must be set before the first
     * getInstance call.
     */
    @JvmField val audioManager: AudioManager = ApplicationHolder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** 发送播放/暂停按键 */
    fun sendPlayPause() {
        val currentTime = System.currentTimeMillis()
        // A press within 300 ms of the time held in lastPrevTime is ignored; for example, presses
        // at 1000 ms and 1200 ms send one key.
        if (currentTime - lastPrevTime > 300) {
            lastPrevTime = currentTime
            // Read before the key is sent, so the log below shows the state before the toggle.
            val musicActive = audioManager.isMusicActive

            RemoteConfig.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)

            if (!musicActive) {
                Logger2.logInfo("音乐控制 isMusicActive0")
            }

        }
    }

    /** 发送下一曲 */
    fun sendNextTrack() {
        Logger2.logInfo("音乐控制 isMusicActive3 +${lastNextTime}")
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastNextTime > 300) {
            lastNextTime = currentTime

            RemoteConfig.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT)

            logMusicActive()
        }
    }

    /** 发送上一曲 */
    fun sendPreviousTrack() {
        Logger2.logInfo("音乐控制 isMusicActive2")
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastPrevTime > 300) {
            lastPrevTime = currentTime

            RemoteConfig.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS)

            logMusicActive()
        }
    }

    /** 音量加 */
    fun volumeUp() {
        // FLAG_SHOW_UI shows the system volume panel, and each call moves the music stream by one
        // step.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    /** 音量减 */
    fun volumeDown() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun logMusicActive() {
        val musicActive = audioManager.isMusicActive
        Logger2.logInfo("音乐控制 isMusicActive =" + audioManager + "++ " + musicActive)
    }
}
