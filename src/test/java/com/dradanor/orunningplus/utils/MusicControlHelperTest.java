/*
 * Checks both directions of music control between a CRP watch and the phone. In the first test,
 * the listener that the app registers on the CRP connection is read by reflection and fed a "next"
 * operation. The test then expects the AudioManager to have dispatched one media-next key as a
 * down and up pair. In the second test, a volume-changed broadcast for the music stream is sent,
 * and the test expects the watch link to keep the stream's maximum and current volume.
 */
package com.dradanor.orunningplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.service.BleService;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The watch's "next track" key reaches the phone's media player as a media key. */
@RunWith(RobolectricTestRunner.class)
public class MusicControlHelperTest {

  @Test
  public void nextTrackOnWatchDispatchesMediaNextKey() throws Exception {
    CRPManager manager = CrpWatchLink.connect();
    // The listener is a private field of the connection object, so reflection is the only way to
    // reach what the app registered.
    Field f = manager.bleConnection.getClass().getDeclaredField("phoneOperationListener");
    f.setAccessible(true);
    // A null value here would mean connecting the manager registered no phone-operation listener.
    CRPPhoneOperationListener listener = (CRPPhoneOperationListener) f.get(manager.bleConnection);
    assertNotNull("no phone-operation listener registered on the CRP connection", listener);

    listener.onOperationChange(2); // the watch's "next" key, as the SDK reports it

    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    List<KeyEvent> keys = shadowOf(audio).getDispatchedMediaKeyEvents();
    // One key press is dispatched as two events, a down followed by an up, both with the
    // next-track key code.
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(0).getKeyCode());
    assertEquals(KeyEvent.ACTION_DOWN, keys.get(0).getAction());
    assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
  }

  /** A change of the phone's music volume (5 of 15) reaches the CRP watch as maximum 15, current 5. */
  @Test
  public void musicVolumeChangeSendsMaxAndCurrentToTheWatch() {
    // The service is created before the link connects, so its volume receiver is already
    // registered when the broadcast arrives.
    Robolectric.buildService(BleService.class).create(); // registers the app's volume receiver
    CrpWatchLink.connect();
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    // With a maximum of 15, setting the volume to 5 gives the pair 15 and 5 that the watch should
    // receive.
    shadowOf(audio).setStreamMaxVolume(15);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

    // The broadcast names the music stream, so a receiver that filters on the stream type will
    // treat this as a music volume change.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
        .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
    // Draining the main looper delivers the broadcast and runs its handler before the kept values
    // are read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(15, CrpWatchLink.kept("maxVolume"));
    assertEquals(5, CrpWatchLink.kept("currentVolume"));
  }
}
