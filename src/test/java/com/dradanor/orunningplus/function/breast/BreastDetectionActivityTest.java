package com.dradanor.orunningplus.function.breast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.work.ListenableWorker;
import android.app.NotificationManager;
import com.dradanor.orunningplus.function.WorkerRunner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.db.DatabaseHolder;
import com.dradanor.db.model.BreastDetectionRecordModel;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The breast self-exam reminder is switched on, given a lead time and saved; it is stored and scheduled. */
@RunWith(RobolectricTestRunner.class)
public class BreastDetectionActivityTest {

  /** Android starts the manifest's androidx.startup provider (WorkManagerInitializer) before any screen; Robolectric does not. */
  @Before
  public void startWorkManagerAsTheStartupProviderDoes() {
    WorkerRunner.startWorkManager(RuntimeEnvironment.getApplication());
    // Each test starts as a first use, with no stored reminder (the store outlives a test).
    DatabaseHolder.getDb().writeBlocking(r -> { r.delete(JvmClassMappingKt.getKotlinClass(BreastDetectionRecordModel.class)); return null; });
  }

  /** Switches the reminder on, taps the words "two days early" on the day screen and saves. */
  private static BreastDetectionActivity saveOpenReminder() {
    return saveOpenReminder(com.dradanor.orunningplus.R.string.womensHealth_reminderTwoDay);
  }

  /** Switches the reminder on, taps the lead time's words (leadText) on the day screen and saves. */
  private static BreastDetectionActivity saveOpenReminder(int leadText) {
    return saveOpenReminder(leadText, null);
  }

  /** The same, with date (when not null) confirmed in the date picker first. */
  private static BreastDetectionActivity saveOpenReminder(int leadText, java.util.Date date) {
    BreastDetectionActivity a = Robolectric.buildActivity(BreastDetectionActivity.class).setup().get();
    a.getMBind().tbBreastDetection.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    if (date != null) new BreastDateSelectListener(3, a).onTimeSelect(date, null);

    a.getMBind().rlPreMonthTime.performClick();
    ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(ReminderDaySelectActivity.class.getName(), request.intent.getComponent().getClassName());
    ReminderDaySelectActivity days = Robolectric.buildActivity(ReminderDaySelectActivity.class, request.intent).setup().get();
    com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(days,
        com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(days, leadText));
    shadowOf(a).receiveResult(request.intent, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());

    a.getMBind().rlHistoryReminderTime.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  @Test
  public void savingAnOpenReminderStoresItAndSchedulesTheReminder() throws Exception {
    BreastDetectionActivity a = saveOpenReminder();

    BreastDetectionRecordModel stored = (BreastDetectionRecordModel) DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(BreastDetectionRecordModel.class), "TRUEPREDICATE").first().find();
    assertTrue(stored.isOpen());
    assertEquals(2, stored.getMonthlyReminder());
    List<WorkInfo> work = WorkManager.getInstance(a).getWorkInfosByTag("Breast").get();
    assertEquals(1, work.size());
    assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    assertTrue(a.isFinishing());
  }

  /** A stored one-week lead stays one week when the screen is opened again and saved without the day picker. */
  @Test
  public void savingAgainKeepsTheStoredOneWeekLead() {
    saveOpenReminder(com.dradanor.orunningplus.R.string.womensHealth_reminderOneWeek);
    BreastDetectionActivity again = Robolectric.buildActivity(BreastDetectionActivity.class).setup().get();
    again.getMBind().rlHistoryReminderTime.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    BreastDetectionRecordModel stored = (BreastDetectionRecordModel) DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(BreastDetectionRecordModel.class), "TRUEPREDICATE").first().find();
    assertEquals(7, stored.getMonthlyReminder());
  }

  /** A stored date 20 days ahead, saved again with only a new one-week lead: the date is kept and the reminder comes 13 days ahead. */
  @Test
  public void savingANewLeadKeepsTheStoredDate() throws Exception {
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.add(java.util.Calendar.DAY_OF_MONTH, 20);
    BreastDetectionRecordModel record = new BreastDetectionRecordModel();
    record.setYear(at.get(java.util.Calendar.YEAR));
    record.setMonth(at.get(java.util.Calendar.MONTH) + 1);
    record.setDay(at.get(java.util.Calendar.DAY_OF_MONTH));
    record.setHour(at.get(java.util.Calendar.HOUR_OF_DAY));
    record.setMinute(at.get(java.util.Calendar.MINUTE));
    DatabaseHolder.getDb().writeBlocking(r -> r.copyToRealm(record, io.realm.kotlin.UpdatePolicy.ERROR));

    BreastDetectionActivity a = saveOpenReminder(com.dradanor.orunningplus.R.string.womensHealth_reminderOneWeek);

    BreastDetectionRecordModel stored = (BreastDetectionRecordModel) DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(BreastDetectionRecordModel.class), "TRUEPREDICATE").first().find();
    assertEquals(at.get(java.util.Calendar.DAY_OF_MONTH), stored.getDay());
    assertEquals(13, Math.round(reminderDelay(a) / 86400000.0));
  }

  /** A date 20 days ahead is picked with a one-week lead: the reminder comes 13 days ahead. */
  @Test
  public void theReminderComesFromThePickedDateAndLead() throws Exception {
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.add(java.util.Calendar.DAY_OF_MONTH, 20);
    BreastDetectionActivity a = saveOpenReminder(com.dradanor.orunningplus.R.string.womensHealth_reminderOneWeek, at.getTime());
    assertEquals(13, Math.round(reminderDelay(a) / 86400000.0));
  }

  /** The initial delay of the one scheduled reminder, read off the main thread as WorkManager requires. */
  private static long reminderDelay(BreastDetectionActivity a) throws Exception {
    String id = WorkManager.getInstance(a).getWorkInfosByTag("Breast").get().get(0).getId().toString();
    return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> androidx.work.impl.WorkManagerImpl
        .getInstance(a).getWorkDatabase().workSpecDao().getWorkSpec(id).initialDelay).get();
  }

  /** The scheduled reminder fires: a notification, a history entry and the next month's run. */
  @Test
  public void theReminderWorkNotifiesAndSchedulesTheNextMonth() throws Exception {
    saveOpenReminder();
    android.content.Context app = RuntimeEnvironment.getApplication();
    assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(app, BreastTimedTaskWork.class, "Breast"));

    NotificationManager nm = app.getSystemService(NotificationManager.class);
    assertEquals(1, shadowOf(nm).getAllNotifications().size());
    assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("UniqueWorkBreast").get().size());
  }
}
