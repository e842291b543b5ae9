package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 1-3: the splash, the privacy policy on first run and the permission page, as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class StartFlowTest {

  private static Intent afterSplash() {
    WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    return shadowOf(splash).getNextStartedActivity();
  }

  @Test
  public void firstRunGoesThroughPrivacyPolicyAndPermissionsToTheProfile() {
    // the policy version is served by remote config (the stand-in reads it from this machine)
    FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_app_version", "20240328"));
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();
    Intent next = afterSplash();
    assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

    PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
    assertFalse(policy.getMBind().btAgree.isEnabled());
    policy.getMBind().cbPrivacyAgree.setChecked(true);
    assertTrue(policy.getMBind().btAgree.isEnabled());
    policy.getMBind().btAgree.performClick();
    assertEquals(20240328f, SharedPrefUtils.getFloat("PP_VERSION", 0f), 0f);
    assertNotEquals("000000000000", SharedPrefUtils.getString("DEVICE_MAC", "000000000000"));
    next = shadowOf(policy).getNextStartedActivity();
    assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

    PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
    permissions.getMBind().btOk.performClick();
    next = shadowOf(permissions).getNextStartedActivity();
    assertEquals(InitUserInfoActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void laterRunsGoStraightToTheMainScreen() {
    SharedPrefUtils.putValue(false, "IS_FIRST");
    Intent next = afterSplash();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertNotEquals("000000000000", SharedPrefUtils.getString("DEVICE_MAC", "000000000000"));
  }
}
