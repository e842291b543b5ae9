/*
 * Opens the settings tab with the watch connected, confirms the reset row, and checks that the
 * is_reset preference is set and the watch object's private userInfo field is cleared. The field
 * is read by reflection after a time sync first proves it non-null, so its later null shows that
 * the reset cleared it.
 */
package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetDialogShowerTest {

  /** The settings "reset" row, confirmed, factory-resets the connected watch. */
  @Test
  public void resetRowFactoryResetsTheWatch() throws Exception {
    SettingsFragment fragment = ConnectedSettingsTab.open();
    Object watch = StandInWatchRadio.watch().getWatch();
    // getDeclaredField finds only a field declared on that exact class, not an inherited one.
    Field userInfo = watch.getClass().getDeclaredField("userInfo");
    userInfo.setAccessible(true);
    UserManager.getInstance().syncTime(); // CRP sets the time with the user info
    StandInWatchRadio.settle(200);
    assertNotNull(userInfo.get(watch));

    ConnectedSettingsTab.tapRowAndConfirm(fragment, R.string.settings_reset);
    assertTrue(SharedPrefUtils.getBoolean("is_reset", false));
    assertNull(userInfo.get(watch));
  }
}
