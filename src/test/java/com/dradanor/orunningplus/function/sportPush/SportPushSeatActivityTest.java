package com.dradanor.orunningplus.function.sportPush;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.IcWatchLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 84 (IC watch): opening the sport-mode screen asks the watch for its sport seats (frame 2/0xA4). */
@RunWith(RobolectricTestRunner.class)
public class SportPushSeatActivityTest {

  @Test
  public void openingAsksWatchForSportSeats() {
    IcWatchLink link = IcWatchLink.connect();

    Robolectric.buildActivity(SportPushSeatActivity.class).setup();
    link.drain();

    assertEquals(1, link.payloads(2, 0xA4).size());
  }
}
