/*
 * Tests that the app-settings screen starts the screen each row names. The contact-sync row opens
 * ContactActivity after StandInWatchRadio.connect() has run; without that call it starts nothing
 * and shows the not-connected toast. Each test does the watch setup first, then builds the
 * activity through Robolectric, clicks or taps a row, and reads the intent the shadow recorded as
 * the next started activity.
 */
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

/** The app-settings hub; its watch rows need the watch connected. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsActivityTest {

  @Test
  public void syncContactsRowOpensContactsWithWatchConnected() throws Exception {
    // Runs before the activity is built, so the connection is in place by the time the row is
    // clicked.
    StandInWatchRadio.connect();
    ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get();
    activity.getMBind().menuSyncContact.performClick();
    // getNextStartedActivity removes and returns the recorded intent; assertNotNull rules out a
    // click that started nothing before its class name is read.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void syncContactsRowWithoutWatchOnlySaysNotConnected() throws Exception {
    // Only the initializers run here, with no connect call, so the row meets no connected watch.
    StandInWatchRadio.startInitializers();
    ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get();
    activity.getMBind().menuSyncContact.performClick();
    // Null means the click started no screen at all; the toast text is its only visible result.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(activity.getString(R.string.device_state_not_conn), ShadowToast.getTextOfLatestToast());
  }

  /** The app-settings hub at phone size: a row that reads the name of a screen opens that screen when the user taps the name. */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void rowsReadTheScreensTheyOpen() throws Exception {
    StandInWatchRadio.connect();
    ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get();
    // words and screens are read as parallel arrays: index i pairs a row's text with the activity
    // it must open, so both keep the same length and order; index 2, for example, pairs
    // R.string.sync_contact with ContactActivity.
    int[] words = {R.string.setting_language, R.string.profile_unit, R.string.sync_contact, R.string.setting_agps, R.string.settings_about};
    Class<?>[] screens = {com.dradanor.orunningplus.function.language.LanguageSetActivity.class,
        com.dradanor.orunningplus.function.unit.UnitSetActivity.class, ContactActivity.class,
        com.dradanor.orunningplus.function.agps.AGPSActivity.class, com.dradanor.orunningplus.function.about.AboutActivity.class};
    for (int i = 0; i < words.length; i++) {
      // reading finds the view showing the word and tap taps it as a user would; each pass takes
      // the one intent that tap recorded, so a row that starts nothing fails on the null intent.
      com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
          com.dradanor.orunningplus.function.settings.SystemSetActivityTest.reading(activity, words[i]));
      assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
