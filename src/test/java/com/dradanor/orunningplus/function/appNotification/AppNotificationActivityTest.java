/*
 * Drives the reminder screen from start to finish under Robolectric. A local HTTP server answers
 * the resources request with a 17:00 default time and two messages. The test waits until the
 * notification record is stored, then sets 20:15 in the time dialog. Leaving the screen must queue
 * two tagged jobs. One job is then run directly and must post exactly one notification carrying
 * the first message's text. serveMessages must run before the activity is built so that remote
 * config already points at the server, and the server is kept in a field so the after-method can
 * stop it.
 */
package com.dradanor.orunningplus.function.appNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.startup.AppInitializer;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.db.DatabaseHolder;
import com.dradanor.db.model.AppNotificationModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.function.WorkerRunner;
import com.dradanor.orunningplus.init.OtherInitializer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import kotlin.jvm.JvmClassMappingKt;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The "come back" notifications. The user sets the daily time; when the app goes to the
 * background one reminder per stored message is queued, and a due reminder posts its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationActivityTest {

  /** Android runs the manifest's androidx.startup provider before any screen (WorkManager, foreground tracker); Robolectric does not. */
  @Before
  public void startAsTheStartupProviderDoes() {
    Context app = RuntimeEnvironment.getApplication();
    // Started here so that the later WorkManager.getInstance and WorkerRunner.run calls find an
    // initialised WorkManager.
    WorkerRunner.startWorkManager(app);
    AppInitializer.getInstance(app).initializeComponent(OtherInitializer.class);
  }

  /**
   * Set only by serveMessages; it stays null in any test that never calls it.
   */
  private HttpServer server;

  @After
  public void stop() {
    // stop(0) closes the server without waiting for open exchanges; the null check covers tests
    // that started no server.
    if (server != null) server.stop(0);
  }

  /** The resources server (remote "otav2_url", here on 127.0.0.1) with the reminder texts for the bound watch. */
  private void serveMessages() throws Exception {
    // Port 0 lets the system pick a free loopback port, which is read back later through
    // getAddress().getPort(); backlog 0 means the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/otav2/api/v1/user/get-resources", ex -> {
      // user_control is true, matching the later check that the switch is on; the default time is
      // 17:00, and the two messages have intervals of 3600 s (one hour) and 259200 s (three days).
      byte[] body = ("{\"digest\":\"r-1\",\"sync_interval\":86400,\"device_preview_image\":\"\",\"app_notifications\":"
          + "{\"user_control\":true,\"notification_hour\":17,\"notification_minute\":0,\"message_list\":["
          + "{\"timeInterval\":3600,\"message\":\"Your watch misses you\"},"
          + "{\"timeInterval\":259200,\"message\":\"Three days without a sync\"}]}}").getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().add("Content-Type", "application/json");
      // The length sent is the byte count of the UTF-8 array, not the character count of the
      // string.
      ex.sendResponseHeaders(200, body.length);
      try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    });
    server.start();
    // The base ends in a slash so the resources path can be appended to it directly below.
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    Map<String, String> remote = new HashMap<>();
    remote.put("otav2_url", base);
    remote.put("get_resources_url", base + "otav2/api/v1/user/get-resources");
    // The keys are set, fetched with zero cache age and activated in that order, before the screen
    // is built, so its resources request reaches this server.
    FirebaseRemoteConfig.setLocalValues(remote);
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();
  }

  /**
   * Depth-first walk that collects every NumberPicker under v in layout order; the test treats
   * index 0 as hours and index 1 as minutes, as the expected "20:15" shows.
   */
  private static List<NumberPicker> pickers(View v, List<NumberPicker> out) {
    if (v instanceof NumberPicker) out.add((NumberPicker) v);
    else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  @Test
  public void leavingTheAppQueuesOneReminderPerMessageAndADueOnePostsIt() throws Exception {
    serveMessages();
    IcWatchLink.connect();
    // coming to the front, the app fetches the bound watch's resources, the reminder texts among them
    ActivityController<AppNotificationActivity> c = Robolectric.buildActivity(AppNotificationActivity.class).setup();
    AppNotificationActivity a = c.get();
    // Polls up to 50 times, 100 ms apart (about 5 s), until a record with a non-empty mac exists;
    // each round drains the main looper so that callbacks from the background fetch run.
    for (int i = 0; i < 50 && DatabaseHolder.db.query(JvmClassMappingKt.getKotlinClass(AppNotificationModel.class), "mac != $0", "").first().find() == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checked only after the served settings have been stored.
    assertTrue(a.getMBind().tbTimeSettingSwitch.isChecked());

    a.getMBind().tvTime.performClick();
    // The click opens this dialog; its window's decor view holds the two wheels.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    List<NumberPicker> wheels = pickers(dialog.getWindow().getDecorView(), new ArrayList<>());
    wheels.get(0).setValue(20);
    wheels.get(1).setValue(15);
    // Idling after the confirm lets posted main-thread work finish before the label and the
    // database are checked.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("20:15", a.getMBind().tvTime.getText().toString());
    // Read back from the database to show that 20:15 replaced the served 17:00.
    AppNotificationModel stored = (AppNotificationModel) DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(AppNotificationModel.class), "mac != $0", "").first().find();
    assertEquals(20, stored.getNotificationHour());
    assertEquals(15, stored.getNotificationMinute());

    // Pausing and then stopping the only activity sends the app to the background, which must
    // queue one job per stored message, two here.
    c.pause().stop(); // the user leaves the app
    shadowOf(Looper.getMainLooper()).idle();
    Context app = RuntimeEnvironment.getApplication();
    List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(AppSyncHelper.WORK_TAG).get();
    assertEquals(2, queued.size());

    // Runs the tagged work directly instead of waiting for its delay.
    assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(app, AppNotificationTaskWork.class, AppSyncHelper.WORK_TAG));
    List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, posted.size());
    assertEquals("Your watch misses you", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
  }
}
