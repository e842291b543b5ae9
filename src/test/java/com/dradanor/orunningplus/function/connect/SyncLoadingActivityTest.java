package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncLoadingActivityTest {

  /** Job 15: after connecting, the syncing screen waits for the watch's first sync, then opens the main screen. */
  @Test
  public void firstSyncOfTheConnectedWatchLeadsToMainScreen() throws Exception {
    StandInWatchRadio.connect(); // CRPManager starts today's sync; it reports update_notifi 3 s later
    SyncLoadingActivity activity = Robolectric.buildActivity(SyncLoadingActivity.class).setup().get();
    StandInWatchRadio.settle(3500);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
}
