package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 81: the BT-call screen asks the watch for both states and sends the switches (checked = 0x00). */
@RunWith(RobolectricTestRunner.class)
public class BluetoothCallActivityTest {

  @Test
  public void switchesQueryAndSendTheCallAndRingStates() {
    IcWatchLink watch = IcWatchLink.connect();
    BluetoothCallActivity activity = Robolectric.buildActivity(BluetoothCallActivity.class).setup().get();
    watch.drain();
    assertEquals(1, watch.payloads(2, 0xAC).size());
    assertEquals(1, watch.payloads(2, 0xA8).size());

    // the watch reports BT calling on
    SharedPrefUtils.putValue(true, "device_bt_state");
    EventBus.getDefault().post(new EventMessage("device_bt_cof", null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(true, activity.getMBind().switchBluetoothCall.isChecked());

    activity.getMBind().switchRing.setChecked(true);
    activity.getMBind().switchBluetoothCall.setChecked(false);
    watch.drain();
    assertArrayEquals(new byte[] {0x00}, watch.last(2, 0xA7));
    assertArrayEquals(new byte[] {0x01}, watch.last(2, 0xAB));
  }
}
