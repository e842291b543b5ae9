/*
 * Walks the first-time women's health setup page by page through taps on each page's forward
 * control, finding each page's fragment through the page helper. Along the way it checks each
 * page's title text and the starting figures: a 28-day cycle, raised to 30 by two taps, and a
 * 5-day period. After the start button it checks what setup leaves behind: the stored cycle
 * length, the last period's start as today's midnight in seconds, the first-setup flag, and that
 * the settings screen was started while setup finishes. A page lookup fails at once when its
 * fragment is not attached.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The women's health first-time setup, walked page by page to its start button. */
@RunWith(RobolectricTestRunner.class)
public class InitUserWomensHealthActivityTest {

  /**
   * Scans the activity's attached fragments and returns the first that is an instance of cls, so a
   * subclass also matches. When none matches it throws an AssertionError naming the class instead
   * of returning null, so a page that never appeared fails here with a readable message.
   */
  private static <F extends Fragment> F page(InitUserWomensHealthActivity a, Class<F> cls) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) return cls.cast(f);
    }
    throw new AssertionError("no page " + cls.getSimpleName());
  }

  /** At phone size, by taps: each page reads its question, and the cycle and period pages start at the figures the code counts from. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void walkingTheSetupStoresTheCycleAndOpensTheSettings() {
    InitUserWomensHealthActivity a = Robolectric.buildActivity(InitUserWomensHealthActivity.class).setup().get();
    // Running the main looper's queued work first lets anything posted during setup finish before
    // the first page is read.
    shadowOf(Looper.getMainLooper()).idle();

    PhysiologicalCycleFragment about = page(a, PhysiologicalCycleFragment.class);
    assertEquals(a.getString(R.string.physiological_regarding_title), about.getMBind().tvContent.getText().toString());
    TodaySpecificFragmentTest.tap(a, about.getMBind().ivMenstrualCyclePrevious);
    PhysiologyMenstrualDaysFragment days = page(a, PhysiologyMenstrualDaysFragment.class);
    assertEquals(a.getString(R.string.physiological_averageTime_title), days.getMBind().tvCycleTitle.getText().toString());
    assertEquals("28 " + a.getString(R.string.physiological_days),
        days.getMBind().tvCycleDays.getText() + " " + days.getMBind().tvCycleUnit.getText());
    // Each tap on the open control adds one day, so two taps take the default 28 to 30; this 30 is
    // the figure checked in storage at the end.
    TodaySpecificFragmentTest.tap(a, days.getMBind().ivMenstrualDaysOpen);
    TodaySpecificFragmentTest.tap(a, days.getMBind().ivMenstrualDaysOpen); // 28 -> 30 days
    assertEquals("30", days.getMBind().tvCycleDays.getText().toString());
    TodaySpecificFragmentTest.tap(a, days.getMBind().ivMenstrualCyclePrevious);
    PhysiologyMenstrualLongFragment period = page(a, PhysiologyMenstrualLongFragment.class);
    assertEquals(a.getString(R.string.physiological_manyDays_title), period.getMBind().tvLongTitle.getText().toString());
    assertEquals("5", period.getMBind().tvLongDays.getText().toString());
    TodaySpecificFragmentTest.tap(a, period.getMBind().ivMenstrualCyclePreviousLong);
    TodaySpecificFragmentTest.tap(a, page(a, PhysiologicalCycleLastFragment.class).getMBind().ivMenstrualCyclePreviousLast);
    PhysiologicalCycleNoticeFragment notice = page(a, PhysiologicalCycleNoticeFragment.class);
    assertEquals(a.getString(R.string.physiological_notified_title), notice.getMBind().txt1.getText().toString());
    TodaySpecificFragmentTest.tap(a, notice.getMBind().btSkipsaveuser);
    TodaySpecificFragmentTest.tap(a, page(a, PhysiologyGoalsFragment.class).getMBind().btnStart);
    shadowOf(Looper.getMainLooper()).idle();

    // The cycle length picked on the days page is what the model holds once start is tapped, which
    // shows the later pages did not reset it.
    assertEquals(30, UserDataRepository.getInstance().getMenstruation().getPeriodMenstruation());
    // the last-period page's wheels start at today, which "next" takes as the last period's start
    Calendar midnight = Calendar.getInstance();
    // Clearing hour, minute, second and millisecond gives today's local midnight. Dividing its
    // milliseconds by 1000 matches the epoch seconds the model stores.
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    midnight.set(Calendar.MILLISECOND, 0);
    assertEquals(midnight.getTimeInMillis() / 1000, UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("first_womens_health", false));
    // The intent the start button fired must name the settings activity, and the setup must be
    // finishing, so the user lands on settings with no way back into setup.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(PhysiologyGoalsSettingActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }
}
