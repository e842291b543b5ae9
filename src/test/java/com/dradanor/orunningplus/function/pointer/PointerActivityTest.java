package com.dradanor.orunningplus.function.pointer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.manager.ConnectionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 82: the hand-calibration screen sends the turning direction (16/8) and goes on to the first-hand screen. */
@RunWith(RobolectricTestRunner.class)
public class PointerActivityTest {

  @Test
  public void directionIsSentAndSaveOpensTheNextStep() {
    IcWatchLink watch = IcWatchLink.connect();
    PointerActivity activity = Robolectric.buildActivity(PointerActivity.class).setup().get();
    assertTrue(ConnectionManager.getInstance().isHandGestureEnabled);

    activity.getMBind().anticlockwiseOption.performClick();
    watch.drain();
    assertArrayEquals(new byte[] {1}, watch.last(16, 8));
    activity.getMBind().clockwiseOption.performClick();
    watch.drain();
    assertArrayEquals(new byte[] {0}, watch.last(16, 8));

    activity.getMBind().tvPointerSave.performClick();
    assertEquals(PointerFirstActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
