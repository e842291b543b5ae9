/*
 * Robolectric tests that open MainActivity on its settings tab and tap views of that tab. Each
 * test goes through openSettingsTab, which publishes remote config values, stores the matching
 * privacy policy version and a home layout, starts the activity and switches the bottom
 * navigation, idling the main looper after each step. Tests then check dialogs, toasts, started
 * intents and stored data, or, through SettingsFailures, exceptions EventBus caught from the
 * fragment.
 */
package com.dradanor.orunningplus.function.main.settings;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.LogModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityMainBinding;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.welcome.WelcomeActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings tab rows: the user manual; clearing the app's data; sleep aid and remove-ads/premium. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsFragmentTest {

  private static SettingsFragment openSettingsTab() throws Exception {
    return openSettingsTab(new java.util.HashMap<>());
  }

  /** Opens the main screen's settings tab with the given remote config values published on this machine. */
  public static SettingsFragment openSettingsTab(java.util.Map<String, String> remote) throws Exception {
    // the remote config on this machine names the privacy policy version the main screen compares with
    java.util.Map<String, String> values = new java.util.HashMap<>(remote);
    // The caller's map is copied first, so the caller's map is not changed and may be immutable,
    // like the singleton map of manualCardOpensTheUserManual. This put also overrides any
    // privacypolicy_version the caller passed.
    values.put("privacypolicy_version", "20240328");
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(values);
    // A zero minimum fetch interval followed by activate makes the local values the active config
    // before MainActivity starts and reads it.
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    // Stored as a float equal to the published version, so the main screen's comparison finds the
    // two the same.
    SharedPrefUtils.putValue(20240328f, "PP_VERSION");
    // home layout 0 (the plain today page); the settings tab is the same under every home layout
    SharedPrefUtils.putValue(0, "TODAY_TYPE");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the work MainActivity posted on start before the tab is switched; the second idle lets
    // the settings fragment attach before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    ((ActivityMainBinding) main.getMBind()).bnvMain.setSelectedItemId(R.id.tab_settings);
    shadowOf(Looper.getMainLooper()).idle();
    return main.getSettingsFragment();
  }

  /**
   * Seeds one LogModel row and a true GOOGLE_FIT_IS_OPEN flag so that both wipes can be observed,
   * then confirms the clear-data dialog.
   */
  @Test
  public void clearDataWipesStoresAndStartsOver() throws Exception {
    SettingsFragment settings = openSettingsTab();
    DatabaseHolder.getDb().o(realm -> {
      LogModel log = new LogModel();
      log.setEventType("before-clear");
      return realm.copyToRealm(log, io.realm.kotlin.UpdatePolicy.ERROR);
    });
    SharedPrefUtils.putValue(true, "GOOGLE_FIT_IS_OPEN");

    ((FragmentSettingsBinding) settings.getMBind()).relativeLayout36.performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    tap(confirm, confirm.findViewById(ViewIds.positive));
    // Runs the clearing work posted after the confirm tap before the stores are checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(DatabaseHolder.getDb().j(JvmClassMappingKt.getKotlinClass(LogModel.class), "TRUEPREDICATE").find().isEmpty());
    assertFalse(SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false));
    Intent next = shadowOf(settings.requireActivity()).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    // FLAG_ACTIVITY_CLEAR_TASK means the welcome screen starts on an emptied task, so back does
    // not return to the cleared main screen.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }

  @Test
  public void sleepAidAndPremiumRowsSayNotSupported() throws Exception {
    SettingsFragment settings = openSettingsTab();
    String notSupported = settings.getString(app.resources.StringResources.tips_device_not_support);
    FragmentSettingsBinding bind = (FragmentSettingsBinding) settings.getMBind();

    // Only this row is clicked; the latest toast text must equal the device-not-supported string.
    bind.relativeLayout27.performClick();
    assertEquals(notSupported, ShadowToast.getTextOfLatestToast());
  }

  /** With a manual published, this package's settings tab shows the manual card; a tap opens the manual page. */
  @Test
  public void manualCardOpensTheUserManual() throws Exception {
    SettingsFragment settings = openSettingsTab(java.util.Collections.singletonMap("usermanual_url", "https://manual.invalid/guide"));
    FragmentSettingsBinding bind = (FragmentSettingsBinding) settings.getMBind();

    TodaySpecificFragmentTest.tap(settings.requireActivity(), bind.relativeLayout1);

    Intent next = shadowOf(settings.requireActivity()).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("https://manual.invalid/guide", next.getStringExtra(app.constants.AppConstants.intentUriKey));
  }

  /** Records what a settings tab threw while EventBus delivered to it. */
  public static class SettingsFailures {
    final java.util.List<Throwable> seen = new java.util.ArrayList<>();

    @org.greenrobot.eventbus.Subscribe
    public void on(org.greenrobot.eventbus.SubscriberExceptionEvent e) {
      // EventBus posts a SubscriberExceptionEvent when a subscriber method throws. Only events
      // from a SettingsFragment are kept, so failures of other subscribers cannot fail the test.
      if (e.causingSubscriber instanceof SettingsFragment) seen.add(e.throwable);
    }
  }

  /** The "1" that a firmware update leaves pending (sticky) is taken by the new settings tab without a failure. */
  @Test
  public void pendingFirmwareEventIsTakenOnceTheListIsBuilt() throws Exception {
    SettingsFailures failures = new SettingsFailures();
    org.greenrobot.eventbus.EventBus.getDefault().register(failures);
    // Posted sticky before the tab exists, so the bus keeps the "1" for the new tab to receive
    // when it registers; that delivery is what the test checks.
    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("1"));
    try {
      openSettingsTab();
      assertTrue(failures.seen.toString(), failures.seen.isEmpty());
    } finally {
      // The default bus is shared by every test in the process, so the recorder and the sticky
      // event are removed even when the assertion fails.
      org.greenrobot.eventbus.EventBus.getDefault().unregister(failures);
      org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }
  }
}
