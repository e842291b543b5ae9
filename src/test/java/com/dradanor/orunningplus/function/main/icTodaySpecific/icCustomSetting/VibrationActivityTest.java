package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.dradanor.orunningplus.IcWatchLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vibration screen asks the watch for its mode, shows its answer (2/0xF5) and sends the mode the user picks. */
@RunWith(RobolectricTestRunner.class)
public class VibrationActivityTest {

  @Test
  public void pickingStrongSendsModeTwo() {
    IcWatchLink watch = IcWatchLink.connect();
    VibrationActivity activity = Robolectric.buildActivity(VibrationActivity.class).setup().get();
    assertEquals(1, watch.payloads(2, -12).size());

    watch.answer(2, 0xF5, 1); // the watch vibrates
    assertEquals(View.VISIBLE, activity.getMBind().vibrateCheck.getVisibility());

    activity.getMBind().strongItem.performClick();
    watch.drain();

    assertArrayEquals(new byte[] {2}, watch.last(2, -14));
    assertEquals(View.VISIBLE, activity.getMBind().strongCheck.getVisibility());
    assertEquals(View.GONE, activity.getMBind().noneCheck.getVisibility());
  }
}
