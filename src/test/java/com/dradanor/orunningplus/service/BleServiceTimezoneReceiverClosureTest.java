/*
 * Checks that a time-zone change broadcast makes the app send the current time to a YC watch. The
 * test puts a proxy in place of the command channel's BLE connection, so every frame the channel
 * writes is captured in a list. It selects WatchManager2 as the current manager, delivers the
 * broadcast straight to the receiver, and then reads the header and first payload byte of the
 * single frame that was written.
 */
package com.dradanor.orunningplus.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.manager.WatchManager2;
import com.polidea.rxandroidble3.RxBleConnection;
import io.reactivex.rxjava3.core.Single;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wearchannel.CommandChannel;

@RunWith(RobolectricTestRunner.class)
public class BleServiceTimezoneReceiverClosureTest {

  /** A YC watch (WatchManager2) linked through its command channel is sent the time when the time zone changes. */
  @Test
  public void ycWatchIsSentTheTimeOnATimeZoneChange() throws Exception {
    // A copy-on-write list lets the proxy handler add frames from any thread while the test reads
    // them.
    List<byte[]> written = new CopyOnWriteArrayList<>();
    // The private connection field of the CommandChannel singleton is replaced by reflection, so
    // writes go to the proxy and not to a real link.
    Field link = CommandChannel.class.getDeclaredField("connection");
    link.setAccessible(true);
    link.set(CommandChannel.getInstance(), Proxy.newProxyInstance(RxBleConnection.class.getClassLoader(),
        new Class<?>[] {RxBleConnection.class}, (p, m, a) -> {
          written.add((byte[]) a[1]); // only writeCharacteristic is called
          // The write returns the bytes it was given, so the channel sees the write succeed.
          return Single.just(a[1]);
        }));
    // This picks the YC watch family, so the receiver's time push goes through WatchManager2 to
    // the proxied channel.
    UserManager.getInstance().setCurrentManager(WatchManager2.getInstance());

    new BleServiceTimezoneReceiverClosure().onReceive(RuntimeEnvironment.getApplication(),
        new Intent(Intent.ACTION_TIMEZONE_CHANGED));

    assertEquals(1, written.size());
    byte[] frame = written.get(0); // type 0x0100 low byte first, length 6, year - 2000 first
    assertEquals(1, frame[1]);
    assertEquals(6, frame[2]);
    assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2000, frame[3]);
  }
}
