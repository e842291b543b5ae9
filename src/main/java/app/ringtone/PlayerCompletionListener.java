/*
 * Ends the owning ring player's ringing and vibration when a MediaPlayer finishes playback. The
 * type code fixed at construction decides how the stored player object is cast.
 */
package app.ringtone;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final Object player;

    public PlayerCompletionListener(Object obj, int i) {
        this.type = i;
        this.player = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        Object obj = this.player;
        // Type 0 expects a RingPlayer and any other value expects a RingPlayerLegacy; a player
        // object of the other class throws ClassCastException here.
        switch (i) {
            case 0:
                ((RingPlayer) obj).stopRingAndVib();
                return;
            default:
                ((RingPlayerLegacy) obj).stopRingAndVib();
                return;
        }
    }
}
