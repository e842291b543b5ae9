package app.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import com.caltenex.ble.conn.listener.CRPFindPhoneListener;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.service.BleService;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The watch asks the phone to ring (find phone); the phone rings and vibrates (CRP and IC watches). */
@RunWith(RobolectricTestRunner.class)
public class RingPlayerTest {

  @Test
  public void findPhoneFromWatchRingsAndVibrates() throws Exception {
    // BleService loads the ring sound into the shared RingPlayer when it starts
    Robolectric.buildService(BleService.class).create();
    CRPManager manager = CrpWatchLink.connect();
    // the SDK hands a watch-side "find phone" to the listener the program registered on the connection
    Field f = manager.bleConnection.getClass().getDeclaredField("findPhoneListener");
    f.setAccessible(true);
    CRPFindPhoneListener listener = (CRPFindPhoneListener) f.get(manager.bleConnection);
    assertNotNull("no find-phone listener registered on the CRP connection", listener);

    // Robolectric's MediaPlayer plays only sources it is told about: the ring sound BleService loaded
    android.content.res.AssetFileDescriptor fd = RingPlayer.instance.getRingtoneFd();
    assertNotNull("BleService did not load the ring sound", fd);
    org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
        org.robolectric.shadows.util.DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()),
        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));

    listener.onFindPhone();

    Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    assertTrue(shadowOf(vibrator).isVibrating());
    assertArrayEquals(RingPlayer.vibratePattern, shadowOf(vibrator).getPattern());
    assertNotNull("the ring player was not started", RingPlayer.instance.getPlayer());
    assertTrue(RingPlayer.instance.getPlayer().isPlaying());

    // the automatic stop after 10 s ends both
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    assertTrue(!shadowOf(vibrator).isVibrating());
  }

  /** A second find-phone request rings its own 10 s: the first request's stop does not cut it off. */
  @Test
  public void aSecondFindPhoneRingsItsFullTenSeconds() throws Exception {
    Robolectric.buildService(BleService.class).create();
    CRPManager manager = CrpWatchLink.connect();
    Field f = manager.bleConnection.getClass().getDeclaredField("findPhoneListener");
    f.setAccessible(true);
    CRPFindPhoneListener listener = (CRPFindPhoneListener) f.get(manager.bleConnection);
    android.content.res.AssetFileDescriptor fd = RingPlayer.instance.getRingtoneFd();
    org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
        org.robolectric.shadows.util.DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()),
        new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

    listener.onFindPhone();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
    listener.onFindPhone();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // 11 s after the first
    assertTrue(shadowOf(vibrator).isVibrating());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); // 11 s after the second
    assertTrue(!shadowOf(vibrator).isVibrating());
  }

  @Test
  public void findPhoneFromIcWatchVibrates() {
    IcWatchLink watch = IcWatchLink.connect();

    watch.answer(5, 81); // the IC watch's "find phone"

    Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    assertTrue(shadowOf(vibrator).isVibrating());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    assertTrue(!shadowOf(vibrator).isVibrating());
  }
}
