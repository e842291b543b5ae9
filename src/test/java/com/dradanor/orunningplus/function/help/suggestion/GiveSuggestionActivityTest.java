/*
 * Drives the suggestion screen under Robolectric from an empty submit to the mail it opens.
 * Building the activity after the remote key is set lets the report in the mail quote the key's
 * end. The submit button's label colour is compared with its card colour, using the luminance
 * helper. An empty submit must show the tip_describe toast and no dialog. A typed suggestion shows
 * a confirmation, and its positive button starts a mailto: intent whose body begins with the
 * suggestion.
 */
package com.dradanor.orunningplus.function.help.suggestion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import app.resources.StringResources;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The suggestion screen (opened from the rating dialog) asks first, then opens the mail app
 * with the suggestion and the app's report; an empty suggestion only says so.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GiveSuggestionActivityTest {

  @Test
  public void submitMailsTheSuggestionWithTheReportOnlyWhenTyped() {
    // the remote config on this machine serves the key the report quotes the end of
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
        java.util.Collections.singletonMap("ai_chatgpt_api_key", "local-key-7a9c"));
    // Fetch and activate must run before the activity is built, so the report reads the new key.
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    GiveSuggestionActivity activity = Robolectric.buildActivity(GiveSuggestionActivity.class).setup().get();
    ActivityGiveSuggestionBinding bind = (ActivityGiveSuggestionBinding) activity.getMBind();

    // the button says what it does, in a colour that stands out from the card
    assertEquals(activity.getString(StringResources.submit), bind.tvHint.getText().toString());
    // The card colour and the label colour are read as ARGB ints.
    int card = bind.btnSubmit.getCardBackgroundColor().getDefaultColor(), word = bind.tvHint.getCurrentTextColor();
    // Luminance runs from 0 to 1, so a gap above 0.2 is required; white on black gives 1.0 and
    // passes.
    assertTrue(Integer.toHexString(word) + " on " + Integer.toHexString(card), Math.abs(luminance(word) - luminance(card)) > 0.2);
    tap(activity, bind.btnSubmit);
    assertEquals(activity.getString(StringResources.tip_describe), ShadowToast.getTextOfLatestToast());
    // No dialog has been shown in this test, so an empty suggestion never reaches the
    // confirmation.
    assertNull(ShadowDialog.getLatestDialog());

    bind.etContent.setText("A night mode for the watch face, please");
    tap(activity, bind.btnSubmit);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    tap(confirm, confirm.findViewById(ViewIds.positive));

    Intent mail = shadowOf(activity).getNextStartedActivity();
    // ACTION_SENDTO with the bare "mailto:" data is what limits the chooser to mail apps.
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:", mail.getDataString());
    // The recipients must equal the activity's getPaths() array.
    assertArrayEquals(activity.getPaths(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    String body = mail.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(body, body.startsWith("A night mode for the watch face, please"));
    // The body carries the report, which quotes the key's last four characters with ":OK".
    assertTrue(body, body.contains("7a9c:OK"));
  }

  /**
   * Weights red, green and blue by 0.299, 0.587 and 0.114 and divides by 255; pure green gives
   * 0.587.
   */
  private static double luminance(int color) {
    return (0.299 * android.graphics.Color.red(color) + 0.587 * android.graphics.Color.green(color) + 0.114 * android.graphics.Color.blue(color)) / 255;
  }
}
