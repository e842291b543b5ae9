package com.dradanor.orunningplus.function.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.manager.DataManager;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reminder / auto-monitor screen, opened with the RemindType extra its rows put.
 * The user switches the reminder on, picks values, saves; the reminder is stored per watch and type.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSetActivityTest {

  private static ReminderSetActivity open(int type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity.class).putExtra("RemindType", type);
    return Robolectric.buildActivity(ReminderSetActivity.class, intent).setup().get();
  }

  private static ActivityReminderSetBinding bind(ReminderSetActivity a) {
    return a.getMBind();
  }

  /** A tap on the on/off switch (the switch toggles with its animation). */
  private static void tapSwitch(ReminderSetActivity a) {
    bind(a).includeReminder.tbTimeSettingSwitch.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void save(ReminderSetActivity a) {
    bind(a).ttvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The drink-water and do-not-disturb reminders at phone size: the rows read what they set (interval, start, end), the sedentary
   * and do-not-disturb notes show only on their own screens, and the drinking interval is tapped.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void rowsReadWhatTheySetAndEachNoteShowsOnItsOwnScreen() {
    ReminderSetActivity drink = open(2);
    TodaySpecificFragmentTest.tap(drink, bind(drink).includeReminder.tbTimeSettingSwitch);
    assertSame(bind(drink).includeReminder.tvTimeInterval.getParent(),
        SystemSetActivityTest.reading(drink, R.string.remind_interval).getParent());
    assertSame(bind(drink).includeReminder.tvTimeStart.getParent(),
        SystemSetActivityTest.reading(drink, R.string.remind_star).getParent());
    assertSame(bind(drink).includeReminder.tvTimeEnd.getParent(),
        SystemSetActivityTest.reading(drink, R.string.remind_end).getParent());
    assertFalse(bind(drink).includeReminder.tvTimeSettingTypeDesc.isShown());
    assertFalse(bind(drink).includeReminder.tvDisturbDescribe.isShown());
    TodaySpecificFragmentTest.tap(drink, bind(drink).includeReminder.tvTimeInterval);
    PickerDriver.wheels(drink).get(0).setCurrentItem(5); // 60
    PickerDriver.submit(drink);
    save(drink);
    assertEquals(60, DataManager.queryRemindsByType(2).get(0).getInterval());

    ReminderSetActivity disturb = open(3);
    assertTrue(SystemSetActivityTest.reading(disturb, R.string.settings_disturb_tip).isShown());
    assertFalse(bind(disturb).includeReminder.tvTimeSettingTypeDesc.isShown());
  }

  /** A stored 40 minute drinking interval is the entry the interval picker opens on when the screen is opened again. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void theIntervalPickerOpensOnTheStoredInterval() {
    ReminderSetActivity first = open(2);
    bind(first).includeReminder.tbTimeSettingSwitch.setChecked(true); // on (other cases may have stored it on already)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    TodaySpecificFragmentTest.tap(first, bind(first).includeReminder.tvTimeInterval);
    PickerDriver.wheels(first).get(0).setCurrentItem(3); // 40
    PickerDriver.submit(first);
    save(first);

    ReminderSetActivity again = open(2);
    TodaySpecificFragmentTest.tap(again, bind(again).includeReminder.tvTimeInterval);
    assertEquals(3, PickerDriver.wheels(again).get(0).getCurrentItem()); // 10, 20, 30, 40, 50, 60
  }

  /** Sedentary reminder switched on with a 40 minute interval, on a connected CRP watch. */
  @Test
  public void sedentaryReminderIsStoredWithThePickedIntervalAndSentToTheWatch() {
    CrpWatchLink.connect();
    ReminderSetActivity a = open(0);
    tapSwitch(a);
    bind(a).includeReminder.tvTimeInterval.performClick();
    PickerDriver.wheels(a).get(0).setCurrentItem(3); // 40
    PickerDriver.submit(a);
    save(a);

    List<RemindModel> stored = DataManager.queryRemindsByType(0);
    assertEquals(1, stored.size());
    assertTrue(stored.get(0).getOpen());
    assertEquals(40, stored.get(0).getInterval());
    assertEquals(Boolean.TRUE, CrpWatchLink.kept("sedentaryReminder"));
    assertTrue(a.isFinishing());
  }

  /** A stored heart-rate reminder is shown when the screen opens again, and saving updates that row. */
  @Test
  public void storedHeartRateReminderIsShownAndUpdatedInPlace() {
    ReminderSetActivity first = open(1);
    tapSwitch(first);
    bind(first).includeReminder.tvTimeStart.performClick();
    PickerDriver.wheels(first).get(0).setCurrentItem(8);
    PickerDriver.submit(first);
    save(first);

    ReminderSetActivity again = open(1);
    assertTrue(bind(again).includeReminder.tbTimeSettingSwitch.isChecked());
    assertEquals("08:00", bind(again).includeReminder.tvTimeStart.getText().toString());
    tapSwitch(again); // off
    save(again);

    List<RemindModel> stored = DataManager.queryRemindsByType(1);
    assertEquals(1, stored.size());
    assertFalse(stored.get(0).getOpen());
    assertEquals(8, stored.get(0).getStartHour());
  }

  /** With no watch controller the drink-water reminder stays saved on the phone. */
  @Test
  public void drinkWaterReminderIsKeptWithoutAWatch() {
    ReminderSetActivity a = open(2);
    tapSwitch(a);
    save(a);
    assertEquals(1, DataManager.queryRemindsByType(2).size());
  }

  /** Do-not-disturb has no interval row; its period is stored. */
  @Test
  public void doNotDisturbStoresItsPeriod() {
    ReminderSetActivity a = open(3);
    assertEquals(View.GONE, bind(a).includeReminder.rlInterval.getVisibility());
    tapSwitch(a);
    bind(a).includeReminder.tvTimeStart.performClick();
    PickerDriver.wheels(a).get(0).setCurrentItem(22);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    assertEquals("22:30", bind(a).includeReminder.tvTimeStart.getText().toString());
    save(a);

    RemindModel r = DataManager.queryRemindsByType(3).get(0);
    assertEquals(22, r.getStartHour());
    assertEquals(30, r.getStartMinute());
  }

  /** Temperature auto-monitor. */
  @Test
  public void temperatureMonitorIsStored() {
    ReminderSetActivity a = open(6);
    tapSwitch(a);
    save(a);
    assertTrue(DataManager.queryRemindsByType(6).get(0).getOpen());
  }

  /** SpO2 auto-monitor on a non-EVMERO watch goes to the CRP sender, which has no connection here. */
  @Test
  public void bloodOxygenMonitorIsStoredWithoutACrpConnection() {
    ReminderSetActivity a = open(12);
    tapSwitch(a);
    save(a);
    assertTrue(DataManager.queryRemindsByType(12).get(0).getOpen());
    assertTrue(a.isFinishing());
  }

  /** Wake-up reminder has no interval row and is stored as type 16. */
  @Test
  public void wakeUpReminderIsStored() {
    ReminderSetActivity a = open(16);
    assertEquals(View.GONE, bind(a).includeReminder.rlInterval.getVisibility());
    tapSwitch(a);
    save(a);
    assertEquals(1, DataManager.queryRemindsByType(16).size());
  }

  /** Medicine (9) and meeting (10) reminders are not written by this screen; saving only closes it. */
  @Test
  public void medicineReminderSaveOnlyCloses() {
    ReminderSetActivity a = open(9);
    tapSwitch(a);
    save(a);
    assertTrue(DataManager.queryRemindsByType(9).isEmpty());
    assertTrue(a.isFinishing());
  }
}
