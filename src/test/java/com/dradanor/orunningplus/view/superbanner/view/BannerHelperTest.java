/*
 * Tests BannerHelper's banner fetch against a small HTTP server started on this machine. Each test
 * points the remote settings at that server, calls BannerHelper.INSTANCE.init with a completion,
 * then idles the main looper until the completion runs. One test holds the server's answer to
 * check that a second init neither blocks the main thread nor loses a completion. The other serves
 * one banner and checks that it is stored in shared preferences and the database and then shown on
 * the settings page.
 */
package com.dradanor.orunningplus.view.superbanner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.db.DatabaseHolder;
import com.dradanor.db.model.BannerModel;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsFragmentTest;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Banners fetched from the banner server are stored and the settings page shows its own ("setting") banner. */
@RunWith(RobolectricTestRunner.class)
public class BannerHelperTest {

  /** The remote settings that point at the banner server on this machine. */
  private final Map<String, String> remote = new HashMap<>();

  /** Starts a banner server on this machine answering with the handler and publishes its address. */
  private HttpServer serveBanners(HttpHandler handler) throws IOException {
    // Port 0 lets the system pick a free port, so tests never fight over a fixed one;
    // getAddress().getPort() reads the port it chose.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/ban-get-banners", handler);
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // Both remote keys get the same base URL, so either request lands on this server.
    remote.put("ban_get_banners_url", base);
    remote.put("otav2_url", base);
    // The values are set, fetched and activated before returning, so that init, which runs
    // afterwards, sees this server's address.
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(remote);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    return server;
  }

  /**
   * MainActivity starts the banner fetch on creation; a second start on the main thread while the
   * first fetch is still unanswered (the screen made again) neither holds the main thread nor loses
   * its completion: both complete once the server answers (here with an error, which stores nothing).
   */
  @Test
  public void secondStartWhileTheBannersLoadDoesNotHoldTheMainThread() throws Exception {
    // The handler waits on this latch, so the first fetch stays unanswered while the second init
    // runs.
    CountDownLatch answer = new CountDownLatch(1);
    HttpServer server = serveBanners(exchange -> {
      try {
        // The 20 s bound frees the server thread even if the test never counts the latch down.
        answer.await(20, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      // A 500 status with length -1 sends no body.
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    AtomicInteger done = new AtomicInteger();
    Thread main = Thread.currentThread();
    // If the second init holds the main thread for more than 5 s, the interrupt ends an
    // interruptible wait inside it, so the test fails instead of hanging.
    Thread watchdog = new Thread(() -> {
      try {
        Thread.sleep(5000);
        main.interrupt();   // a main thread still held after 5 s
      } catch (InterruptedException ignored) {
      }
    });
    try {
      BannerHelper.INSTANCE.init(() -> { done.incrementAndGet(); return kotlin.Unit.INSTANCE; });
      // Started after the first init, so only the second call is timed.
      watchdog.start();
      BannerHelper.INSTANCE.init(() -> { done.incrementAndGet(); return kotlin.Unit.INSTANCE; });
      // The watchdog is stopped and joined before polling, so a late interrupt cannot make
      // Thread.sleep in the loop throw.
      watchdog.interrupt();
      watchdog.join();
      // Released only after both starts are made, so both fetches are pending at once.
      answer.countDown();
      // Polls for up to 250 × 20 ms = 5 s, idling the main looper each time so that tasks posted
      // to it, including the completions, get to run.
      for (int i = 0; i < 250 && done.get() < 2; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Exactly 2: each init's completion must run once.
      assertEquals(2, done.get());
    } finally {
      // A second countDown does nothing once the latch is at zero, and it frees the handler if the
      // test failed before the release above.
      answer.countDown();
      server.stop(0);
    }
  }

  @Test
  public void fetchedBannersAreStoredAndShownOnSettings() throws Exception {
    // Epoch seconds plus 86400, one day after now.
    long expires = System.currentTimeMillis() / 1000 + 86400;
    // The page name "setting" is the one the settings page shows.
    String json = "{\"digest\":\"d-42\",\"syncInterval\":3600000,\"bannerList\":[{"
        + "\"banner_id\":\"b1\",\"banner_expiration\":" + expires + ",\"banner_page_name\":\"setting\","
        + "\"banner_order\":1,\"banner_back_color\":[\"#FF112233\"],\"banner_back_color_direction\":\"1\","
        + "\"banner_back_width\":343,\"banner_back_height\":120,\"banner_push_url\":\"http://127.0.0.1/offer\","
        + "\"banner_image\":[],\"banner_text\":[]}]}";
    HttpServer server = serveBanners(exchange -> {
      byte[] body = json.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // The body's length is known, so the response is sent with a fixed length.
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    try {
      AtomicBoolean done = new AtomicBoolean();
      BannerHelper.INSTANCE.init(() -> { done.set(true); return kotlin.Unit.INSTANCE; });
      for (int i = 0; i < 250 && !done.get(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue("banner request answered", done.get());
    } finally {
      server.stop(0);
    }
    // The digest from the reply is kept in shared preferences under banner_digest.
    assertEquals("d-42", SharedPrefUtils.getString("banner_digest", ""));
    // Reads the BannerModel rows whose digest is d-42; there must be one, holding the one banner
    // served.
    List<BannerModel> stored = DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(BannerModel.class), "digest == $0", "d-42").find();
    assertEquals(1, stored.size());
    assertEquals("setting", stored.get(0).getBannerList().get(0).getBannerPageName());

    // Opens the settings tab with the same remote map, so it sees the same settings as the fetch.
    SettingsFragment settings = SettingsFragmentTest.openSettingsTab(remote);
    assertEquals(View.VISIBLE, ((FragmentSettingsBinding) settings.getMBind()).cardView1.getVisibility());
  }
}
