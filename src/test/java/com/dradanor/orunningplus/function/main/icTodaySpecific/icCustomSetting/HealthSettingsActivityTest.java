package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthSettingsActivityTest {

  /** Job 24: the health-settings hub shows the alarm row for a heart-rate watch; it opens the alarm reminders. */
  @Test
  public void alarmRowOpensAlarmReminderOfConnectedWatch() throws Exception {
    StandInWatchRadio.connect(); // the CRP watch reports heart-rate support on connecting
    HealthSettingsActivity activity = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
    assertEquals(View.VISIBLE, activity.getMBind().llAlarmClock.getVisibility());

    activity.getMBind().llAlarmClock.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ReminderSetActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("RemindType", -1));
  }
}
