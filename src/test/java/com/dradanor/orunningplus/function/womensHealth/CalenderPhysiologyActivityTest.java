package com.dradanor.orunningplus.function.womensHealth;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.view.calendarMenstruationView.Day;
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cycle calendar; the user marks today as the first day of a period. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CalenderPhysiologyActivityTest {

  /** The cell of the month grid that shows the day at position. */
  private static View cell(MonthFragment month, int position) {
    RecyclerView grid = (RecyclerView) ((ViewGroup) month.requireView()).getChildAt(0);
    return grid.getLayoutManager().findViewByPosition(position);
  }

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

    tap(a, month.getSwitchButton2());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(todayMidnightSeconds(), UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
    assertTrue(today(month).isPeriod());
  }

  private static long todayMidnightSeconds() {
    Calendar midnight = Calendar.getInstance();
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    midnight.set(Calendar.MILLISECOND, 0);
    return midnight.getTimeInMillis() / 1000;
  }

  /** Switching today's period start off again, with no other start recorded, stores today as the last start. */
  @Test
  public void switchingTheOnlyPeriodStartOffStoresTodayAsTheLastStart() {
    CalenderPhysiologyActivity a = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    MonthFragment month = a.getMBind().calendarView.getFragment();
    if (!month.getSwitchButton2().isChecked()) { // today's start recorded first, unless an earlier test left it
      tap(a, month.getSwitchButton2());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    tap(a, month.getSwitchButton2());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertFalse(month.getSwitchButton2().isChecked());
    assertEquals(todayMidnightSeconds(), UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
  }

  /** The cells after the month's last day show the next month from its first day on. */
  @Test
  public void theCellsAfterTheMonthShowTheNextMonthFromItsFirst() {
    CalenderPhysiologyActivity a = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    MonthFragment month = a.getMBind().calendarView.getFragment();
    while (month.getDays().get(month.getDays().size() - 1).isValid()) { // a month that fills its last week: the next one
      tap(a, a.getMBind().calendarView.getMBind().nextMonthImage);
      shadowOf(Looper.getMainLooper()).idle();
      month = a.getMBind().calendarView.getFragment();
    }
    java.util.List<Day> days = month.getDays();
    int first = days.size() - 1;
    while (!days.get(first - 1).isValid()) first--;
    Calendar shown = Calendar.getInstance();
    for (int i = first; i < days.size(); i++) {
      shown.setTime(days.get(i).getDate());
      assertEquals(i - first + 1, shown.get(Calendar.DAY_OF_MONTH));
    }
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
      tap(a, a.getMBind().calendarView.getMBind().nextMonthImage);
      shadowOf(Looper.getMainLooper()).idle();
      month = a.getMBind().calendarView.getFragment();
      at = futureDay(month);
    }
    Day future = month.getDays().get(at);
    tap(a, cell(month, at));
    assertTrue(future.isSelected());
    assertFalse(month.getSwitchButton2().isChecked());

    tap(a, month.getSwitchButton2());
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
