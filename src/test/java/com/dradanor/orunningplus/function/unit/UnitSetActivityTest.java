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

/** Job 76: picking mile and Fahrenheit stores the units and sends them to the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class UnitSetActivityTest {

  @Test
  public void mileAndFahrenheitAreStoredAndSentToTheWatch() {
    CrpWatchLink.connect();
    UnitSetActivity activity = Robolectric.buildActivity(UnitSetActivity.class).setup().get();

    activity.getMBind().imgMileUnit.performClick();
    activity.getMBind().tvDegreesFahrenheitTag.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, SharedPrefUtils.getInt("CURR_UNIT", 0));
    assertEquals(1, SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0));
    assertEquals((byte) 1, CrpWatchLink.kept("metricSystem"));
    assertEquals((byte) 1, CrpWatchLink.kept("tempUnit"));

    activity.getMBind().imgKmUnit.performClick();
    assertEquals(0, SharedPrefUtils.getInt("CURR_UNIT", 1));
    assertEquals((byte) 0, CrpWatchLink.kept("metricSystem"));
  }
}
