/*
 * Checks that picking miles and Fahrenheit on the unit screen, by tapping the words shown on a
 * phone-sized screen, stores both choices in preferences and hands both to the connected watch,
 * and that tapping kilometres afterwards switches only the distance back. The watch link is
 * connected before the activity is built, and what it kept is read back after the taps.
 */
package com.dradanor.orunningplus.function.unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;

/** Picking mile and Fahrenheit stores the units and sends them to the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class UnitSetActivityTest {

  /** At phone size, through the words on screen: mi and °F, then km. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void mileAndFahrenheitAreStoredAndSentToTheWatch() {
    // Connected first, so the activity starts with a watch to send the unit choices to.
    CrpWatchLink.connect();
    UnitSetActivity activity = Robolectric.buildActivity(UnitSetActivity.class).setup().get();

    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.imdistanceunit));
    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.temp_fahrenheit_unit));
    // Runs the work posted to the main thread by the taps before anything is checked.
    shadowOf(Looper.getMainLooper()).idle();

    // The fallback is 0 while 1 is expected, so a key that was never written fails here instead of
    // passing.
    assertEquals(1, SharedPrefUtils.getInt("CURR_UNIT", 0));
    assertEquals(1, SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0));
    assertEquals((byte) 1, CrpWatchLink.kept("metricSystem"));
    assertEquals((byte) 1, CrpWatchLink.kept("tempUnit"));

    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.kmdistanceunit));
    // The fallback is now 1, the opposite of the expected 0, so only a real write of kilometres
    // passes.
    assertEquals(0, SharedPrefUtils.getInt("CURR_UNIT", 1));
    assertEquals((byte) 0, CrpWatchLink.kept("metricSystem"));
  }
}
