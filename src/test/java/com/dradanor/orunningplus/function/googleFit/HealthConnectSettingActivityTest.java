/*
 * Runs Health Connect setup under Robolectric from the setting screen to the permission result.
 * The setting screen hands over to HealthConnectActivity, whose start button asks for the
 * permissions that getPermissions() returns. The test then calls onRequestPermissionsResult itself
 * with chosen results. A full grant must open the completion screen and set the sync flags in
 * shared preferences. A grant of the step permissions alone must start nothing.
 */
package com.dradanor.orunningplus.function.googleFit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Health Connect setup asks for the step/heart-rate/weight/sleep permissions; a full grant reaches the completion screen and turns Health Connect sync on. */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectSettingActivityTest {

  @Test
  public void setupRequestsPermissionsAndFullGrantCompletes() {
    // the launcher icon the rationale list shows (Robolectric resolves no icon for the app itself)
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    // A solid colour stands in as the launcher icon, so the rationale list has a drawable to show.
    shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
        new android.graphics.drawable.ColorDrawable(0xff00aa00));
    HealthConnectSettingActivity setting = Robolectric.buildActivity(HealthConnectSettingActivity.class).setup().get();
    // Runs work that setup posted to the main looper before the preference is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Opening the setting screen alone stores 2 under "health_connect"; the default of 0 makes an
    // absent key fail.
    assertEquals(2, SharedPrefUtils.getInt("health_connect", 0));

    ((ActivityHealthConnectSettingBinding) setting.getMBind()).rlSetUpWay.performClick();
    // The set-up row starts HealthConnectActivity and finishes the setting screen.
    Intent setup = shadowOf(setting).getNextStartedActivity();
    assertEquals(HealthConnectActivity.class.getName(), setup.getComponent().getClassName());
    assertTrue(setting.isFinishing());

    // The Health Connect screen is built from the very intent the setting screen sent, so it gets
    // any extras that intent carries.
    HealthConnectActivity hc = Robolectric.buildActivity(HealthConnectActivity.class, setup).setup().get();
    ((ActivityHealthConnectBinding) hc.getMBind()).btnStart.performClick();
    // startActivityForResult also records the intent in the plain started-activities queue, so
    // this check takes it off that queue as well; otherwise the later check would read the
    // permission request instead of the completion screen.
    ShadowActivity.IntentForResult request = shadowOf(hc).getNextStartedActivityForResult();
    assertNotNull("Health Connect permission request", request);
    assertEquals(request.intent, shadowOf(hc).getNextStartedActivity());

    // on Android 14+ the Health Connect permissions are runtime permissions: the user grants all of them
    String[] asked = hc.getPermissions().toArray(new String[0]);
    // Grants are made on the shadow application as well as in the result array, so the activity's
    // own permission checks also see them.
    shadowOf(hc.getApplication()).grantPermissions(asked);
    // A fresh int array is all zeros, and zero is PERMISSION_GRANTED, so every permission counts
    // as granted.
    hc.onRequestPermissionsResult(request.requestCode, asked, new int[asked.length]);
    assertEquals(HealthConnectCompleteActivity.class.getName(),
        shadowOf(hc).getNextStartedActivity().getComponent().getClassName());
    // from now on the synced records also go to Health Connect
    assertTrue(SharedPrefUtils.getBoolean("is_open_health_connect", false));
    assertTrue(SharedPrefUtils.getBoolean("used_health_connect_flag", false));
  }

  @Test
  public void partialGrantStaysOnSetup() {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
        new android.graphics.drawable.ColorDrawable(0xff00aa00));
    HealthConnectActivity hc = Robolectric.buildActivity(HealthConnectActivity.class).setup().get();
    ((ActivityHealthConnectBinding) hc.getMBind()).btnStart.performClick();
    ShadowActivity.IntentForResult request = shadowOf(hc).getNextStartedActivityForResult();
    // Takes the plain copy of the permission request off the queue, so only a screen started after
    // the result can show up below.
    shadowOf(hc).getNextStartedActivity();

    // the user allows steps but refuses the rest
    String[] asked = hc.getPermissions().toArray(new String[0]);
    // Entries left at zero count as granted, so only the step permissions stay at zero; each other
    // entry is set to PERMISSION_DENIED (-1) and is not granted on the shadow application.
    int[] results = new int[asked.length];
    for (int i = 0; i < asked.length; i++) {
      if (asked[i].endsWith("_STEPS")) shadowOf(app).grantPermissions(asked[i]);
      else results[i] = android.content.pm.PackageManager.PERMISSION_DENIED;
    }
    hc.onRequestPermissionsResult(request.requestCode, asked, results);
    // With any permission refused, no further activity is started and the user stays on setup.
    assertEquals(null, shadowOf(hc).getNextStartedActivity());
  }
}
