package com.dradanor.orunningplus.function.main.icTodaySpecific;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfomationActivityTest {

  /** On connecting, the battery the watch reports is stored; the info screen shows name, address, firmware. */
  @Test
  public void connectedWatchInfoAndBatteryAreShown() throws Exception {
    StandInWatchRadio.connect();
    StandInWatchRadio.settle(500);
    assertEquals(100, UserManager.loadDeviceInfo().getBattery());

    DeviceInfomationActivity activity = Robolectric.buildActivity(DeviceInfomationActivity.class).setup().get();
    assertEquals(StandInWatchRadio.NAME, activity.getMBind().tvDeviceNameText.getText().toString());
    assertEquals(StandInWatchRadio.MAC, activity.getMBind().tvDeviceAdressText.getText().toString());
    assertEquals("1.0.0", // the last "-" part of the firmware version the watch reports (SW01-STANDIN-1.0.0)
        activity.getMBind().tvDeviceVersionText.getText().toString());
  }
}
