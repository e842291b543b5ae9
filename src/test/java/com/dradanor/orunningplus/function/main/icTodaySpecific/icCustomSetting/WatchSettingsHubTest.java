package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The watch-settings hub (WatchSettingsActivity) with the stand-in watch connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsHubTest {

  /** "find device" goes through BleService to the watch controller and makes the watch ring. */
  @Test
  public void findDeviceRowRingsTheConnectedWatch() throws Exception {
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    activity.getMBind().findDeviceLayout.performClick();
    StandInWatchRadio.settle(200);

    assertEquals(1, StandInWatchRadio.intField(StandInWatchRadio.watch().getWatch(), "findCount"));
  }

  /** A watch row of the hub opens its screen while the watch is connected (world clock). */
  @Test
  public void worldClockRowOpensWorldClockWithWatchConnected() throws Exception {
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    activity.getMBind().worldClockLayout.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(WorldClockActivity.class.getName(), next.getComponent().getClassName());
  }

  /** Taps a row of the hub (it must be on screen) and returns the screen it starts. */
  private static Intent tap(WatchSettingsActivity activity, View row) {
    assertTrue(row.isShown());
    row.performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * The ICE row opens the ICE contacts, device info the info screen, the reminder
   * row the watch's reminder settings, and wake-up on a CRP watch the wake-up reminder (type 16).
   */
  @Test
  public void iceInfoReminderAndWakeUpRowsOpenTheirScreens() throws Exception {
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    assertEquals(IceActivity.class.getName(), tap(activity, activity.getMBind().contactIceLayout).getComponent().getClassName());
    assertEquals(DeviceInfomationActivity.class.getName(),
        tap(activity, activity.getMBind().deviceInfoNameText).getComponent().getClassName());
    assertEquals(RemindSettingsActivity.class.getName(),
        tap(activity, activity.getMBind().reminderNameText).getComponent().getClassName());
    Intent wakeUp = tap(activity, activity.getMBind().wakeUpNameText);
    assertEquals(ReminderSetActivity.class.getName(), wakeUp.getComponent().getClassName());
    assertEquals(16, wakeUp.getIntExtra("RemindType", -1));
  }

  /** The row that reads reset, tapped on screen and confirmed, factory-resets the connected watch. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void resetRowConfirmedFactoryResetsTheWatch() throws Exception {
    StandInWatchRadio.startInitializers();
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.connect();
    Object watch = StandInWatchRadio.watch().getWatch();
    Field userInfo = watch.getClass().getDeclaredField("userInfo");
    userInfo.setAccessible(true);
    com.dradanor.orunningplus.manager.UserManager.getInstance().syncTime(); // CRP sets the time with the user info
    StandInWatchRadio.settle(200);
    assertNotNull(userInfo.get(watch));
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.settings_reset));
    assertNull(shadowOf(activity).getNextStartedActivity());
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    confirm.findViewById(R.id.positive).performClick();
    StandInWatchRadio.settle(300);

    assertTrue(SharedPrefUtils.getBoolean("is_reset", false));
    assertNull(userInfo.get(watch));
  }

  /** On an IC (OPLAYER) watch the sport-mode row opens the watch's sport seats. */
  @Test
  public void sportModeRowOfAnIcWatchOpensTheSportSeats() throws Exception {
    IcWatchLink.connect();
    SharedPrefUtils.putValue(true, "sport_push_support");
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    assertEquals(SportPushSeatActivity.class.getName(),
        tap(activity, activity.getMBind().sportPushLayout).getComponent().getClassName());
  }

  /** The firmware row, tapped on screen with the watch connected and Bluetooth on, opens the firmware update. */
  @Test
  public void firmwareRowOpensTheFirmwareUpdate() throws Exception {
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    TodaySpecificFragmentTest.tap(activity, activity.getMBind().firmwareNameText);

    assertEquals(FirmwareUpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /** Wake-up on an IC watch: the wake-up row opens raise-to-wake; the choice tapped there is kept and shown on reopening. */
  @Test
  public void raiseToWakeChoiceOfAnIcWatchIsKept() throws Exception {
    IcWatchLink.connect();
    WatchSettingsActivity hub = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    TodaySpecificFragmentTest.tap(hub, hub.getMBind().wakeUpNameText);
    Intent gesture = shadowOf(hub).getNextStartedActivity();
    assertEquals(GestureActivity.class.getName(), gesture.getComponent().getClassName());

    org.robolectric.android.controller.ActivityController<GestureActivity> first = Robolectric.buildActivity(GestureActivity.class, gesture).setup();
    TodaySpecificFragmentTest.tap(first.get(), first.get().getMBind().gestureSwitch);
    first.pause().stop().destroy();
    GestureActivity reopened = Robolectric.buildActivity(GestureActivity.class, gesture).setup().get();

    assertTrue(reopened.getMBind().gestureSwitch.isChecked());
  }

  /**
   * The watch settings hub in the IC settings layout: the settings tab shows the IC rows only (the standard rows, whose taps that
   * layout does not wire, stay hidden), so each shown row reading my devices opens My devices, and the smart-watch
   * row opens the hub.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void icSettingsTabRowsOpenTheirScreens() throws Exception {
    StandInWatchRadio.connect();
    SharedPrefUtils.putValue(true, "customization_ic");
    com.dradanor.orunningplus.function.main.settings.SettingsFragment tab =
        com.dradanor.orunningplus.function.main.settings.SettingsFragmentTest.openSettingsTab(new java.util.HashMap<>());
    android.app.Activity main = tab.requireActivity();
    int[] words = {R.string.settings_mydevices, R.string.newTypeSetting_smartWatch};
    Class<?>[] screens = {com.dradanor.orunningplus.function.connect.MySmartDevicesActivity.class, WatchSettingsActivity.class};
    for (int i = 0; i < words.length; i++) {
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      tab.requireView().findViewsWithText(found, main.getString(words[i]), View.FIND_VIEWS_WITH_TEXT);
      int shown = 0;
      for (View row : found) {
        if (!row.isShown()) continue;
        shown++;
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen started on opening
        TodaySpecificFragmentTest.tap(main, row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(main.getString(words[i]) + " row " + shown + " opens nothing", next);
        assertEquals(screens[i].getName(), next.getComponent().getClassName());
      }
      assertTrue(main.getString(words[i]), shown > 0);
    }
  }

  /**
   * The do-not-disturb and camera rows at phone size: the do-not-disturb row (shown whether or not the watch takes AGPS data)
   * opens the do-not-disturb reminder (type 3), and the camera row, with the camera allowed, the camera.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void disturbAndCameraRowsOpenTheirScreens() throws Exception {
    IcWatchLink.connect();
    shadowOf(activityApp()).grantPermissions(android.Manifest.permission.CAMERA);
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    TodaySpecificFragmentTest.tap(activity, activity.getMBind().disturbNameText);
    Intent disturb = shadowOf(activity).getNextStartedActivity();
    assertEquals(ReminderSetActivity.class.getName(), disturb.getComponent().getClassName());
    assertEquals(3, disturb.getIntExtra("RemindType", -1));
    TodaySpecificFragmentTest.tap(activity, activity.getMBind().cameraNameText);
    assertEquals(com.dradanor.orunningplus.function.camera.CameraActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /** With SOS contacts on, the contact row reads "sync SOS contact" and opens the contacts; the wrist row keeps its word. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void sosContactWordStandsOnTheContactRow() throws Exception {
    IcWatchLink.connect();
    SharedPrefUtils.putValue(true, "device_support_contact");
    SharedPrefUtils.putValue(true, "sos_contact");
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();

    View word = SystemSetActivityTest.reading(activity, R.string.sync_sos_contact);
    assertEquals(activity.getMBind().contactLayout, word.getParent());
    SystemSetActivityTest.reading(activity, R.string.setting_watch_wear_title);
    TodaySpecificFragmentTest.tap(activity, word);
    assertEquals(com.dradanor.orunningplus.function.contact.ContactActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * The display, wake-up and reset rows and the word-wired rows: each row opens the screen its words name, tapped on the words or beside
   * them (the row, its arrow); reset asks either way; the row reading the unbind hint shows it and closes the hub.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void eachRowDoesWhatItsWordsSayWhereverTapped() throws Exception {
    IcWatchLink.connect();
    shadowOf(activityApp()).grantPermissions(android.Manifest.permission.CAMERA);
    shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // for the firmware row
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    View[] taps = {SystemSetActivityTest.reading(activity, R.string.setting_display_brightness), activity.getMBind().screenDurationLayout.getChildAt(2),
        SystemSetActivityTest.reading(activity, R.string.settings_wake_up), activity.findViewById(R.id.iv_arrow_ic_settings_wake_up),
        activity.findViewById(R.id.iv_arrow_device_infomation), activity.findViewById(R.id.iv_arrow_ic_settings_camera),
        activity.findViewById(R.id.iv_arrow_ic_newTypeSetting_reminder), activity.findViewById(R.id.iv_arrow_ic_settings_disturb),
        activity.findViewById(R.id.iv_arrow_ic_settings_firmware)};
    Class<?>[] screens = {DeviceDisplayActivity.class, DeviceDisplayActivity.class, GestureActivity.class, GestureActivity.class,
        DeviceInfomationActivity.class, com.dradanor.orunningplus.function.camera.CameraActivity.class,
        RemindSettingsActivity.class, ReminderSetActivity.class, FirmwareUpdateActivity.class};
    for (int i = 0; i < taps.length; i++) {
      TodaySpecificFragmentTest.tap(activity, taps[i]);
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals("tap " + i, screens[i].getName(), next == null ? null : next.getComponent().getClassName());
    }
    for (View reset : new View[] {SystemSetActivityTest.reading(activity, R.string.settings_reset), activity.findViewById(R.id.iv_arrow)}) {
      TodaySpecificFragmentTest.tap(activity, reset);
      Dialog confirm = ShadowDialog.getLatestDialog();
      assertTrue(confirm.isShowing());
      confirm.dismiss();
    }
    assertFalse(activity.isFinishing());
    Screenshots.save(Screenshots.capture(activity.getWindow().getDecorView()), new java.io.File(Screenshots.dir(), "watch-settings-hub.png"));

    TodaySpecificFragmentTest.tap(activity, SystemSetActivityTest.reading(activity, R.string.mrd_unbind_hint));
    assertEquals(activity.getString(R.string.mrd_unbind_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  /**
   * The words the hub themes as the sedentary and stand rows' stand on those rows, and rows read the
   * screens they open, tapped on their words (sedentary, world clock, watch faces).
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void rowsReadTheScreensTheyOpen() throws Exception {
    StandInWatchRadio.connect();
    WatchSettingsActivity activity = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
    assertEquals(activity.getMBind().standLayout, activity.getMBind().standNameText.getParent());
    int[] words = {R.string.settings_sedentary, R.string.settings_world_clock, R.string.main_clock_face};
    Class<?>[] screens = {ReminderSetActivity.class, WorldClockActivity.class, com.dradanor.orunningplus.function.dialSelect.DialSelectActivity.class};
    for (int i = 0; i < words.length; i++) {
      View word = SystemSetActivityTest.reading(activity, words[i]);
      if (i == 0) assertEquals(activity.getMBind().sedentaryNameText, word);
      TodaySpecificFragmentTest.tap(activity, word);
      assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }

  private static android.app.Application activityApp() {
    return org.robolectric.RuntimeEnvironment.getApplication();
  }
}
