/*
 * Covers the daily-quote feature under Robolectric. It checks the settings screen saving a
 * notification time and scheduling work, and saving with watch sync sending a binary list of
 * quotes. It also checks saving with no quotes at all, the scheduled worker posting a notification
 * and re-enqueueing itself, and the quote screen fetching the chosen wallpaper. WorkManager is
 * started before each test so that getInstance can find it. Watch tests connect an IcWatchLink and
 * read back what the app sent through it, while the wallpaper test points Remote Config's
 * otav2_url at a loopback HttpServer.
 */
package com.dradanor.orunningplus.function.todayQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.db.DatabaseHolder;
import com.dradanor.db.model.TodayQuoteTextModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.WorkerRunner;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily quote settings; the phone notification is switched on at a chosen time and saved. */
@RunWith(RobolectricTestRunner.class)
public class TodayQuoteSettingActivityTest {

  @Before
  public void startWorkManagerAsTheStartupProviderDoes() {
    // Without this, WorkManager.getInstance would throw because no instance has been initialised,
    // and the scheduling asserts could not run.
    WorkerRunner.startWorkManager(RuntimeEnvironment.getApplication());
  }

  /** At phone size, by the rows' words: the switch of the notification row and the time of the time row. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void savingTheNotificationTimeSchedulesTheDailyQuote() throws Exception {
    TodayQuoteSettingActivity a = Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup().get();
    // Each control is matched to its row by sharing a parent with the text that
    // SystemSetActivityTest.reading finds, so a control moved to another row fails here.
    assertSame(a.getMBind().tbNotificationSwitch.getParent(),
        SystemSetActivityTest.reading(a, R.string.today_quote_enable_notification).getParent());
    assertSame(a.getMBind().tbSmartwatch.getParent(), SystemSetActivityTest.reading(a, R.string.today_quote_sync_watch).getParent());
    // The time row is checked only after the switch is on and a second of looper time has passed.
    TodaySpecificFragmentTest.tap(a, a.getMBind().tbNotificationSwitch);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertSame(a.getMBind().tvNotificationTimeSwitch.getParent(),
        SystemSetActivityTest.reading(a, R.string.today_quote_notification_time).getParent());
    TodaySpecificFragmentTest.tap(a, a.getMBind().tvNotificationTimeSwitch);
    // Wheel 0 holds the hours and wheel 1 the minutes, which gives 21:30.
    PickerDriver.wheels(a).get(0).setCurrentItem(21);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    a.getMBind().tvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("is_today_quote_notfication_is_open", false));
    // The time is saved as minutes of the day: 21 × 60 + 30 = 1290.
    assertEquals(21 * 60 + 30, SharedPrefUtils.INSTANCE.getInt("today_quote_notfication_time", 0));
    // Work is looked up by the tag the activity reports, and exactly one entry means a single
    // schedule.
    List<WorkInfo> work = WorkManager.getInstance(a).getWorkInfosByTag(a.getTodayQuoteKey()).get();
    assertEquals(1, work.size());
    assertTrue(a.isFinishing());
  }

  /**
   * With watch sync on, saving sends the watch today's quote and the unused ones after it, one a day from today: each entry is its day (4 bytes, seconds), the text's length and text, the author's length and author.
   */
  @Test
  public void savingWithWatchSyncSendsTheQuotesDatedADayApart() {
    // Connected before the activity is built, so the save finds a watch and the frames it sends
    // are captured.
    IcWatchLink watch = IcWatchLink.connect();
    DatabaseHolder.getDb().writeBlocking(r -> {
      // Old quotes are removed so that only ids 10 to 12 exist; UpdatePolicy.ERROR makes a
      // duplicate id throw instead of overwriting.
      r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(TodayQuoteTextModel.class));
      for (int id = 10; id <= 12; id++) {
        TodayQuoteTextModel q = new TodayQuoteTextModel();
        q.setId(id);
        q.setQuoteLang("en");
        q.setCatchphrase("Quote " + id);
        q.setAuthor("Author " + id);
        r.copyToRealm(q, io.realm.kotlin.UpdatePolicy.ERROR);
      }
      return null;
    });
    TodayQuoteSettingActivity a = Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup().get();
    // toggle flips the switch state directly, without going through a click.
    a.getMBind().tbSmartwatch.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.getMBind().tvSave.performClick();
    // drain pushes the queued frames through so that last() can read them.
    watch.drain();

