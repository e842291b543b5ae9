package com.dradanor.orunningplus.function.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.task.UserInfoProvider;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily goals screen; a goal picked on a row is stored in the user profile and shown. */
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

  /** The distance and sleep rows read their units: miles when the imperial unit is set, hours for sleep. */
  @Test
  public void distanceAndSleepGoalsReadTheirUnits() {
    SharedPrefUtils.putValue(1, "CURR_UNIT");
    GoalActivity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();
    assertEquals("3.1 mi", activity.getMBind().distanceValue.getText().toString());
    assertEquals("8 hour", activity.getMBind().sleepValue.getText().toString());
  }

  @Test
  public void aGoalPickedWithAnIcWatchSendsNoDialFrame() throws InterruptedException {
    IcWatchLink link = IcWatchLink.connect();
    GoalActivity activity = Robolectric.buildActivity(GoalActivity.class).setup().get();
    activity.getMBind().stepLayout.performClick();
    PickerDriver.wheels(activity).get(0).setCurrentItem(11);
    PickerDriver.submit(activity);
    // the frames are written off the main thread: wait for them under a loaded machine
    for (int i = 0; i < 50 && link.drain().payloads(2, 39).isEmpty(); i++) Thread.sleep(100);

    assertTrue(link.payloads(2, 39).size() > 0);   // the user settings went to the watch
    assertTrue(link.payloads(22, 3).isEmpty());     // but no dial slot-and-size frame (22/3) with the goal in it
  }
}
