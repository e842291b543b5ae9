package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.constants.AppConstants;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.special.SpecialPermissionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The legal rows, tapped on screen by the words they read, open the privacy policy / vulnerability pages in
 * the web view and the special permissions; back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LawSettingsActivityTest {

  @Test
  public void privacyRowLoadsPolicyPage() {
    // a device always has a WebView provider; Robolectric reports none unless told
    org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(new android.content.pm.PackageInfo());
    // the remote config published on this machine names the policy page; "-xx" stands for the language
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
        java.util.Collections.singletonMap("privacypolicy_url", "http://127.0.0.1/privacy-xx.html"));
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    LawSettingsActivity law = Robolectric.buildActivity(LawSettingsActivity.class).setup().get();
    ActivitySettingsLawBinding bind = (ActivitySettingsLawBinding) law.getMBind();

    TodaySpecificFragmentTest.tap(law, SystemSetActivityTest.reading(law, R.string.settings_privacy_policy));
    Intent intent = shadowOf(law).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("PP", intent.getStringExtra("url_type"));
    String url = AppUtils.INSTANCE.getPrivacyPolicyUrl();
    assertEquals("http://127.0.0.1/privacy-en.html", url);
    assertEquals(url, intent.getStringExtra(AppConstants.intentUriKey));

    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(url, shadowOf(web.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

    TodaySpecificFragmentTest.tap(law, SystemSetActivityTest.reading(law, R.string.settings_vulnerability_disclosure_policy));
    assertEquals("VB", shadowOf(law).getNextStartedActivity().getStringExtra("url_type"));
    TodaySpecificFragmentTest.tap(law, SystemSetActivityTest.reading(law, R.string.settings_special_permission));
    assertEquals(SpecialPermissionActivity.class.getName(), shadowOf(law).getNextStartedActivity().getComponent().getClassName());
    bind.toolbar.backImage.performClick();
    assertTrue(law.isFinishing());
  }

  /** On a device without a WebView provider the policy page opens empty, and leaving and coming back does not crash. */
  @Test
  public void policyPageWithoutWebViewProviderSurvivesPauseAndResume() {
    org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(null);
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class)
        .putExtra("url_type", "PP").putExtra(AppConstants.intentUriKey, "http://127.0.0.1/privacy-en.html");
    org.robolectric.android.controller.ActivityController<WebViewActivity> web =
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    web.pause().resume();
    assertEquals(null, web.get().agentWeb);
    assertTrue(!web.get().isFinishing());
  }
}
