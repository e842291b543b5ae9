package com.dradanor.orunningplus.function.help.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.dradanor.orunningplus.ViewIds;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 104: the problem report first points at the FAQ; its report lists the permissions the app lacks. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

  @Test
  public void faqTipLeadsToFaqAndReportListsMissingPermissions() throws Exception {
    // a device has an ANDROID_ID; the remote config on this machine serves the key the report quotes the end of
    android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
        java.util.Collections.singletonMap("ai_chatgpt_api_key", "local-key-7a9c"));
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

    Dialog tip = ShadowDialog.getLatestDialog();
    assertTrue(tip.isShowing());
    tip.findViewById(ViewIds.positive).performClick();
    assertFalse(tip.isShowing());
    assertEquals(FaqActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    JSONObject report = new JSONObject(activity.sendFeedBack());
    assertEquals("7a9c:OK", report.getString("SV"));
    assertEquals("0123456789abcdef", report.getString("UUID"));
    assertTrue(report.getJSONObject("Permission").has("CAMERA"));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    assertFalse(new JSONObject(activity.sendFeedBack()).getJSONObject("Permission").has("CAMERA"));
  }
}
