/*
 * Tests the wrist setting: tapping the left-hand row writes true under WATCH_WEAR, and a second
 * instance of the screen, built fresh, reads that value and shows the left check instead of the
 * right.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wrist choice is kept as a local preference and shown again when the screen reopens; nothing goes to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchOrientationActivityTest {

  @Test
  public void leftWristIsStoredAndShownOnReopen() {
    IcWatchLink watch = IcWatchLink.connect();
    WatchOrientationActivity activity = Robolectric.buildActivity(WatchOrientationActivity.class).setup().get();
    // Right wrist is what shows before any choice is stored.
    assertEquals(View.VISIBLE, activity.getMBind().rightCheck.getVisibility());

    activity.getMBind().leftHandItem.performClick();

    assertTrue(SharedPrefUtils.getBoolean("WATCH_WEAR", false));
    WatchOrientationActivity reopened = Robolectric.buildActivity(WatchOrientationActivity.class).setup().get();
    assertEquals(View.VISIBLE, reopened.getMBind().leftCheck.getVisibility());
    assertEquals(View.GONE, reopened.getMBind().rightCheck.getVisibility());
    // drain() returns what went out to the watch; an empty written list proves the tap sent
    // nothing over the link.
    assertTrue(watch.drain().written.isEmpty());
  }
}
