package com.dradanor.orunningplus.function.womensHealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.view.calendarMenstruationView.Day;
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 59: the cycle calendar; the user marks today as the first day of a period. */
@RunWith(RobolectricTestRunner.class)
public class CalenderPhysiologyActivityTest {

  private static Day today(MonthFragment month) {
    for (Day d : month.getDays()) if (d.isValid() && d.isToday()) return d;
    throw new AssertionError("today is not shown");
  }

  @Test
  public void markingTodayAsPeriodStartStoresItAndDrawsThePeriod() {
    CalenderPhysiologyActivity a = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    MonthFragment month = a.getMBind().calendarView.getFragment();
    assertTrue(today(month).isSelected());
    assertFalse(today(month).isPeriod());

    month.getSwitchButton2().toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    Calendar midnight = Calendar.getInstance();
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    midnight.set(Calendar.MILLISECOND, 0);
    assertEquals(midnight.getTimeInMillis() / 1000, UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
    assertTrue(today(month).isPeriod());
  }
}
