/*
 * Same stop logic as the RingPlayer runnable, applied to a RingPlayerLegacy. Type 0 stops only an
 * existing player that is still playing, and any other type calls stopRingAndVib directly.
 */
package app.ringtone;

import android.media.MediaPlayer;
import android.util.Log;

import logging.Logger2;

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
                    MediaPlayer mediaPlayer = ringPlayerLegacy.getPlayer();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ringPlayerLegacy.stopRingAndVib();
                    }
                } catch (IllegalStateException e) {
                    Logger2.printLog(Log.ERROR, "MediaPlayerError", "IllegalStateException: " + e.getMessage());
                }
                return;
            default:
                // The unconditional path: the legacy player's stopRingAndVib runs even when
                // nothing is playing.
                ringPlayerLegacy.stopRingAndVib();
                return;
        }
    }
}
