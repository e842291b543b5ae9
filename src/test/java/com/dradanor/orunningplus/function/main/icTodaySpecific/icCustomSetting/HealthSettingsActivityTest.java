/*
 * Tests that the health-settings screen sends each row to the reminder screen with the right
 * RemindType extra, or to the breast self-check screen. Every test connects the watch before
 * building the activity, then taps a row and checks the intent Robolectric recorded. The YC test
 * rewrites the stored device type in the database before the activity is built, so the screen sets
 * its rows up for that type.
 */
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

  /** The health-settings hub shows the alarm row for a heart-rate watch; it opens the alarm reminders. */
  @Test
  public void alarmRowOpensAlarmReminderOfConnectedWatch() throws Exception {
    StandInWatchRadio.connect(); // the CRP watch reports heart-rate support on connecting
    HealthSettingsActivity activity = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
    // The row has to be visible before the click, since performClick fires the listener even on a
    // hidden view; the visibility check is what ties the row to the connected watch.
    assertEquals(View.VISIBLE, activity.getMBind().llAlarmClock.getVisibility());

    activity.getMBind().llAlarmClock.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ReminderSetActivity.class.getName(), next.getComponent().getClassName());
    // The -1 default marks a missing extra; 1 is the type the alarm row must send.
    assertEquals(1, next.getIntExtra("RemindType", -1));
  }

  /** The health-settings hub at phone size: each row reads the screen its tap opens (the reminder types by their titles, breast self-check). */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void rowsReadTheScreensTheyOpen() throws Exception {
    StandInWatchRadio.connect();
    HealthSettingsActivity activity = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
    int[] words = {com.dradanor.orunningplus.R.string.settings_bloodglucose, com.dradanor.orunningplus.R.string.settings_bloodpressure,
        com.dradanor.orunningplus.R.string.settings_bloodoxygen, com.dradanor.orunningplus.R.string.settings_stress_automonitor};
    // types runs parallel to words and is not in numeric order: blood pressure, the second word,
    // expects 13, while blood oxygen, the third, expects 12.
    int[] types = {11, 13, 12, 15};
    for (int i = 0; i < words.length; i++) {
      com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
          com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(activity, words[i]));
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(ReminderSetActivity.class.getName(), next.getComponent().getClassName());
      // The row's own text is the assertion message, so a failure names the row that sent the
      // wrong type.
      assertEquals(activity.getString(words[i]), types[i], next.getIntExtra("RemindType", -1));
    }
    // Checked apart from the loop because this row opens BreastDetectionActivity, not
    // ReminderSetActivity, and carries no type to compare.
    com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
        com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(activity, com.dradanor.orunningplus.R.string.breast_detection_reminder));
    assertEquals(com.dradanor.orunningplus.function.breast.BreastDetectionActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * A YC watch: the word the hub sets for it (overall health) stands on the row that opens the
   * overall-health reminder; the blood-oxygen row still reads blood oxygen and opens its reminder.
   */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void ycHealthWordStandsOnTheOverallHealthRow() throws Exception {
    StandInWatchRadio.connect();
    // The device info saved on connecting is read back so its type can be changed where it is
    // stored.
    com.dradanor.db.model.DeviceInfoModel stored = com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getDeviceInfo();
    app.db.DatabaseHolder.getDb().writeBlocking(r -> {
      // findLatest fetches the stored record inside the write, so the new type is saved with it.
      r.findLatest(stored).setDeviceType("DEVICE_YC");
      // The write block must return a value; null is enough since nothing is read from it.
      return null;
    });
    // Built after the write, so the screen finds DEVICE_YC as the stored type.
    HealthSettingsActivity activity = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
    int[] words = {com.dradanor.orunningplus.R.string.setting_healthy, com.dradanor.orunningplus.R.string.settings_bloodoxygen};
    // 8 is the type the overall-health row must send; blood oxygen still expects 12, as in the
    // test above.
    int[] types = {8, 12};
    for (int i = 0; i < words.length; i++) {
      com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
          com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(activity, words[i]));
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(activity.getString(words[i]), types[i], next.getIntExtra("RemindType", -1));
    }
  }
}
