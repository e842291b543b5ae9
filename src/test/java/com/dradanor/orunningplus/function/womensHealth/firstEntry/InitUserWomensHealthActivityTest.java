package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the women's health first-time setup, walked page by page to its start button. */
@RunWith(RobolectricTestRunner.class)
public class InitUserWomensHealthActivityTest {

  private static <F extends Fragment> F page(InitUserWomensHealthActivity a, Class<F> cls) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) return cls.cast(f);
    }
    throw new AssertionError("no page " + cls.getSimpleName());
  }

  @Test
  public void walkingTheSetupStoresTheCycleAndOpensTheSettings() {
    InitUserWomensHealthActivity a = Robolectric.buildActivity(InitUserWomensHealthActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    page(a, PhysiologicalCycleFragment.class).getMBind().ivMenstrualCyclePrevious.performClick();
    PhysiologyMenstrualDaysFragment days = page(a, PhysiologyMenstrualDaysFragment.class);
    days.getMBind().ivMenstrualDaysOpen.performClick();
    days.getMBind().ivMenstrualDaysOpen.performClick(); // 28 -> 30 days
    days.getMBind().ivMenstrualCyclePrevious.performClick();
    page(a, PhysiologyMenstrualLongFragment.class).getMBind().ivMenstrualCyclePreviousLong.performClick();
    page(a, PhysiologicalCycleLastFragment.class).getMBind().ivMenstrualCyclePreviousLast.performClick();
    page(a, PhysiologicalCycleNoticeFragment.class).getMBind().btSkipsaveuser.performClick();
    page(a, PhysiologyGoalsFragment.class).getMBind().btnStart.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(30, UserDataRepository.getInstance().getMenstruation().getPeriodMenstruation());
    // the last-period page's wheels start at today, which "next" takes as the last period's start
    Calendar midnight = Calendar.getInstance();
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    midnight.set(Calendar.MILLISECOND, 0);
    assertEquals(midnight.getTimeInMillis() / 1000, UserDataRepository.getInstance().getMenstruation().getLastTimeMenstruation());
    assertTrue(SharedPrefUtils.INSTANCE.getBoolean("first_womens_health", false));
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(PhysiologyGoalsSettingActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }
}
