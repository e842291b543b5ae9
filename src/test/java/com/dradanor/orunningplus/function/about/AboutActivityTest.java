package com.dradanor.orunningplus.function.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.dradanor.orunningplus.databinding.ActivityAboutBinding;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import app.resources.StringResources;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Hidden taps on the About screen reveal the test views and open the test-key screen, which
 * asks the key server (a key it refuses is not stored) and switches the request log with its own key.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  @Test
  public void fiveTapsOpenTestKeyScreenWhichChecksKeyWithServer() throws Exception {
    // a phone has been up for a while (the tap window compares with uptime - 1 s)
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    ActivityAboutBinding bind = (ActivityAboutBinding) about.getMBind();

    for (int i = 0; i < 4; i++) bind.aboutEntry.performClick();
    assertNull("four taps are not enough", shadowOf(about).getNextStartedActivity());
    bind.aboutEntry.performClick();
    Intent next = shadowOf(about).getNextStartedActivity();
    assertEquals(KeyCheckActivity.class.getName(), next.getComponent().getClassName());

    for (int i = 0; i < 5; i++) bind.tvVersion.performClick();
    assertEquals(View.VISIBLE, bind.keyCheckView.getVisibility());

    // the key goes to the key server (remote "otav2_url", here on 127.0.0.1), which does not know it
    AtomicReference<String> asked = new AtomicReference<>();
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", ex -> {
      asked.set(ex.getRequestURI().getPath() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = "{\"status\":1,\"msg\":\"fail\"}".getBytes(StandardCharsets.UTF_8);
      ex.sendResponseHeaders(200, body.length);
      try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    });
    server.start();
    try {
      FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
          "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
      FirebaseRemoteConfig.getInstance().fetch(0);
      FirebaseRemoteConfig.getInstance().activate();
      SharedPrefUtils.putValue(true, "is_request_log");
      KeyCheckActivity key = Robolectric.buildActivity(KeyCheckActivity.class, next).setup().get();
      ActivityKeyCheckBinding keyBind = (ActivityKeyCheckBinding) key.getMBind();
      keyBind.keyEditText.setText("TK-2024-ABCD");
      keyBind.checkButton.performClick();
      String refused = key.getString(StringResources.key_test_faile);
      for (int i = 0; i < 50 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++) {
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
      }
      assertEquals(refused, ShadowToast.getTextOfLatestToast());
      assertTrue(asked.get(), asked.get().startsWith("/otav2/api/v1/user/checkTestKey.php ")
          && asked.get().contains("testKey=TK-2024-ABCD"));
      assertEquals("a key the server refuses is not stored", "", SharedPrefUtils.getString("TEST_KEY_VALUE", ""));
      assertFalse(SharedPrefUtils.getBoolean("is_request_log", true));

      // the request-log key switches the request log on, here on the phone
      keyBind.keyEditText.setText("\u5f00\u542f\u7f51\u7edc\u8bf7\u6c42log");
      asked.set(null);
      keyBind.checkButton.performClick();
      assertTrue(SharedPrefUtils.getBoolean("is_request_log", false));
      assertEquals(key.getString(StringResources.key_test_success), ShadowToast.getTextOfLatestToast());
      assertNull(asked.get());
    } finally {
      server.stop(0);
    }
  }
}
