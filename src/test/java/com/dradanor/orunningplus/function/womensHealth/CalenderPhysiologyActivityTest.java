package com.dradanor.orunningplus.function.womensHealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

  /** A period cannot start on a future day: switching it on there is refused and the switch goes back off. */
  @Test
  public void aFuturePeriodStartIsRefused() {
    CalenderPhysiologyActivity a = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    long lastStart = UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation();
    MonthFragment month = a.getMBind().calendarView.getFragment();
    int at = futureDay(month);
    if (at < 0) { // today is the month's last day: the next month's first day
      a.getMBind().calendarView.getMBind().nextMonthImage.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      month = a.getMBind().calendarView.getFragment();
      at = futureDay(month);
    }
    Day future = month.getDays().get(at);
    month.dayOnClick(future, at);
    assertFalse(month.getSwitchButton2().isChecked());

    month.getSwitchButton2().toggle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertFalse(month.getSwitchButton2().isChecked()); // no period start recorded on that day
    assertNull(month.getNoMenstrualCycle()); // the month's predictions stay
    assertEquals(lastStart, UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
  }

  /** The position of the first shown day after today, -1 when the month shows none. */
  private static int futureDay(MonthFragment month) {
    for (int i = 0; i < month.getDays().size(); i++) {
      Day d = month.getDays().get(i);
      if (d.isValid() && d.getDate().getTime() > System.currentTimeMillis()) return i;
    }
    return -1;
  }
}
