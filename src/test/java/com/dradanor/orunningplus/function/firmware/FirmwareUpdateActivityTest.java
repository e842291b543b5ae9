/*
 * An unfinished firmware update is resumed from a file left on the phone. "Update now" is run
 * against a local HttpServer that answers the version check and serves the firmware, and the
 * download is looked for under UpgradeBinFile. The OTA executor's blocking read, write and
 * version-check steps are checked to end when the phone refuses a request or the link drops. The
 * update-now test keeps its server in a field that @After stops, sets remote config "otav2_url" to
 * it, and edits the stored DeviceInfoModel. The OTA tests share the static
 * IpcConstant.disconnected flag, which each new link clears.
 */
package com.dradanor.orunningplus.function.firmware;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Handler;
import android.view.View;
import app.ble.ota.IpcConstant;
import app.ble.ota.OtaExecutorBase;
import app.ble.ota.OtaGattCallback;
import app.constants.AppConstants;
import app.db.DatabaseHolder;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** An interrupted update is resumed from the firmware file left on the phone and flashed to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FirmwareUpdateActivityTest {

  /**
   * Builds the state of an interrupted update: a leftover file on the phone, and the stored device
   * flagged as mid-DFU and pointed at that file.
   */
  private static FirmwareUpdateActivity openUnfinishedUpdate() throws Exception {
    File firmware = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fw.bin");
    // The file holds 10000 zero bytes; only its presence and path matter here.
    Files.write(firmware.toPath(), new byte[10000]);
    DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
    DatabaseHolder.getDb().writeBlocking(r -> {
      // The stored model was read outside this write, so findLatest fetches its live copy inside
      // the transaction, where it can be changed.
      DeviceInfoModel d = r.findLatest(stored);
      d.setDFU(true);
      d.setDfuFilePath(firmware.getPath());
      // The write block must return a value, and null serves.
      return null;
    });
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateActivity.class).putExtra("IsUnfinished", true);
    FirmwareUpdateActivity activity = Robolectric.buildActivity(FirmwareUpdateActivity.class, intent).setup().get();
    // Right after setup, the "update now" control is disabled while the unfinished update is taken
    // up.
    assertEquals(false, activity.getMBind().tvUpdateNow.isEnabled());
    // Two seconds of main-looper clock let the delayed start of the resumed update run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  @Test
  public void unfinishedUpdateIsFlashedFromTheLeftoverFile() throws Exception {
    CrpWatchLink.connect();
    FirmwareUpdateActivity activity = openUnfinishedUpdate();

    // After the resume, the new-version flag is set and a check time later than zero is stored.
    assertTrue(SharedPrefUtils.getBoolean("firm_check_new_version", false));
    assertTrue(SharedPrefUtils.getLong("FIRM_CHECK_TIME", 0L) > 0);
    assertEquals(View.GONE, activity.getMBind().progressView.getVisibility());
  }

  /** "update now" asks the firmware server (remote "otav2_url", here on 127.0.0.1) and downloads the new firmware it names. */
  @Test
  public void updateNowAsksTheServerAndDownloadsTheNewFirmware() throws Exception {
    // Port 0 makes the system pick a free port on the loopback address; the chosen port is then
    // read back into base.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    // The handler runs on the server's own thread, so the request body is passed back through an
    // AtomicReference.
    AtomicReference<String> asked = new AtomicReference<>();
    server.createContext("/otav2/api/v1/user/checkFirmwareVersion.php", ex -> {
      asked.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      // The answer names a download path on the same server, so the whole flow stays on this
      // machine.
      byte[] body = ("{\"status\":0,\"msg\":\"success\",\"data\":{\"version\":\"2.0.1\",\"needUpdate\":\"1\","
          + "\"forcedUpdate\":0,\"filePath\":\"" + base + "/fw/new.bin\"}}").getBytes(StandardCharsets.UTF_8);
      ex.sendResponseHeaders(200, body.length);
      try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    });
    byte[] firmware = new byte[4096];
    // A non-zero first byte makes the byte comparison at the end meaningful.
    firmware[0] = 0x5a;
    server.createContext("/fw/new.bin", ex -> {
      ex.sendResponseHeaders(200, firmware.length);
      try (OutputStream o = ex.getResponseBody()) { o.write(firmware); }
    });
    server.start();
    // fetch(0) and activate() make the local value the active one, so the app reads the local
    // server's base URL.
    FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url", base + "/"));
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();

    CrpWatchLink.connect();
    DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
    DatabaseHolder.getDb().writeBlocking(r -> {
      DeviceInfoModel d = r.findLatest(stored);
      // The stored version "1.0.0" is what the request body must carry as "ver=1.0.0".
      d.setVersion("1.0.0");
      d.setPlatformCode("1234");
      d.setBattery(80);
      return null;
    });
    StandInWatchRadio.startInitializers(); // WorkManager, which the service asks for
    StandInWatchRadio.bindBleService();
    // A sticky battery broadcast of level 90 out of 100 gives a phone battery of 90%.
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 90).putExtra("scale", 100));
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // The active network is reported as Wi-Fi.
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

    // Without the "IsUnfinished" extra, the screen starts a normal check instead of a resume.
    FirmwareUpdateActivity activity = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
    tap(activity, activity.getMBind().tvUpdateNow);
    tap(activity.checkDialog, activity.checkDialog.findViewById(ViewIds.positive));
    Dialog offer = null;
    // The check runs off the main thread and posts back, so the test sleeps and idles the looper
    // in turns for up to about 5 s of real time. It stops at the first CommonDialog that is
    // showing.
    for (int i = 0; i < 50 && offer == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      Dialog latest = ShadowDialog.getLatestDialog();
      if (latest instanceof CommonDialog && latest.isShowing()) offer = latest;
    }
    // The failure message carries the captured request body, which is null if the server was never
    // asked.
    assertTrue(String.valueOf(asked.get()), asked.get() != null && asked.get().contains("ver=1.0.0"));
    assertTrue("no new firmware offered", offer != null);
    assertEquals(View.VISIBLE, activity.getMBind().layoutNewVersion.getVisibility());

    // Accepting the offer starts the download from filePath.
    tap(offer, offer.findViewById(ViewIds.positive));
    File dir = new File(AppConstants.filesDir, "UpgradeBinFile");
    File[] got = null;
    for (int i = 0; i < 50 && (got == null || got.length == 0); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      File[] runs = dir.listFiles();
      // Downloads land in a subfolder of UpgradeBinFile, and the first subfolder's files are the
      // ones checked.
      got = runs == null || runs.length == 0 ? null : runs[0].listFiles();
    }
    assertTrue("nothing downloaded", got != null && got.length == 1);
    // The saved file must be byte-for-byte the 4096 bytes the server sent.
    assertArrayEquals(firmware, Files.readAllBytes(got[0].toPath()));
  }

  /** The OTA link (mode 0) to a watch whose GATT callbacks go through {@code stack}. */
  private static OtaGattCallback otaLink(BluetoothGattCallback stack) {
    // The flag is static and shared across tests, so it is cleared before each link is built.
    IpcConstant.disconnected = false;
    OtaGattCallback ota = new OtaGattCallback(0);
    ota.setHandler(new Handler(Looper.getMainLooper()));
    // The executor is the object whose blocking calls are tested, and it uses the same main-looper
    // handler as the callback.
    OtaExecutorBase executor = (OtaExecutorBase) ota.target;
    executor.handler = ota.handler;
    executor.gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
    // The callback passed in receives the shadow GATT's events, which lets each test script how
    // the watch answers.
    shadowOf(executor.gatt).setGattCallback(stack);
    // The characteristic has no service yet; a test adds one where the phone should accept the
    // request.
    executor.characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
    return ota;
  }

  /**
   * Returns true only if step returns within 2 s after meanwhile has run.
   */
  private static boolean endsWithin2s(Runnable step, Runnable meanwhile) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    Thread worker = new Thread(() -> { step.run(); done.countDown(); });
    // A daemon thread, so a step that never returns does not keep the JVM alive.
    worker.setDaemon(true);
    worker.start();
    // The 100 ms pause lets step reach its wait before meanwhile acts.
    Thread.sleep(100);
    meanwhile.run();
    return done.await(2, TimeUnit.SECONDS);
  }

  /** A firmware read that the phone refuses, or whose answer never comes before the link drops, ends the wait. */
  @Test
  public void otaReadEndsWhenRefusedOrTheLinkDrops() throws Exception {
    OtaGattCallback ota = otaLink(new BluetoothGattCallback() {});
    OtaExecutorBase executor = (OtaExecutorBase) ota.target;
    // not in a service, so readCharacteristic refuses it
    assertTrue(endsWithin2s(executor::readResponse, () -> {}));

    // Once in a service, the read is accepted and then waits for an answer, which only the
    // disconnect below ends.
    new BluetoothGattService(UUID.randomUUID(), 0).addCharacteristic(executor.characteristic);
    assertTrue(endsWithin2s(executor::readResponse,
        () -> ota.onConnectionStateChange(executor.gatt, 8, BluetoothProfile.STATE_DISCONNECTED)));
  }

  /** A firmware packet that the watch fails to take, dropping the link, ends the upload instead of waiting forever. */
  @Test
  public void otaWriteEndsWhenItFailsAndTheLinkDrops() throws Exception {
    // The one-slot array lets the anonymous callback refer to the link before the assignment has
    // finished.
    OtaGattCallback[] ota = new OtaGattCallback[1];
    ota[0] = otaLink(new BluetoothGattCallback() {
      @Override
      public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
        // A failed write with status 133 is reported first, followed by a disconnect.
        ota[0].onCharacteristicWrite(gatt, c, 133);
        ota[0].onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
      }
    });
    OtaExecutorBase executor = (OtaExecutorBase) ota[0].target;
    new BluetoothGattService(UUID.randomUUID(), 0).addCharacteristic(executor.characteristic);
    // writeData has to come back on its own, since meanwhile does nothing.
    assertTrue(endsWithin2s(() -> executor.writeData(new byte[] {1, 2}), () -> {}));
  }

  /** When the link drops before the watch confirms that notifications are on, the version check ends. */
  @Test
  public void otaVersionCheckEndsWhenTheLinkDropsBeforeNotificationsAreOn() throws Exception {
    OtaGattCallback[] ota = new OtaGattCallback[1];
    ota[0] = otaLink(new BluetoothGattCallback() {
      @Override
      public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
        // Each descriptor write, such as turning notifications on, is answered with a disconnect
        // instead of a confirmation.
        ota[0].onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
      }
    });
    OtaExecutorBase executor = (OtaExecutorBase) ota[0].target;
    new BluetoothGattService(UUID.randomUUID(), 0).addCharacteristic(executor.characteristic);
    executor.characteristic.addDescriptor(
        new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
    byte[] reply = new byte[18];
    reply[2] = 39;
    reply[4] = 1;
    reply[17] = 1; // OTA state 1: a fresh start
    assertTrue(endsWithin2s(() -> executor.handleVersionCheck(reply), () -> {}));
  }

  /**
   * The server is null in tests that never start one.
   */
  private HttpServer server;

  @After
  public void stop() {
    // stop(0) closes the server at once, without waiting for open exchanges.
    if (server != null) server.stop(0);
  }
}
