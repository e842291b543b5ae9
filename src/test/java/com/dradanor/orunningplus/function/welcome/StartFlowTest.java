package com.dradanor.orunningplus.function.welcome;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The splash, the privacy policy on first run and the permission page, as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = FirebaseInstallationsStandIn.class,
    instrumentedPackages = "com.google.firebase.installations")
public class StartFlowTest {

  private static Intent afterSplash() {
    WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    return shadowOf(splash).getNextStartedActivity();
  }

  /** Nothing published (offline, or before the first fetch): the defaults of res/xml/remote_config_default.xml serve. */
  @Test
  public void firstRunGoesThroughPrivacyPolicyAndPermissionsToTheMainScreen() throws Exception {
    Intent next = afterSplash();
    assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

    PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
    assertFalse(policy.getMBind().btAgree.isEnabled());
    policy.getMBind().cbPrivacyAgree.setChecked(true);
    assertTrue(policy.getMBind().btAgree.isEnabled());
    policy.getMBind().btAgree.performClick();
    assertEquals(0f, SharedPrefUtils.getFloat("PP_VERSION", -1f), 0f); // the default policy version
    assertNotEquals("000000000000", SharedPrefUtils.getString("DEVICE_MAC", "000000000000"));
    next = shadowOf(policy).getNextStartedActivity();
    assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

    PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
    // the launcher icon comes in through Glide's own threads; OK is tapped on the page as it then stands
    for (int i = 0; i < 100 && permissions.getMBind().appIconIv.getDrawable() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(permissions.getMBind().appIconIv.getDrawable());
    tap(permissions, permissions.getMBind().btOk);
    next = shadowOf(permissions).getNextStartedActivity();
    assertEquals(InitUserInfoActivity.class.getName(), next.getComponent().getClassName());

    // the profile and connect pages (InitUserInfoActivityTest, ConnectDeviceFragmentTest) end on the main screen:
    // it opens, and the policy just agreed to is not older than the default version, so no update is asked for
    int dialogs = ShadowDialog.getShownDialogs().size();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(main.findViewById(R.id.bnv_main));
    assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
  }

  /** Policy versions published empty count as version 0: agreeing goes on, and the main screen opens. */
  @Test
  public void emptyPublishedPolicyVersionsCountAsZero() {
    java.util.Map<String, String> remote = new java.util.HashMap<>();
    remote.put("privacypolicy_app_version", "");
    remote.put("privacypolicy_version", "");
    FirebaseRemoteConfig.setLocalValues(remote);
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();
    PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, afterSplash()).setup().get();
    policy.getMBind().cbPrivacyAgree.setChecked(true);
    policy.getMBind().btAgree.performClick();
    assertEquals(0f, SharedPrefUtils.getFloat("PP_VERSION", -1f), 0f);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNotNull(main.findViewById(R.id.bnv_main));
  }

  @Test
  public void laterRunsGoStraightToTheMainScreen() {
    SharedPrefUtils.putValue(false, "IS_FIRST");
    Intent next = afterSplash();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertNotEquals("000000000000", SharedPrefUtils.getString("DEVICE_MAC", "000000000000"));
  }
}
