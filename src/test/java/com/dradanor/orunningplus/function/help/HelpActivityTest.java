/*
 * Opens the help screen under Robolectric and follows both of its rows. The FAQ row must start
 * FaqActivity, which passes the faq_url remote value as its intent extra and loads it in the
 * AgentWeb WebView. The report row must start FeedBackActivity. The remote value and a WebView
 * provider are set up before the activity is built, because the screens read them as they start.
 */
package com.dradanor.orunningplus.function.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.config.RemoteConfig;
import app.constants.AppConstants;
import com.dradanor.orunningplus.databinding.ActivityHelpBinding;
import com.dradanor.orunningplus.function.help.feedback.FaqActivity;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help screen's rows open the FAQ pages (remote faq_url in the web view) and the problem report. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

  @Test
  public void faqRowShowsRemoteFaqPageAndReportRowOpensFeedback() {
    // a device always has a WebView provider; Robolectric reports none unless told
    org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(new android.content.pm.PackageInfo());
    // the remote config published on this machine names the FAQ pages
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
        java.util.Collections.singletonMap("faq_url", "http://127.0.0.1/faq/index.html"));
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
    ActivityHelpBinding bind = (ActivityHelpBinding) help.getMBind();

    bind.optionalHelpItem.performClick();
    // The FAQ row starts FaqActivity.
    Intent faq = shadowOf(help).getNextStartedActivity();
    assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());

    // The FAQ page is built from the started intent, and the looper is idled so the page load it
    // posts runs.
    FaqActivity page = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    String url = RemoteConfig.getFaqUrl();
    assertEquals("http://127.0.0.1/faq/index.html", url);
    // The URL reaches the page through the intentUriKey extra and not by a second remote lookup.
    assertEquals(url, page.getIntent().getStringExtra(AppConstants.intentUriKey));
    // The WebView inside AgentWeb is the one whose last loaded URL must match.
    WebView web = page.agentWeb.getWebCreator().getWebView();
    assertEquals(url, shadowOf(web).getLastLoadedUrl());

    bind.extraHelpItem.performClick();
    assertEquals(FeedBackActivity.class.getName(),
        shadowOf(help).getNextStartedActivity().getComponent().getClassName());
  }
}
