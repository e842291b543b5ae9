package com.dradanor.orunningplus.function.main.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.function.PickerDriver;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 54: an alarm added on the alarm editor reaches the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindActivityTest {

  @Test
  public void aNewAlarmIsSetOnTheWatch() {
    CrpWatchLink.connect();
    AddRemindActivity a = Robolectric.buildActivity(AddRemindActivity.class).setup().get();
    a.getMBind().imageWakeup.performClick();
    a.getMBind().tvCancel.performClick(); // the row the program wires to the time picker
    PickerDriver.wheels(a).get(0).setCurrentItem(6);
    PickerDriver.wheels(a).get(1).setCurrentItem(45);
    PickerDriver.submit(a);
    assertEquals("06:45", a.getMBind().tvTime.getText().toString());
    a.getMBind().tvSure.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    @SuppressWarnings("unchecked")
    Map<Integer, CRPAlarmInfo> alarms = (Map<Integer, CRPAlarmInfo>) CrpWatchLink.kept("alarms");
    assertEquals(1, alarms.size());
    CRPAlarmInfo alarm = alarms.values().iterator().next();
    assertEquals(6, alarm.getHour());
    assertEquals(45, alarm.getMinute());
    assertTrue(a.isFinishing());
  }
}
