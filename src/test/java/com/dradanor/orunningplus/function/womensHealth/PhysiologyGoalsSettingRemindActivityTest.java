package com.dradanor.orunningplus.function.womensHealth;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.resources.StringResources;
import com.dradanor.orunningplus.function.WorkerRunner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import app.db.DatabaseHolder;
import com.dradanor.db.model.MenstruationModel;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.PickerDriver;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.dradanor.orunningplus.view.CommonDialog;

/** The cycle settings, reached from the women's health settings; the period reminder is switched on and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PhysiologyGoalsSettingRemindActivityTest {

  /** Android starts the manifest's androidx.startup provider (WorkManagerInitializer) before any screen; Robolectric does not. */
  @Before
  public void startWorkManagerAsTheStartupProviderDoes() {
    WorkerRunner.startWorkManager(RuntimeEnvironment.getApplication());
    // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric
    SharedPrefUtils.getPrefs().edit().clear().commit();
  }

  /** The switch, the cycle mode and the rows as the first-time setup leaves them (InitUserWomensHealthActivityTest). */
  private static PhysiologyGoalsSettingActivity settingsAfterFirstSetup() {
    SharedPrefUtils.putValue(true, "first_womens_health_button_open");
    SharedPrefUtils.putValue(1, "MENSTRUAL_CYCLE_SETTING");
    SharedPrefUtils.putValue(true, "first_womens_health");
    PhysiologyGoalsSettingActivity settings = Robolectric.buildActivity(PhysiologyGoalsSettingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return settings;
  }

  @Test
  public void switchingThePeriodReminderOnStoresItAndSchedulesTheReminder() throws Exception {
    PhysiologyGoalsSettingActivity settings = settingsAfterFirstSetup();
    tap(settings, settings.getMBind().rlSettingGoalsCycle);
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(PhysiologyGoalsSettingRemindActivity.class.getName(), next.getComponent().getClassName());

    PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class, next).setup().get();
    assertFalse(a.getMBind().reminderSwitch.isChecked());
    tap(a, a.getMBind().reminderSwitch);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    tap(a, a.getMBind().titleRightLayout);

    assertTrue(UserDataRepository.getInstance().getMenstruation().isOpen());
    assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag("workMenstruationTag").get().size());
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("first_notice", false));
    assertTrue(a.isFinishing());
  }

  /** The preparation row opens the period settings too; the pregnancy row asks before leaving the cycle mode. */
  @Test
  public void theOtherCycleRowsOpenTheirScreens() {
    PhysiologyGoalsSettingActivity settings = settingsAfterFirstSetup();
    tap(settings, settings.getMBind().rlSettingGoalsPrepare);
    assertEquals(PhysiologyGoalsSettingRemindActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    shadowOf(settings).clearNextStartedActivities();
    tap(settings, settings.getMBind().rlSettingPregnancy);
    assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNull(shadowOf(settings).getNextStartedActivity());
  }

  /** At phone size: the period and pregnancy reminder leads are picked by their words, stored, and marked when the screens open again. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void theReminderLeadIsPickedByItsWordAndMarked() {
    MessageRemindActivity a = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
    assertTrue(a.getMBind().ivSelect1.isShown() && a.getMBind().ivSelect1.getWidth() > 0);   // none, by default
    tap(a, com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(a, StringResources.womensHealth_reminderTwoDay));
    assertEquals(2, SharedPrefUtils.getInt("REMINDTIMEDAY", 0));
    assertTrue(a.isFinishing());
    MessageRemindActivity again = Robolectric.buildActivity(MessageRemindActivity.class).setup().get();
    assertTrue(again.getMBind().ivSelect3.isShown() && again.getMBind().ivSelect3.getWidth() > 0);
    assertFalse(again.getMBind().ivSelect1.isShown());

    PregnancyRemindActivity p = Robolectric.buildActivity(PregnancyRemindActivity.class).setup().get();
    tap(p, com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(p, StringResources.womensHealth_reminderOneWeek));
    assertEquals(7, SharedPrefUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0));
    PregnancyRemindActivity pAgain = Robolectric.buildActivity(PregnancyRemindActivity.class).setup().get();
    assertTrue(pAgain.getMBind().ivSelect4.isShown() && pAgain.getMBind().ivSelect4.getWidth() > 0);
    assertTrue(pAgain.getMBind().ivSelect1No.isShown() && pAgain.getMBind().ivSelect1No.getWidth() > 0);
  }

  /** The row that reads "menstruation calendar" in the period settings opens the cycle calendar in their place. */
  @Test
  public void theCalendarRowOpensTheCalendar() {
    PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TextView word = a.getMBind().tvTimeWomensHealthMenstruationCalender;
    assertEquals(a.getString(StringResources.womensHealth_menstruationCalender), word.getText().toString());
    tap(a, word);
    assertEquals(CalenderPhysiologyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
    assertFalse(SharedPrefUtils.INSTANCE.getBoolean("first_notice", false)); // nothing saved
  }

  /** The cycle and period lengths picked and saved are named the right way round on the settings summary and reach the watch so. */
  @Test
  public void theSummaryAndTheWatchNameCycleAndPeriodAsPicked() {
    CrpWatchLink.connect();
    for (int[] picked : new int[][] {{25, 7}, {30, 4}}) {   // cycle, period
      PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class).setup().get();
      TodaySpecificFragmentTest.tap(a, a.getMBind().tvCycleDays);
      PickerDriver.wheels(a).get(0).setCurrentItem(picked[0] - 21);   // the wheel starts at 21 days
      PickerDriver.submit(a);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      TodaySpecificFragmentTest.tap(a, a.getMBind().tvPeriodDays);
      PickerDriver.wheels(a).get(0).setCurrentItem(picked[1] - 2);    // the wheel starts at 2 days
      PickerDriver.submit(a);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      TodaySpecificFragmentTest.tap(a, a.getMBind().titleRightLayout);

      PhysiologyGoalsSettingActivity settings = Robolectric.buildActivity(PhysiologyGoalsSettingActivity.class).setup().get();
      assertEquals(settings.getString(StringResources.womensHealth_setting_cycleAndMenstrual)
              .replace("%s", String.valueOf(picked[1])).replace("%d", String.valueOf(picked[0])),
          settings.getMBind().tvViewMotionCycle2.getText().toString());
      CRPPhysiologcalPeriodInfo sent = (CRPPhysiologcalPeriodInfo) CrpWatchLink.kept("physiologcalPeriod");
      assertEquals(picked[0], sent.getPhysiologcalPeriod());
      assertEquals(picked[1], sent.getMenstrualPeriod());
    }
  }

  /** The reminder time picked after switching the reminder on moves the queued reminder to that time. */
  @Test
  public void aTimePickedAfterSwitchingOnReschedulesTheReminder() throws Exception {
    long lastStart = startOfToday() / 1000 - 5 * 86400L;
    storePeriod(lastStart, 28);
    SharedPrefUtils.INSTANCE.putValue(0, "REMINDTIMEDAY");
    PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class).setup().get();
    a.getMBind().reminderSwitch.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.getMBind().tvEndTime.performClick();
    PickerDriver.wheels(a).get(0).setCurrentItem(20);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    shadowOf(Looper.getMainLooper()).idle();

    List<WorkInfo> queued = enqueued("workMenstruationTag");
    assertEquals(1, queued.size());
    assertEquals(dueIn(lastStart, 28, 20, 30), initialDelay(queued.get(0)), 60_000);
  }

  /** The scheduled run of the period reminder posts the phone notification and queues the next period's reminder. */
  @Test
  public void theDuePeriodReminderPostsANotification() throws Exception {
    android.content.Context app = RuntimeEnvironment.getApplication();
    SharedPrefUtils.INSTANCE.putValue(1, "MENSTRUAL_CYCLE_SETTING");
    SharedPrefUtils.INSTANCE.putValue(2, "REMINDTIMEDAY");
    long lastStart = startOfToday() / 1000;
    storePeriod(lastStart, 28);
    assertEquals(androidx.work.ListenableWorker.Result.success(), WorkerRunner.run(app,
        com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation.class, "workMenstruationTag"));
    assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().size());

    // next: two days before the period that starts 28 days after the last one, at the reminder time (00:00)
    List<WorkInfo> next = enqueued("workMenstruationTag");
    assertEquals(1, next.size());
    assertEquals(dueIn(lastStart, 26, 0, 0), initialDelay(next.get(0)), 60_000);
  }

  /** A run at its reminder time (the stored start not moved on) queues the next cycle's reminder, not the same one again at once. */
  @Test
  public void aRunAtTheReminderTimeQueuesTheNextCyclesReminder() throws Exception {
    android.content.Context app = RuntimeEnvironment.getApplication();
    SharedPrefUtils.INSTANCE.putValue(1, "MENSTRUAL_CYCLE_SETTING");
    SharedPrefUtils.INSTANCE.putValue(2, "REMINDTIMEDAY");
    Calendar start = Calendar.getInstance();   // 26 days ago: two days before the next period is today, 00:00
    start.setTimeInMillis(startOfToday());
    start.add(Calendar.DATE, -26);
    long lastStart = start.getTimeInMillis() / 1000;
    storePeriod(lastStart, 28);
    assertEquals(androidx.work.ListenableWorker.Result.success(), WorkerRunner.run(app,
        com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation.class, "workMenstruationTag"));

    List<WorkInfo> next = enqueued("workMenstruationTag");
    assertEquals(1, next.size());
    assertEquals(dueIn(lastStart, 26 + 28, 0, 0), initialDelay(next.get(0)), 60_000);
  }

  /** The reminder switched off again cancels the queued reminder: nothing stays queued, so nothing is posted when it would be due. */
  @Test
  public void switchingThePeriodReminderOffCancelsTheQueuedReminder() throws Exception {
    android.content.Context app = RuntimeEnvironment.getApplication();
    PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class).setup().get();
    tap(a, a.getMBind().reminderSwitch);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, enqueued("workMenstruationTag").size());
    tap(a, a.getMBind().reminderSwitch);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(a.getMBind().reminderSwitch.isChecked());

    for (WorkInfo due : enqueued("workMenstruationTag")) {   // what WorkManager runs when its delay is over
      WorkerRunner.run(app, com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation.class, "workMenstruationTag");
    }
    assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().isEmpty());
    assertTrue(enqueued("workMenstruationTag").isEmpty());
  }

  /** Pregnancy: the due date picked on the pregnancy screen shows at once on the due-date row. */
  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows as wide as their words
  public void aPickedDueDateShowsAtOnce() throws Exception {
    PhysiologyGoalsSettingPregnancyActivity p = Robolectric.buildActivity(PhysiologyGoalsSettingPregnancyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TextView shown = p.getMBind().tvTimePregnancyEnd;
    tap(p, shown);
    PickerDriver.wheels(p).get(1).setCurrentItem(0);   // the picker opens one year ahead; January of that year
    PickerDriver.submit(p);
    shadowOf(Looper.getMainLooper()).idle();

    Calendar picked = Calendar.getInstance();
    picked.add(Calendar.YEAR, 1);
    picked.set(Calendar.MONTH, Calendar.JANUARY);
    assertEquals(p.formatDate(picked.getTime()), shown.getText().toString());
    assertEquals(p.formatDate(new java.util.Date(UserDataRepository.getInstance().getMenstruation().getPregnancyDueDate() * 1000)),
        shown.getText().toString());
  }

  /** Pregnancy: the due date calculated from a picked last period, then the due-date mode, a reminder time and the save; each mode marks its row and shows its rows. */
  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void thePregnancyScreenWorksInBothModesAndSaves() throws Exception {
    Calendar last = Calendar.getInstance();   // a pregnancy set up 100 days ago
    last.add(Calendar.DAY_OF_MONTH, -100);
    MenstruationModel before = UserDataRepository.getInstance().getMenstruation();
    DatabaseHolder.getDb().writeBlocking(r -> {
      r.findLatest(before).setPregnancyLastTimeMenstruation(last.getTimeInMillis() / 1000);
      r.findLatest(before).setPregnancyDueDate(last.getTimeInMillis() / 1000 + 280 * 86400L);
      return null;
    });
    PhysiologyGoalsSettingPregnancyActivity p = Robolectric.buildActivity(PhysiologyGoalsSettingPregnancyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding b = p.getMBind();
    tap(p, b.tvTimeSettingPregnancyHowlonglast2);   // the words "calculate due date"
    tap(p, b.lastPeriodInfoText);
    PickerDriver.wheels(p).get(2).setCurrentItem(0);   // the picker opens on the stored day; the first of that month
    PickerDriver.submit(p);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(b.lastPeriodModeView.isShown() && b.ivNoselect.isShown() && !b.dueDateModeView.isShown() && !b.ivNoselect2.isShown());
    last.set(Calendar.DAY_OF_MONTH, 1);
    Calendar due = (Calendar) last.clone();
    due.add(Calendar.DAY_OF_MONTH, 280);
    assertEquals(p.formatDate(due.getTime()), b.tvTimePregnancyDueDate.getText().toString());
    assertTrue(b.tvTimePregnancyDueDate.isShown());

    tap(p, b.tvTimeSettingType3);   // the words "set due date"
    assertTrue(b.dueDateModeView.isShown() && b.ivNoselect2.isShown() && !b.lastPeriodModeView.isShown() && !b.ivNoselect.isShown());
    assertFalse(b.lastPeriodInfoText.isShown() || b.tvTimePregnancyDueDate.isShown());
    assertEquals(p.formatDate(due.getTime()), b.tvTimePregnancyEnd.getText().toString());
    tap(p, b.tvTimeRemindertime);   // the reminder time, 20:30
    PickerDriver.wheels(p).get(0).setCurrentItem(20);
    PickerDriver.wheels(p).get(1).setCurrentItem(30);
    PickerDriver.submit(p);
    shadowOf(Looper.getMainLooper()).idle();
    tap(p, b.ivTimeSettingPregnancyHowlonglast);   // OK

    MenstruationModel stored = UserDataRepository.getInstance().getMenstruation();
    assertEquals(p.formatDate(last.getTime()), p.formatDate(new java.util.Date(stored.getPregnancyLastTimeMenstruation() * 1000)));
    assertEquals(p.formatDate(due.getTime()), p.formatDate(new java.util.Date(stored.getPregnancyDueDate() * 1000)));
    assertEquals(20, stored.getPregnancyEndHour());
    assertEquals(30, stored.getPregnancyEndMinute());
    assertFalse(SharedPrefUtils.INSTANCE.getBoolean("STATION_PERIOD", true));
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("first_notice", false));
    assertTrue(p.isFinishing());
  }

  private static long startOfToday() {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  private static void storePeriod(long lastStartSeconds, int cycleDays) {
    MenstruationModel stored = UserDataRepository.getInstance().getMenstruation();
    DatabaseHolder.getDb().writeBlocking(r -> {
      MenstruationModel m = r.findLatest(stored);
      m.setLastTimeMenstruation(lastStartSeconds);
      m.setPeriodMenstruation(cycleDays);
      return null;
    });
  }

  /** Milliseconds from now to days after the last start at hour:minute. */
  private static long dueIn(long lastStartSeconds, int days, int hour, int minute) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(lastStartSeconds * 1000);
    c.add(Calendar.DATE, days);
    c.set(Calendar.HOUR_OF_DAY, hour);
    c.set(Calendar.MINUTE, minute);
    return c.getTimeInMillis() - System.currentTimeMillis();
  }

  private static List<WorkInfo> enqueued(String tag) throws Exception {
    List<WorkInfo> out = new java.util.ArrayList<>();
    for (WorkInfo w : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get()) {
      if (w.getState() == WorkInfo.State.ENQUEUED) out.add(w);
    }
    return out;
  }

  /** The delay the request was queued with (read off the main thread, as Room asks). */
  private static long initialDelay(WorkInfo work) throws Exception {
    java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
    try {
      return io.submit(() -> WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase()
          .workSpecDao().getWorkSpec(work.getId().toString()).initialDelay).get();
    } finally {
      io.shutdown();
    }
  }
}
