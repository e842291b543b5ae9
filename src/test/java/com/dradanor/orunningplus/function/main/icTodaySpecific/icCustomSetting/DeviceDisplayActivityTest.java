package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.manager.DisplayConfig;
import event.EventMessage;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 79: the display screen asks the watch for its settings and sends the changed settings back (2/0xEE). */
@RunWith(RobolectricTestRunner.class)
public class DeviceDisplayActivityTest {

  @Test
  public void switchChangeSendsTheWholeConfig() {
    IcWatchLink watch = IcWatchLink.connect();
    DeviceDisplayActivity activity = Robolectric.buildActivity(DeviceDisplayActivity.class).setup().get();
    watch.drain();
    assertEquals(1, watch.payloads(2, 0xF0).size());

    // the watch's answer, as the event the screen waits for
    EventBus.getDefault().post(new EventMessage("device_display_cof",
        new DisplayConfig(80, 2, 1, 0, 1350, 420, Arrays.asList(5, 10, 15, 25, 30, 45, 60))));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("22:30", activity.getMBind().titleText4.getText().toString());

    activity.getMBind().secondSwitch.setChecked(true);
    watch.drain();

    assertArrayEquals(new byte[] {80, 2, 1, 1, 0x46, 0x05, (byte) 0xA4, 0x01}, watch.last(2, 0xEE));
  }
}
