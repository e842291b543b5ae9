package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watch-settings hub (WatchSettingsActivity) with the stand-in watch connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsHubTest {

  /** Job 18: "find device" goes through BleService to the watch controller and makes the watch ring. */
  @Test
  public void findDeviceRowRingsTheConnectedWatch() throws Exception {
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    activity.getMBind().findDeviceLayout.performClick();
    StandInWatchRadio.settle(200);

    assertEquals(1, StandInWatchRadio.intField(StandInWatchRadio.watch().getWatch(), "findCount"));
  }

  /** Job 23: a watch row of the hub opens its screen while the watch is connected (world clock). */
  @Test
  public void worldClockRowOpensWorldClockWithWatchConnected() throws Exception {
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    activity.getMBind().worldClockLayout.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(WorldClockActivity.class.getName(), next.getComponent().getClassName());
  }
}