    byte[] p = watch.last(14, 1);
    // The first byte must be 3, which matches the three entries parsed after it.
    assertEquals(3, p[0]);
    // Each entry's day is local midnight in seconds, starting with today and moving one day per
    // entry.
    Calendar day = Calendar.getInstance();
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    int at = 1;
    for (int id = 10; id <= 12; id++) { // today's quote (the save takes the first unused one), then the unused ones
      // The four bytes are read big-endian, and the first is widened to long through 0xFFL so a
      // high bit cannot become a sign; for example, bytes 0x65 0x00 0x00 0x01 give 0x65000001.
      long time = ((p[at] & 0xFFL) << 24) | ((p[at + 1] & 0xFF) << 16) | ((p[at + 2] & 0xFF) << 8) | (p[at + 3] & 0xFF);
      assertEquals(day.getTimeInMillis() / 1000, time);
      // Each length is a single signed byte, which works here because "Quote 10" is 8 bytes and
      // "Author 10" is 9.
      int textLength = p[at + 4];
      assertEquals("Quote " + id, new String(p, at + 5, textLength, StandardCharsets.UTF_8));
      int authorLength = p[at + 5 + textLength];
      assertEquals("Author " + id, new String(p, at + 6 + textLength, authorLength, StandardCharsets.UTF_8));
      // For id 10, at moves from 1 by 6 + 8 + 9 = 23 to 24, where the next entry's day bytes
      // begin.
      at += 6 + textLength + authorLength;
      day.add(Calendar.DATE, 1);
    }
    // Ending exactly at the payload's length means that nothing follows the third entry.
    assertEquals(p.length, at);
  }

  /** With watch sync on and every quote of the language already used, saving still closes the screen. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void savingWithWatchSyncAndNoUnusedQuoteCloses() {
    // The watch is connected but no quote rows exist, so no unused quote can be found.
    IcWatchLink.connect();
    DatabaseHolder.getDb().writeBlocking(r -> {
      r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(TodayQuoteTextModel.class));
      return null;
    });
    TodayQuoteSettingActivity a = Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup().get();
    TodaySpecificFragmentTest.tap(a, a.getMBind().tbSmartwatch);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    TodaySpecificFragmentTest.tap(a, a.getMBind().tvSave);
    shadowOf(Looper.getMainLooper()).idle();

    // The watch-sync flag is saved even though no quote could be sent.
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("today_quote_smart_watch_is_open", false));
    assertTrue(a.isFinishing());
  }

  /** The scheduled run: the quote notification is posted and tomorrow's run replaces today's. */
  @Test
  public void theQuoteWorkNotifiesAndSchedulesTomorrow() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // 08:30 is stored as minutes of the day, 8 × 60 + 30 = 510, before the worker runs.
    SharedPrefUtils.INSTANCE.putValue(8 * 60 + 30, "today_quote_notfication_time");
    assertEquals(ListenableWorker.Result.success(),
        WorkerRunner.run(app, TimedTaskWorkTodayQuote.class, "com.dradanor.orunningplusTodayQuote"));

    assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    // The follow-up run is looked up by its unique work name; a single ENQUEUED entry means
    // tomorrow's run took the place of any earlier one.
    List<WorkInfo> next = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UniqueWorkTodayQuote").get();
    assertEquals(1, next.size());
    assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
  }
  /** The last of the server's quote wallpapers, chosen as the background, is the one the quote screen loads. */
  @Test
  public void lastChosenWallpaperIsLoaded() throws Exception {
    // The handler thread appends while the test thread reads, so a copy-on-write list is used.
    List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
    com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
        new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
    // create binds immediately, so the chosen port is known before start and can be placed in the
    // URLs that the response lists.
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    server.createContext("/", ex -> {
      asked.add(ex.getRequestURI().getPath());
      // The wallpaper list names two images on this same server.
      byte[] body = ("{\"status\":\"0\",\"msg\":\"\",\"data\":[\"" + base + "w1.png\",\"" + base + "w2.png\"]}")
          .getBytes(StandardCharsets.UTF_8);
      // Only the wallpaper list gets an answer; every other path, including the image fetches,
      // gets a 404 with -1 for no body, but its path is still recorded.
      if (ex.getRequestURI().getPath().endsWith("dq-get-quotes-wallpaper")) {
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
      } else {
        ex.sendResponseHeaders(404, -1);
      }
      // close ends the exchange in both branches.
      ex.close();
    });
    server.start();
    try {
      com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(java.util.Collections.singletonMap("otav2_url", base));
      com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
      com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
      SharedPrefUtils.INSTANCE.putValue(2, "today_quote_background");   // the second wallpaper, the list's last entry
      Robolectric.buildActivity(TodayQuoteActivity.class).setup();
      // Waits up to 100 × 50 ms = 5 s for a request to /w2.png, idling the main looper between
      // waits.
      for (int i = 0; i < 100 && !asked.contains("/w2.png"); i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(String.valueOf(asked), asked.contains("/w2.png"));
    } finally {
      // Stopped in finally so that a failed wait does not leave the port bound.
      server.stop(0);
    }
  }
}
