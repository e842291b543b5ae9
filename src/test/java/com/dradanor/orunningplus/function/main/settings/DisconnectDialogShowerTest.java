package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisconnectDialogShowerTest {

  /** Job 17: the settings "disconnect" row, confirmed, drops the link and marks it as done by hand. */
  @Test
  public void disconnectRowDropsTheLinkByHand() throws Exception {
    SettingsFragment fragment = ConnectedSettingsTab.open();
    ConnectedSettingsTab.tapRowAndConfirm(fragment, R.string.settings_disconn);
    assertFalse(StandInWatchRadio.watch().isConnected());
    assertFalse(UserManager.getInstance().isDeviceConnected());
    assertTrue(UserManager.loadDeviceInfo().isHandDisConnect());
  }
}
