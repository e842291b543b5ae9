package com.dradanor.orunningplus.function.main.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import app.db.DatabaseHolder;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An alarm added on the alarm editor reaches the connected watch. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindActivityTest {

  /** At phone size, through the words on screen: the type named wake-up and the time row's edit button. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void aNewAlarmIsSetOnTheWatch() {
    CrpWatchLink.connect();
    AddRemindActivity a = Robolectric.buildActivity(AddRemindActivity.class).setup().get();
    View wake = SystemSetActivityTest.reading(a, R.string.reminders_wake);
    assertSame(a.getMBind().imageWakeup, ((ViewGroup) wake.getParent()).getChildAt(0));
    assertSame(a.getMBind().imageSleep,
        ((ViewGroup) SystemSetActivityTest.reading(a, R.string.sleep_bed_time).getParent()).getChildAt(0));
    TodaySpecificFragmentTest.tap(a, a.getMBind().imageWakeup);
    View edit = SystemSetActivityTest.reading(a, R.string.reminders_edit);
    assertSame(a.getMBind().tvTime.getParent(), edit.getParent());
    TodaySpecificFragmentTest.tap(a, edit); // the time row's button, which the program wires to the time picker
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

  @Test
  public void aNewAlarmGoesToTheIcWatchWithTheOnesItHas() {
    IcWatchLink link = IcWatchLink.connect();
    DatabaseHolder.getDb().writeBlocking(r -> {   // an alarm set before, weekdays at 07:30 (days Sunday first)
      RemindModel kept = new RemindModel();
      kept.setBleMac(IcWatchLink.MAC);
      kept.setOpen(true);
      kept.setStartHour(7);
      kept.setStartMinute(30);
      kept.setRepeat("01111100");
      return r.copyToRealm(kept, io.realm.kotlin.UpdatePolicy.ALL);
    });
    AddRemindActivity a = Robolectric.buildActivity(AddRemindActivity.class).setup().get();
    a.getMBind().imageWakeup.performClick();
    TodaySpecificFragmentTest.tap(a, a.getMBind().ivReminderMonday);
    TodaySpecificFragmentTest.tap(a, a.getMBind().ivReminderFriday);
    a.getMBind().tvCancel.performClick();
    PickerDriver.wheels(a).get(0).setCurrentItem(6);
    PickerDriver.wheels(a).get(1).setCurrentItem(45);
    PickerDriver.submit(a);
    a.getMBind().tvSure.performClick();
    link.drain();

    // the watch's alarm table (2/33): five slots of hour, minute, days (Monday bit 0 ... Sunday bit 6), kind, on
    byte[] table = link.last(2, 33);
    assertEquals(25, table.length);
    assertEquals(7, table[0]);
    assertEquals(30, table[1]);
    assertEquals(0x1F, table[2]);    // Monday to Friday
    assertEquals(1, table[4]);
    assertEquals(6, table[5]);
    assertEquals(45, table[6]);
    assertEquals(0x11, table[7]);    // Monday and Friday, as picked
    assertEquals(1, table[9]);
    assertEquals(0, table[10]);      // the third slot stays empty
    assertTrue(link.payloads(2, 96).isEmpty());   // and no text memos are sent instead
  }
}
