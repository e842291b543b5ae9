package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisconnectDialogShowerTest {

  /** The settings "disconnect" row, confirmed, drops the link and marks it as done by hand. */
  @Test
  public void disconnectRowDropsTheLinkByHand() throws Exception {
    SettingsFragment fragment = ConnectedSettingsTab.open();
    ConnectedSettingsTab.tapRowAndConfirm(fragment, R.string.settings_disconn);
    assertFalse(StandInWatchRadio.watch().isConnected());
    assertFalse(UserManager.getInstance().isDeviceConnected());
    assertTrue(UserManager.loadDeviceInfo().isHandDisConnect());
  }

  /** Taps a view of the tab (it must be on screen) and confirms the dialog it opens. */
  private static void tapAndConfirm(View view) throws Exception {
    assertTrue(view.isShown());
    view.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.positive).performClick();
    StandInWatchRadio.settle(300);
  }

  /** The disconnect word of the watch card, confirmed, drops the link and stays on the tab. */
  @Test
  public void disconnectWordOfWatchCardDropsTheLink() throws Exception {
    SettingsFragment fragment = ConnectedSettingsTab.open();
    while (shadowOf(fragment.requireActivity()).getNextStartedActivity() != null) {}
    tapAndConfirm(fragment.getMBind().tvS9Weeks);
    assertFalse(StandInWatchRadio.watch().isConnected());
    assertTrue(UserManager.loadDeviceInfo().isHandDisConnect());
    assertEquals(null, shadowOf(fragment.requireActivity()).getNextStartedActivity());
  }

  /** The disconnect card of the IC list also starts the main screen over and forgets the IC dial version. */
  @Test
  public void icDisconnectCardDropsTheLinkAndStartsOver() throws Exception {
    SharedPrefUtils.putValue(true, "customization_ic"); // the IC list of the tab
    SettingsFragment fragment = ConnectedSettingsTab.open();
    SharedPrefUtils.putValue(3, "oplayer_device_dial_version");
    tapAndConfirm(fragment.getMBind().cardView3);
    assertFalse(StandInWatchRadio.watch().isConnected());
    Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertEquals(0, SharedPrefUtils.getInt("oplayer_device_dial_version", -1));
  }
}
