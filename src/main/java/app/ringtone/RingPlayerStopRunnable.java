/*
 * Ends a RingPlayer's ringing and vibration when run. Type 0 first checks that a player exists and
 * is still playing, and any other type stops unconditionally.
 */
package app.ringtone;

import android.media.MediaPlayer;
import android.util.Log;

import logging.Logger2;

public final class RingPlayerStopRunnable implements Runnable {
    public final int type;
    public final RingPlayer ringPlayer;

    public RingPlayerStopRunnable(RingPlayer ringPlayer, int i) {
        this.type = i;
        this.ringPlayer = ringPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        RingPlayer ringPlayer = this.ringPlayer;
        switch (i) {
            case 0:
                // Stops only while still playing
                try {
                    MediaPlayer mediaPlayer = ringPlayer.getPlayer();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ringPlayer.stopRingAndVib();
                    }
                } catch (IllegalStateException e) {
                    Logger2.printLog(Log.ERROR, "MediaPlayerError", "IllegalStateException: " + e.getMessage());
                }
                return;
            default:
                // No null or state check here, so stopRingAndVib must cope with an idle or absent
                // player itself.
                ringPlayer.stopRingAndVib();
                return;
        }
    }
}
