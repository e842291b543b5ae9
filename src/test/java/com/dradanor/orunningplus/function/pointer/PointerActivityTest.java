/*
 * Connects an IcWatchLink and sets up the pointer screen, then checks that tapping the minute and
 * hour buttons sends the 16/8 command with payload 1 and then 0, and that save starts
 * PointerFirstActivity.
 */
package com.dradanor.orunningplus.function.pointer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.manager.ConnectionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hand-calibration screen's two buttons, read apart by their words (the hour and minute of their view
 * ids) and tapped on screen, send the 16/8 setting; save goes on to the first-hand screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PointerActivityTest {

  @Test
  public void directionIsSentAndSaveOpensTheNextStep() {
    IcWatchLink watch = IcWatchLink.connect();
    PointerActivity activity = Robolectric.buildActivity(PointerActivity.class).setup().get();
    // The flag is already on once the screen is set up, before any tap.
    assertTrue(ConnectionManager.getInstance().isHandGestureEnabled);

    // The buttons are found by the text they show, not by their ids.
    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.minute));
    // The link is drained before each read, so the latest 16/8 payload is the one this tap caused.
    watch.drain();
    assertArrayEquals(new byte[] {1}, watch.last(16, 8));
    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.str_main_hour));
    watch.drain();
    assertArrayEquals(new byte[] {0}, watch.last(16, 8));

    // performClick is enough here, since save only has to start the next activity.
    activity.getMBind().tvPointerSave.performClick();
    assertEquals(PointerFirstActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
