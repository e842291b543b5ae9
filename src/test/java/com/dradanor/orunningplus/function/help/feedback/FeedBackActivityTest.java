/*
 * Drives the problem-report screen under Robolectric from its opening FAQ tip through to the mail
 * it sends. The ANDROID_ID and a remote key are set before the activity is built because
 * sendFeedBack reads them into its JSON report. The Permission object of that report lists
 * permissions the app has not been granted, so granting CAMERA takes it out. Commit asks first;
 * with no description it only shows a toast, and with one it sends a multi-attachment mail whose
 * last attachment is the report file saved in the app's files directory.
 */
package com.dradanor.orunningplus.function.help.feedback;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import java.io.File;
import java.util.ArrayList;
import com.dradanor.orunningplus.ViewIds;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The problem report first points at the FAQ; its report lists the permissions the app lacks;
 * commit mails it with its logs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FeedBackActivityTest {

  @Test
  public void faqTipLeadsToFaqReportListsMissingPermissionsAndCommitMailsIt() throws Exception {
    // a device has an ANDROID_ID; the remote config on this machine serves the key the report quotes the end of
    android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
        java.util.Collections.singletonMap("ai_chatgpt_api_key", "local-key-7a9c"));
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    // Building the activity shows the FAQ tip dialog straight away, before the user does anything.
    FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

    Dialog tip = ShadowDialog.getLatestDialog();
    assertTrue(tip.isShowing());
    // The tip's positive button closes the tip and starts the FAQ page.
    tap(tip, tip.findViewById(ViewIds.positive));
    assertFalse(tip.isShowing());
    assertEquals(FaqActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    JSONObject report = new JSONObject(activity.sendFeedBack());
    // SV quotes the last four characters of the remote key, "7a9c" from "local-key-7a9c", followed
    // by ":OK".
    assertEquals("7a9c:OK", report.getString("SV"));
    assertEquals("0123456789abcdef", report.getString("UUID"));
    // CAMERA is listed while it is not granted, and it is gone from a fresh report once granted.
    assertTrue(report.getJSONObject("Permission").has("CAMERA"));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    assertFalse(new JSONObject(activity.sendFeedBack()).getJSONObject("Permission").has("CAMERA"));

    // commit asks first, then opens the mail app with the report and the saved diagnostics file
    // attached; without a description it only says what is missing and opens no mail
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
    // The contact text is later expected in the mail body.
    activity.getMBind().tvExtra.setText("SW01");
    activity.getMBind().etContact.setText("Brand X");

    // The confirmation comes before the description check: the empty description is reported only
    // after the positive button is pressed.
    tap(activity, activity.getMBind().btnCommit);
    tap(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(ViewIds.positive));
    assertEquals(activity.getString(app.resources.StringResources.tip_describe), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());

    activity.getMBind().feedbackInput.setText("The watch stops syncing at night");
    // With a description, commit shows the confirmation again, and its positive button sends the
    // mail.
    tap(activity, activity.getMBind().btnCommit);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    tap(confirm, confirm.findViewById(ViewIds.positive));

    Intent mail = shadowOf(activity).getNextStartedActivity();
    // ACTION_SEND_MULTIPLE is used so that several files can be attached.
    assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
    // The recipients must equal the activity's permissionToRequest array.
    assertArrayEquals(activity.permissionToRequest, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("The watch stops syncing at night"));
    assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Brand X"));
    ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    // The saved report file is the last attachment.
    assertTrue(attached.get(attached.size() - 1).toString().endsWith(DeviceIdUtil.FILE_NAME));
    File saved = new File(activity.getFilesDir(), DeviceIdUtil.FILE_NAME);
    // The file in the app's files directory holds the report JSON, Permission object included.
    assertTrue(new JSONObject(new String(java.nio.file.Files.readAllBytes(saved.toPath()))).has("Permission"));
  }
}
