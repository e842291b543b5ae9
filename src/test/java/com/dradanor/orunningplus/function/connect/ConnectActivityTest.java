/*
 * Tests the device-connect screen by driving StandInWatchRadio: Bluetooth on, a watch advertised,
 * and a tap that must bind and connect it and open the sync screen. A second test checks that an
 * advertisement without a watch service is filtered out. A third checks the change question shown
 * when a watch is already connected. settle is called after each radio action before results are
 * read. The last test calls the ZH bind-state callback directly and checks that the stored
 * DEVICE_MAC is left alone.
 */
package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.manager.DeviceInfoSaver;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.zaldevel.ble.callback.CallBackUtils;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

  /** The scan lists the watch; tapping it binds and connects it, then the sync screen opens. */
  @Test
  public void tapScannedWatchConnectsItAndOpensSyncScreen() throws Exception {
    SharedPrefUtils.putValue(false, "IS_FIRST");
    StandInWatchRadio.bluetoothOn();
    ActivityController<ConnectActivity> c = Robolectric.buildActivity(ConnectActivity.class).setup();
    ConnectActivity activity = c.get();
    // The advertise call must report success before the device list is inspected.
    assertTrue(StandInWatchRadio.advertise(5000));
    StandInWatchRadio.settle(500);
    // Exactly one entry is expected: the advertised watch, classed as DEVICE_CRP.
    assertEquals(1, activity.devices.size());
    assertEquals("DEVICE_CRP", activity.devices.get(0).getDeviceType());

    RecyclerView list = activity.findViewById(com.dradanor.orunningplus.R.id.rv_devices);
    // Measured and laid out by hand so the list creates its row views; getChildAt(0) needs a
    // created row.
    list.measure(1000, 2000);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(0).performClick();
    // Waits longer than after the scan, before the manager, link and stored device info are
    // checked.
    StandInWatchRadio.settle(3000);

    assertTrue(UserManager.getInstance().getCurrentManager() instanceof CRPManager);
    assertTrue(StandInWatchRadio.watch().isConnected());
    // Checks the stored device info as well as the live link: both the address and the bind flag.
    assertEquals(StandInWatchRadio.MAC, UserManager.loadDeviceInfo().getBleAddress());
    assertTrue(UserManager.loadDeviceInfo().isBind());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(SyncLoadingActivity.class.getName(), next.getComponent().getClassName());
  }

  /** A device that advertises none of the watch services is not listed (parseScanResult: DEVICE_UNKNOWN). */
  @Test
  public void deviceWithoutWatchServiceIsNotListed() throws Exception {
    StandInWatchRadio.bluetoothOn();
    ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
    // flags, 16-bit service 0x180D (a heart-rate belt), name "HRM"
    byte[] adv = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, 4, 0x09, 'H', 'R', 'M'};
    assertTrue(StandInWatchRadio.advertise(5000, "D0:11:22:33:44:66", "HRM", adv));
    StandInWatchRadio.settle(500);
    // The HRM device is dropped, so the list stays empty and the title still shows the searching
    // text.
    assertEquals(0, activity.devices.size());
    assertEquals(activity.getString(com.dradanor.orunningplus.R.string.connect_searching),
        activity.getMBind().titleTv.getText().toString());
  }

  /**
   * The scan with a watch connected: the screen first asks whether to drop it, naming it and the new watch to be
   * picked (no placeholder left); the user's yes disconnects it.
   */
  @Test
  public void connectedWatchIsNamedInTheChangeQuestion() throws Exception {
    // Starts with a watch connected, so building the screen opens the change question at once.
    StandInWatchRadio.connect();
    ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
    Dialog ask = ShadowDialog.getLatestDialog();
    String question = ((TextView) ask.findViewById(com.dradanor.orunningplus.R.id.message)).getText().toString();
    // The expected text is the template with %s replaced by the connected watch's name and %p by
    // the add-new label; exact equality also shows that no placeholder is left.
    assertEquals(activity.getString(com.dradanor.orunningplus.R.string.settings_mydevices_change_connect_tip)
        .replace("%s", StandInWatchRadio.NAME)
        .replace("%p", activity.getString(com.dradanor.orunningplus.R.string.settings_mydevices_addnew)), question);

    // The positive button is the user's yes; after settling, the watch must report that it is
    // disconnected.
    ask.findViewById(com.dradanor.orunningplus.R.id.positive).performClick();
    StandInWatchRadio.settle(500);
    assertFalse(StandInWatchRadio.watch().isConnected());
  }

  /** A ZH watch that reports it is bound already leaves the stored DEVICE_MAC as it was. */
  @Test
  public void zhWatchAlreadyBoundKeepsTheStoredDeviceMac() {
    // A known value is stored first so the final check can tell whether the bind callback
    // overwrote it.
    SharedPrefUtils.putValue("3f2a9c0e1b7d", "DEVICE_MAC");
    Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
    name.element = "W1";
    // A scan result with null device and record, RSSI -50 and timestamp 0, marked DEVICE_ZH and
    // named W1, the same name as the Ref passed to the saver.
    BluetoothDeviceInfo info = new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_ZH", false, "W1", null, null);
    DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, "D0:11:22:33:44:55", info));
    // Runs after the blocking write has completed, so the stored ZH device is already present.
    UserManager.getInstance().switchManager();
    // Reports true, i.e. the watch says it is already bound.
    CallBackUtils.requestDeviceBindStateCallBack.onBindState(true);
    assertEquals("3f2a9c0e1b7d", SharedPrefUtils.getString("DEVICE_MAC", ""));
  }
}
