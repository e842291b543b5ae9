package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.PickerDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The display screen asks the watch for its settings, shows its answer (2/0xF1) and sends the changed settings back (2/0xEE). */
@RunWith(RobolectricTestRunner.class)
public class DeviceDisplayActivityTest {

  @Test
  public void switchChangeSendsTheWholeConfig() {
    IcWatchLink watch = IcWatchLink.connect();
    DeviceDisplayActivity activity = Robolectric.buildActivity(DeviceDisplayActivity.class).setup().get();
    watch.drain();
    assertEquals(1, watch.payloads(2, 0xF0).size());

    // the watch's answer (2/0xF1): brightness, duration index, the two switches, seven durations, start and end
    watch.answer(2, 0xF1, 80, 2, 1, 0, 7, 5, 10, 15, 25,
        30, 45, 60, 0x05, 0x46, 0x01, 0xA4);
    assertEquals("22:30", activity.getMBind().titleText4.getText().toString());

    activity.getMBind().secondSwitch.setChecked(true);
    watch.drain();

    assertArrayEquals(new byte[] {80, 2, 1, 1, 0x46, 0x05, (byte) 0xA4, 0x01}, watch.last(2, 0xEE));
  }

  /** The window from 22:30 to 07:00: a start picked at 06:15 is sent as 06:15. */
  @Test
  public void pickedStartIsSentAsPicked() {
    IcWatchLink watch = IcWatchLink.connect();
    DeviceDisplayActivity activity = Robolectric.buildActivity(DeviceDisplayActivity.class).setup().get();
    watch.answer(2, 0xF1, 80, 2, 1, 0, 7, 5, 10, 15, 25,
        30, 45, 60, 0x05, 0x46, 0x01, 0xA4);
    activity.getMBind().firstLayout.performClick();
    PickerDriver.wheels(activity).get(0).setCurrentItem(6);
    PickerDriver.wheels(activity).get(1).setCurrentItem(15);
    PickerDriver.submit(activity);
    watch.drain();

    assertArrayEquals(new byte[] {80, 2, 1, 0, 0x77, 0x01, (byte) 0xA4, 0x01}, watch.last(2, 0xEE));
  }

  /**
   * Both switches on, the window 22:30 to 00:01: an end picked at 22:45 is
   * under the 30 minutes, and after the warning the second switch, which guards the end, goes off; the first stays on.
   */
  @Test
  public void tooShortEndTurnsOffTheSecondSwitch() {
    IcWatchLink watch = IcWatchLink.connect();
    DeviceDisplayActivity activity = Robolectric.buildActivity(DeviceDisplayActivity.class).setup().get();
    watch.answer(2, 0xF1, 80, 2, 1, 1, 7, 5, 10, 15, 25,
        30, 45, 60, 0x05, 0x46, 0x00, 0x01);
    activity.getMBind().secondLayout.performClick();
    PickerDriver.wheels(activity).get(0).setCurrentItem(22);
    PickerDriver.wheels(activity).get(1).setCurrentItem(45);
    PickerDriver.submit(activity);
    ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
    watch.drain();

    assertTrue(activity.getMBind().firstSwitch.isChecked());
    assertArrayEquals(new byte[] {80, 2, 1, 0, 0x46, 0x05, 0x01, 0x00}, watch.last(2, 0xEE));
  }
}
