package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.IcWatchLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The BT-call screen asks the watch for both states, shows its answer and sends the switches (checked = 0x00). */
@RunWith(RobolectricTestRunner.class)
public class BluetoothCallActivityTest {

  @Test
  public void switchesQueryAndSendTheCallAndRingStates() {
    IcWatchLink watch = IcWatchLink.connect();
    BluetoothCallActivity activity = Robolectric.buildActivity(BluetoothCallActivity.class).setup().get();
    watch.drain();
    assertEquals(1, watch.payloads(2, 0xAC).size());
    assertEquals(1, watch.payloads(2, 0xA8).size());

    watch.answer(2, 0xAD, 0); // BT calling on (0, as the app sends it)
    assertEquals(true, activity.getMBind().switchBluetoothCall.isChecked());

    activity.getMBind().switchRing.setChecked(true);
    activity.getMBind().switchBluetoothCall.setChecked(false);
    watch.drain();
    assertArrayEquals(new byte[] {0x00}, watch.last(2, 0xA7));
    assertArrayEquals(new byte[] {0x01}, watch.last(2, 0xAB));
  }
}
