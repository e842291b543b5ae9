/*
 * Media controller callback that forwards music track info and play state to whichever device
 * manager is current, for three manager types. onMetadataChanged writes the four shared Ref
 * holders and sends title and artist when they differ from receiver.lastTitle and
 * receiver.lastText, then records them there. onPlaybackStateChanged reads those holders and last
 * values and sends the play state in each manager's own format. Because lastTitle and lastText are
 * only set after a metadata send, no play state goes out until at least one track has been sent.
 */
package com.dradanor.orunningplus.service

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import logging.Logger2
import kotlin.jvm.internal.Ref

class MusicMetadataCallback(
    private val trackName: Ref.ObjectRef<String?>,
    private val artistName: Ref.ObjectRef<String?>,
    private val albumArtistName: Ref.ObjectRef<String?>,
    private val albumName: Ref.ObjectRef<String?>,
    private val receiver: NotificationReceiverService
) : MediaController.Callback() {
    override fun onPlaybackStateChanged(p0: PlaybackState?) {
        if (p0 != null) {
            // Only STATE_PLAYING counts as playing; paused, buffering, stopped and other states
            // all give false.
            val status = p0.state == PlaybackState.STATE_PLAYING
            val currentSelectedDevice = RealmUpdateManager.getDeviceManager().currentManager
            if (currentSelectedDevice is ConnectionManager || currentSelectedDevice is EvmeroManager || currentSelectedDevice is CRPManager) {
                // Both the latest metadata and a previously sent title and artist are required,
                // which also keeps the !! reads below from throwing.
                if (trackName.element != null && artistName.element != null) {
                    if (receiver.lastTitle != null && receiver.lastText != null) {
                        currentSelectedDevice?.let {
                            if (it is ConnectionManager) {
                                Logger2.info("同步音乐播放状态：$status")
                                val volumeState = RemoteConfig.volumeState()
                                val currentMediaVolume = volumeState.currentMediaVolume()
                                val maxMediaVolume = volumeState.maxMediaVolume()
                                val currentCallVolume = volumeState.currentCallVolume()
                                val callMaxVolume = volumeState.callMaxVolume()
                                // Sends status 1 for playing and 2 otherwise, with the phone's
                                // media and call volumes (14/-15, beside the music info 14/-14).
                                it.scheduleSend(
                                    Logger2.getCommandPacker()
                                        .buildProgressPacket(
                                            if (status) 1 else 2,
                                            currentMediaVolume,
                                            maxMediaVolume,
                                            currentCallVolume,
                                            callMaxVolume
                                        )
                                )
                            } else if (it is CRPManager) {
                                Logger2.info("同步音乐播放状态：$status")
                                // This manager gets lastText as lyrics and lastTitle as the song
                                // title, then 1 for playing and 0 otherwise, unlike the 1/2 codes
                                // sent above.
                                it.bleConnection?.sendLyrics(receiver.lastText!!)
                                it.bleConnection?.sendSongTitle(receiver.lastTitle!!)
                                it.bleConnection?.setMusicPlayerState(if (status) 1 else 0)
                            } else if (it is EvmeroManager) {
                                // Evmero takes the raw boolean along with the last sent title and
                                // artist.
                                it.syncMusicPlayStatus(receiver.lastTitle!!, receiver.lastText!!, status)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onMetadataChanged(p0: MediaMetadata?) {
        if (p0 != null) {
            // getString returns null for missing keys, so any holder may become null and later
            // block sending.
            val title = p0.getString(MediaMetadata.METADATA_KEY_TITLE)
            trackName.element = title
            artistName.element = p0.getString(MediaMetadata.METADATA_KEY_ARTIST)
            albumArtistName.element = p0.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
            albumName.element = p0.getString(MediaMetadata.METADATA_KEY_ALBUM)
            Logger2.logWithTag("---------------------------------", receiver.logTag)
            Logger2.logWithTag("| trackName: ${trackName.element}", receiver.logTag)
            Logger2.logWithTag("| artistName: ${artistName.element}", receiver.logTag)
            Logger2.logWithTag("| albumArtistName: ${albumArtistName.element}", receiver.logTag)
            Logger2.logWithTag("| albumName: ${albumName.element}", receiver.logTag)
            Logger2.logWithTag("---------------------------------", receiver.logTag)
            try {
                // Since title is the value just stored in trackName, this and the inner check
                // compare the same pair; a repeat of the last sent track skips all device work.
                if (title != receiver.lastTitle || artistName.element != receiver.lastText) {
                    val currentSelectedDevice = RealmUpdateManager.getDeviceManager().currentManager
                    // Sending is off unless the music_info preference is set; while it is off
                    // lastTitle and lastText stay unchanged, so the same track is compared again
                    // on the next change.
                    val musicInfoEnable = SharedPrefUtils.getBoolean("music_info", false)
                    if (currentSelectedDevice is ConnectionManager || currentSelectedDevice is EvmeroManager || currentSelectedDevice is CRPManager) {
                        if (musicInfoEnable) {
                            if (trackName.element != null && artistName.element != null) {
                                if (trackName.element != receiver.lastTitle || artistName.element != receiver.lastText) {
                                    // The last values are updated only after this call returns, so
                                    // if it throws, the catch below logs it and the next identical
                                    // metadata retries the send.
                                    RealmUpdateManager.getDeviceManager().sendMusicInfo(
                                            trackName.element!!,
                                            artistName.element!!,
                                        )
                                    receiver.lastTitle = trackName.element
                                    receiver.lastText = artistName.element
                                }
                            }
                        }
                    }
                }
            } catch (t: Exception) {
                Logger2.info(t)
            }
        }
    }
}
