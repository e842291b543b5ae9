package com.dradanor.orunningplus.function.main.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.resources.StringResources;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 54 (alarms), the branch without a watch: the add button asks the user to connect instead of
 * opening the alarm editor. (Saving an alarm only hands it to the connected watch's controller.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemindFragmentTest {

  @Test
  public void addingAnAlarmWithoutAWatchAsksToConnect() {
    // The managers are process-wide: a watch linked by an earlier test in this JVM is let go, as the user's disconnect does.
    UserManager.getInstance().disconnect();
    RemindSettingsActivity a = Robolectric.buildActivity(RemindSettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RemindFragment remind = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof RemindFragment) remind = (RemindFragment) f;

    remind.getMBind().tvAddRemind.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(a.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(a).getNextStartedActivity());
  }
}
