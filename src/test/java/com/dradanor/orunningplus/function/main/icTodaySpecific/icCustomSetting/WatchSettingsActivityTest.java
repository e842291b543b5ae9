/*
 * Tests the 12-hour switch from screen to watch: the activity sets the switch from
 * IS_12HOURFORMAT, turning it off writes false back, and BleService passes the new time system on
 * to the watch, whose value CrpWatchLink keeps.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 12-hour switch of the watch settings stores the choice and BleService sends the time system to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsActivityTest {

  @Test
  public void hourSwitchOffSends24HourTimeSystem() {
    CrpWatchLink.connect();
    // Stored as true first, so the switch starts checked and turning it off is a real change.
    SharedPrefUtils.putValue(true, "IS_12HOURFORMAT");
    // Created before the activity so the service already exists when the preference changes.
    Robolectric.buildService(BleService.class).create(); // the service the Application binds
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    assertEquals(true, activity.getMBind().hourSwitch.isChecked());

    activity.getMBind().hourSwitch.setChecked(false);
    // Runs the queued main-looper work so the send to the watch is done before the assertions.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(SharedPrefUtils.getBoolean("IS_12HOURFORMAT", true));
    // 1 is the value kept once the switch is off and the 24-hour clock is chosen.
    assertEquals((byte) 1, CrpWatchLink.kept("timeSystem"));
  }
}
