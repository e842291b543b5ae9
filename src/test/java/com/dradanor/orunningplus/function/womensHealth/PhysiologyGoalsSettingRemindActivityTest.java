package com.dradanor.orunningplus.function.womensHealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.function.WorkerRunner;
import androidx.work.WorkManager;
import org.junit.Before;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 58: the cycle settings, reached from the women's health settings; the period reminder is switched on and saved. */
@RunWith(RobolectricTestRunner.class)
public class PhysiologyGoalsSettingRemindActivityTest {

  /** Android starts the manifest's androidx.startup provider (WorkManagerInitializer) before any screen; Robolectric does not. */
  @Before
  public void startWorkManagerAsTheStartupProviderDoes() {
    WorkerRunner.startWorkManager(RuntimeEnvironment.getApplication());
  }

  @Test
  public void switchingThePeriodReminderOnStoresItAndSchedulesTheReminder() throws Exception {
    PhysiologyGoalsSettingActivity settings = Robolectric.buildActivity(PhysiologyGoalsSettingActivity.class).setup().get();
    settings.getMBind().rlSettingGoalsPrepare.performClick();
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(PhysiologyGoalsSettingRemindActivity.class.getName(), next.getComponent().getClassName());

    PhysiologyGoalsSettingRemindActivity a = Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class, next).setup().get();
    assertFalse(a.getMBind().reminderSwitch.isChecked());
    a.getMBind().reminderSwitch.toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    a.getMBind().titleRightLayout.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(UserDataRepository.getInstance().getMenstruation().isOpen());
    assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag("workMenstruationTag").get().size());
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("first_notice", false));
    assertTrue(a.isFinishing());
  }

  /** The scheduled run of the period reminder posts the phone notification. */
  @Test
  public void theDuePeriodReminderPostsANotification() throws Exception {
    android.content.Context app = RuntimeEnvironment.getApplication();
    SharedPrefUtils.INSTANCE.putValue(1, "MENSTRUAL_CYCLE_SETTING");
    assertEquals(androidx.work.ListenableWorker.Result.success(), WorkerRunner.run(app,
        com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation.class, "workMenstruationTag"));
    assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().size());
  }
}
