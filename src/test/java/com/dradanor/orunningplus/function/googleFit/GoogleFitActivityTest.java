/*
 * Drives the Google Fit screen under Robolectric: a tap on connect starts sign-in for a result,
 * and the test delivers that result itself. A granted result must set GOOGLE_FIT_IS_OPEN and add
 * one "authorizeGoogleFit" log row. A refused result must store false, show the google_fit_failed
 * toast and log nothing. The helper counts those log rows so each test compares against its own
 * earlier count.
 */
package com.dradanor.orunningplus.function.googleFit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.LogModel;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The Google Fit screen asks Google sign-in for the Fit scopes; a granted answer turns the export on. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitActivityTest {

  /** Stored "authorizeGoogleFit" log entries (the in-memory Realm outlives one test). */
  private static int authorizeLogs() {
    // Only rows whose eventType is "authorizeGoogleFit" are counted, so other log events written
    // during a test do not change the result.
    return DatabaseHolder.getDb()
        .j(JvmClassMappingKt.getKotlinClass(LogModel.class), "eventType == $0", "authorizeGoogleFit").find().size();
  }

  @Test
  public void connectAsksForFitScopesAndGrantTurnsExportOn() throws Exception {
    GoogleFitActivity activity = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
    ActivityGoogleFitBinding bind = (ActivityGoogleFitBinding) activity.getMBind();

    // The sign-in request is started for a result with request code 1.
    bind.connectLayout.performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull("sign-in for the Fit scopes", request);
    assertEquals(1, request.requestCode);

    // The count is taken just before the result is delivered, so only what handling the grant
    // writes adds to it.
    int logsBefore = authorizeLogs();
    // RESULT_OK with no data intent is enough for the screen to treat the scopes as granted.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();

    // The default of false means only a stored true passes.
    assertTrue(SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false));
    assertEquals(logsBefore + 1, authorizeLogs());
  }

  @Test
  public void refusedSignInLeavesExportOffAndSaysSo() throws Exception {
    // This count is taken before the activity is even built, so nothing the refused path writes,
    // from creation on, may add a row.
    int logsBefore = authorizeLogs();
    GoogleFitActivity activity = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
    ((ActivityGoogleFitBinding) activity.getMBind()).connectLayout.performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();

    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();

    // The default passed here is true, so only a stored false passes and an absent key would fail.
    assertEquals(Boolean.FALSE, SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", true));
    assertEquals(activity.getString(app.resources.StringResources.google_fit_failed),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals(logsBefore, authorizeLogs());
  }
}
