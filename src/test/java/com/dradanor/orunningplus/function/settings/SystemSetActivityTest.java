package com.dradanor.orunningplus.function.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {

  /** Job 25: the classic system-settings hub opens the sedentary reminder of the connected watch. */
  @Test
  public void longSitRowOpensSedentaryReminder() throws Exception {
    StandInWatchRadio.connect();
    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    activity.getMBind().itemLongSit.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ReminderSetActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ReminderSetActivity.IdxLongSit, next.getIntExtra("RemindType", -1));
  }
}
