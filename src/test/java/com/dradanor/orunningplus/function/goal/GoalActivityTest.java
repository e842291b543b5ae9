package com.dradanor.orunningplus.function.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.task.UserInfoProvider;
import com.dradanor.orunningplus.function.PickerDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 46: the daily goals screen; a goal picked on a row is stored in the user profile and shown. */
@RunWith(RobolectricTestRunner.class)
public class GoalActivityTest {

  @Test
  public void pickingAStepGoalStoresItInTheProfile() {
    GoalActivity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();
    activity.getMBind().stepLayout.performClick();
    PickerDriver.wheels(activity).get(0).setCurrentItem(11); // 12000 steps
    PickerDriver.submit(activity);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(12000, UserInfoProvider.getUserInfo().getStepGoal());
    assertTrue(activity.getMBind().stepValue.getText().toString().startsWith("12000 "));
  }
}
