package com.dradanor.orunningplus.function.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsFragmentTest;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity;
import com.dradanor.orunningplus.manager.EvmeroEventHandler;
import com.dradanor.orunningplus.manager.EvmeroManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.operate.CommandCodes;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattProfile;
import event.EventMessage;
import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {

  /** Taps a row (it must be on screen) and returns the screen it starts. */
  private static Intent tap(Activity activity, View row) {
    assertTrue(row.isShown());
    row.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    return next;
  }

  /**
   * The settings tab's advanced row opens the classic system-settings hub; its health
   * row leads to the health reminders, whose sedentary row opens the sedentary reminder, and each of whose
   * four rows reads the reminder it opens (heart rate, drinking water, do not disturb, sedentary).
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void advancedRowOpensSystemSettingsAndHealthRowLeadsToSedentaryReminder() throws Exception {
    StandInWatchRadio.connect();
    SettingsFragment settings = SettingsFragmentTest.openSettingsTab(new java.util.HashMap<>());
    Intent system = tap(settings.requireActivity(), ((FragmentSettingsBinding) settings.getMBind()).relativeLayout20);
    assertEquals(SystemSetActivity.class.getName(), system.getComponent().getClassName());

    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class, system).setup().get();
    Intent health = tap(activity, activity.getMBind().itemLongSit);
    assertEquals(HealthActivity.class.getName(), health.getComponent().getClassName());
    HealthActivity healthActivity = Robolectric.buildActivity(HealthActivity.class, health).setup().get();
    Intent next = tap(healthActivity, healthActivity.getMBind().leSpCare);
    assertEquals(ReminderSetActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ReminderSetActivity.IdxLongSit, next.getIntExtra("RemindType", -1));

    Screenshots.save(Screenshots.capture(healthActivity.getWindow().getDecorView()),
        new File(Screenshots.dir(), "health-reminders.png"));
    View[] rows = {healthActivity.getMBind().llHrv, healthActivity.getMBind().llDrank,
        healthActivity.getMBind().llEat, healthActivity.getMBind().leSpCare};
    int[] words = {R.string.settings_hr, R.string.settings_drinking, R.string.settings_disturb,
        R.string.settings_sedentary};
    for (int i = 0; i < rows.length; i++) {
      TextView name = (TextView) ((ViewGroup) rows[i]).getChildAt(0);
      assertEquals(healthActivity.getString(words[i]), name.getText().toString());
      TodaySpecificFragmentTest.tap(healthActivity, rows[i]);
      Intent reminder = shadowOf(healthActivity).getNextStartedActivity();
      assertEquals(ReminderSetActivity.class.getName(), reminder.getComponent().getClassName());
      ReminderSetActivity opened = Robolectric.buildActivity(ReminderSetActivity.class, reminder).setup().get();
      assertEquals(healthActivity.getString(words[i]), opened.getMBind().toolbarTitle.getText().toString());
    }
  }

  /**
   * The women's health row starts the first-time set-up; the wake row opens the
   * raise-to-wake gestures of a connected IC watch.
   */
  @Test
  public void womensHealthRowStartsSetUpAndWakeRowOpensGestures() throws Exception {
    IcWatchLink.connect();
    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class).setup().get();

    assertEquals(InitUserWomensHealthActivity.class.getName(),
        tap(activity, activity.getMBind().settingItemQ).getComponent().getClassName());
    assertEquals(GestureActivity.class.getName(),
        tap(activity, activity.getMBind().itemFindPhone).getComponent().getClassName());
  }

  /**
   * With the system-settings screen open: when the IC watch's AGPS support is told (the stored flag and the
   * agps_device_support event), the AGPS row appears, and goes again when it is withdrawn.
   */
  @Test
  public void agpsRowFollowsTheWatchsSupportWhileOpen() throws Exception {
    IcWatchLink.connect();
    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    assertEquals(View.GONE, activity.getMBind().itemAgps.getVisibility());

    SharedPrefUtils.putValue(true, "device_support_agps");
    EventBus.getDefault().post(new EventMessage("agps_device_support"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getMBind().itemAgps.isShown());

    SharedPrefUtils.putValue(false, "device_support_agps");
    EventBus.getDefault().post(new EventMessage("agps_device_support"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, activity.getMBind().itemAgps.getVisibility());
  }

  /** The one view of the screen that reads the string res. */
  public static View reading(Activity activity, int res) {
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(res), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(activity.getString(res), 1, found.size());
    return found.get(0);
  }

  /** The system-settings hub at phone size: a row that reads the name of a screen opens that screen when the user taps the name. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void rowsReadTheScreensTheyOpen() throws Exception {
    IcWatchLink.connect();
    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    int[] words = {R.string.settings_display, R.string.setting_language, R.string.profile_unit,
        R.string.settings_date_format, R.string.settings_about};
    Class<?>[] screens = {DisplaySetActivity.class, LanguageSetActivity.class, UnitSetActivity.class,
        TimeFormatActivity.class, AboutActivity.class};
    for (int i = 0; i < words.length; i++) {
      TodaySpecificFragmentTest.tap(activity, reading(activity, words[i]));
      assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /**
   * The system-settings hub with an Evmero watch: switching to the 12-hour clock sends the time again (frame 0xA5: year, month,
   * day of month, hour, minute, second, mode), with today's date and the 12-hour mode.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void evmeroWatchGetsTodaysDateWhenTheClockIsSwitchedTo12Hours() throws Exception {
    String mac = "C1:22:33:44:55:E3";
    List<byte[]> written = new CopyOnWriteArrayList<>();
    BluetoothClient.setStandInWatch(new BluetoothClient.StandInWatch() {
      @Override
      public BleGattProfile connect(String address) {
        return new BleGattProfile(Collections.singletonMap(CommandCodes.NOTIFY_SERVICE_UUID,
            Collections.singletonList(CommandCodes.NOTIFY_CHARACTERISTIC_UUID)));
      }

      @Override
      public int write(String address, UUID service, UUID character, byte[] value) {
        written.add(value.clone());
        return 0;
      }

      @Override
      public int requestMtu(String address, int mtu) {
        return mtu;
      }
    });
    TodaySpecificFragmentTest.pairBound("DEVICE_EVMERO", mac);
    UserManager.getInstance().switchManager();
    // The SDK links the watch and reports it connected (status 16) to the program's status handler.
    VPOperateManager.getInstance().connectDevice(mac, "W1", null);
    shadowOf(Looper.getMainLooper()).idle();
    new EvmeroEventHandler(EvmeroManager.getInstance()).onConnectStatusChanged(mac, 16);
    assertTrue(EvmeroManager.getInstance().isConnected());

    SystemSetActivity activity = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    written.clear();
    TodaySpecificFragmentTest.tap(activity, activity.getMBind().switchTimeMode);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    byte[] time = null;
    for (byte[] frame : written) {
      if (frame[0] == (byte) 0xA5) time = frame;
    }
    assertNotNull("no time frame written", time);
    Calendar today = Calendar.getInstance();
    assertEquals(today.get(Calendar.MONTH) + 1, time[3]);
    assertEquals(today.get(Calendar.DAY_OF_MONTH), time[4]);
    assertEquals(1, time[8]); // 12-hour clock
  }
}
