package app.ringtone;

import android.media.MediaPlayer;

import logging.Logger2;

/**
 * Same guarded stop as RingPlayerStopRunnable but for RingPlayerLegacy; type 0 checks playback
 * first.
 */
public final class VibratePlayerStopRunnable implements Runnable {
    public final int type;
    public final RingPlayerLegacy ringPlayerLegacy;

    public VibratePlayerStopRunnable(RingPlayerLegacy ringPlayerLegacy, int i) {
        this.type = i;
        this.ringPlayerLegacy = ringPlayerLegacy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        RingPlayerLegacy ringPlayerLegacy = this.ringPlayerLegacy;
        switch (i) {
            case 0:
                // Stops only while still playing
                try {
                    MediaPlayer mediaPlayer = ringPlayerLegacy.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ringPlayerLegacy.stop();
                    }
                } catch (IllegalStateException e) {
                    Logger2.error("IllegalStateException: " + e.getMessage(), "MediaPlayerError");
                }
                return;
            default:
                ringPlayerLegacy.stop();
                return;
        }
    }
}
