package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the app-settings hub; its watch rows need the watch connected. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsActivityTest {

  @Test
  public void syncContactsRowOpensContactsWithWatchConnected() throws Exception {
    StandInWatchRadio.connect();
    ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get();
    activity.getMBind().menuSyncContact.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void syncContactsRowWithoutWatchOnlySaysNotConnected() throws Exception {
    StandInWatchRadio.startInitializers();
    ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get();
    activity.getMBind().menuSyncContact.performClick();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(activity.getString(R.string.device_state_not_conn), ShadowToast.getTextOfLatestToast());
  }
}
