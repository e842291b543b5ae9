/*
 * Logs the MediaPlayer error code and then stops the owning ring player's ringing and vibration.
 * The type code set at construction picks the RingPlayer cast for 0 and the RingPlayerLegacy cast
 * for any other value.
 */
package app.ringtone;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object player;

    public PlayerErrorListener(Object obj, int i) {
        this.type = i;
        this.player = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = this.type;
        Object obj = this.player;
        switch (i3) {
            case 0:
                Log.d("FindPhoneAndCall", "Media Player onError:" + i);
                ((RingPlayer) obj).stopRingAndVib();
                // Returning false reports the error as unhandled, so MediaPlayer goes on to call
                // its completion listener, if one is registered.
                return false;
            default:
                Log.d("FindPhoneAndCall", "Media Player onError:" + i);
                ((RingPlayerLegacy) obj).stopRingAndVib();
                return false;
        }
    }
}
