/*
 * Holds client.h's monitor while another thread runs onServiceConnected, so that thread stops
 * where it needs the same lock; client.a, read at that moment, must already be non-null.
 */
package app.serviceconn;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import com.sifli.watchfacelibrary.SifliWatchfaceService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import watchface.WatchfaceService;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionImplTest {

  @Test
  public void watchfaceWaiterWokenOnConnectFindsTheBinder() throws Exception {
    SifliWatchfaceService client = new SifliWatchfaceService();
    ServiceConnectionImpl connection = new ServiceConnectionImpl(client, 4);
    Thread binding = new Thread(() -> connection.onServiceConnected(
        new ComponentName("pkg", "WatchfaceService"), new WatchfaceService().onBind(null)));
    Object seen;
    // a waiter holds the lock: the connect reaches the wake-up and blocks there
    synchronized (client.h) {
      binding.start();
      // Spins until client.l is set and the binding thread is BLOCKED, that is, waiting for the
      // monitor held here.
      while (!client.l || binding.getState() != Thread.State.BLOCKED) {
        Thread.sleep(1);
      }
      seen = client.a;
    }
    binding.join();
    assertNotNull("waiters are woken before the binder is set", seen);
  }
}
