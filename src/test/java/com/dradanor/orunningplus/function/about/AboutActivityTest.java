package com.dradanor.orunningplus.function.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.dradanor.orunningplus.databinding.ActivityAboutBinding;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 106: hidden taps on the About screen reveal the test views and open the test-key screen, which stores the key. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  @Test
  public void fiveTapsOpenTestKeyScreenWhichStoresKey() {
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

    KeyCheckActivity key = Robolectric.buildActivity(KeyCheckActivity.class, next).setup().get();
    ActivityKeyCheckBinding keyBind = (ActivityKeyCheckBinding) key.getMBind();
    keyBind.keyEditText.setText("TK-2024-ABCD");
    keyBind.checkButton.performClick();
    assertEquals("TK-2024-ABCD", SharedPrefUtils.getString("TEST_KEY_VALUE", ""));

    KeyCheckActivity again = Robolectric.buildActivity(KeyCheckActivity.class).setup().get();
    ActivityKeyCheckBinding againBind = (ActivityKeyCheckBinding) again.getMBind();
    assertEquals("TK-2024-ABCD", againBind.keyEditText.getText().toString());
    againBind.resetButton.performClick();
    assertEquals("", SharedPrefUtils.getString("TEST_KEY_VALUE", "x"));
  }
}
