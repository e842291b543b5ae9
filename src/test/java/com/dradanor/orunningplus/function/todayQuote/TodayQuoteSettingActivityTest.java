package com.dradanor.orunningplus.function.todayQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.WorkerRunner;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 61: the daily quote settings; the phone notification is switched on at a chosen time and saved. */
@RunWith(RobolectricTestRunner.class)
public class TodayQuoteSettingActivityTest {

  @Before
  public void startWorkManagerAsTheStartupProviderDoes() {
    WorkerRunner.startWorkManager(RuntimeEnvironment.getApplication());
  }

  @Test
  public void savingTheNotificationTimeSchedulesTheDailyQuote() throws Exception {
    TodayQuoteSettingActivity a = Robolectric.buildActivity(TodayQuoteSettingActivity.class).setup().get();
    a.getMBind().tbNotificationSwitch.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.getMBind().tvNotificationTimeSwitch.performClick();
    PickerDriver.wheels(a).get(0).setCurrentItem(21);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    a.getMBind().tvSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("is_today_quote_notfication_is_open", false));
    assertEquals(21 * 60 + 30, SharedPrefUtils.INSTANCE.getInt("today_quote_notfication_time", 0));
    List<WorkInfo> work = WorkManager.getInstance(a).getWorkInfosByTag(a.getTodayQuoteKey()).get();
    assertEquals(1, work.size());
    assertTrue(a.isFinishing());
  }

  /** The scheduled run: the quote notification is posted and tomorrow's run replaces today's. */
  @Test
  public void theQuoteWorkNotifiesAndSchedulesTomorrow() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    SharedPrefUtils.INSTANCE.putValue(8 * 60 + 30, "today_quote_notfication_time");
    assertEquals(ListenableWorker.Result.success(),
        WorkerRunner.run(app, TimedTaskWorkTodayQuote.class, "com.dradanor.orunningplusTodayQuote"));

    assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    List<WorkInfo> next = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UniqueWorkTodayQuote").get();
    assertEquals(1, next.size());
    assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
  }
}
