package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomScannerActivityTest {

  /** The QR button opens the code scanner; the address it reads is looked for and connected. */
  @Test
  public void scannedAddressIsSearchedAndConnected() throws Exception {
    StandInWatchRadio.bluetoothOn();
    ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
    StandInWatchRadio.settle(500); // the scan the screen starts by itself is running
    activity.getMBind().startScanRq.performClick();
    ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CustomScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());

    Intent read = new Intent().putExtra("SCAN_RESULT", StandInWatchRadio.MAC);
    shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, read);
    assertTrue(activity.isScanConnect());
    StandInWatchRadio.settle(1000); // the list is cleared and the scan started anew
    assertTrue(StandInWatchRadio.advertise(5000));
    StandInWatchRadio.settle(3000);

    assertTrue(StandInWatchRadio.watch().isConnected());
    assertEquals(StandInWatchRadio.MAC, UserManager.loadDeviceInfo().getBleAddress());
  }

  /** A code that is not a Bluetooth address is reported as a failed connection; no scan for it starts. */
  @Test
  public void codeThatIsNoAddressReportsFailure() throws Exception {
    StandInWatchRadio.bluetoothOn();
    ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
    activity.getMBind().startScanRq.performClick();
    ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();

    shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK,
        new Intent().putExtra("SCAN_RESULT", "https://example.invalid/watch"));
    StandInWatchRadio.settle(200);

    org.junit.Assert.assertFalse(activity.isScanConnect());
    assertEquals(activity.getString(com.dradanor.orunningplus.R.string.connect_search_error),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }
}
