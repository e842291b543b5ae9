package com.dradanor.orunningplus.function.sportPush;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.bean.SportSeatBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 84 (IC watch): opening the sport-mode screen asks the watch for its sport seats (frame 2/0xA4);
 * the watch's answer (2/0xA5) fills the list, an empty seat last.
 */
@RunWith(RobolectricTestRunner.class)
public class SportPushSeatActivityTest {

  @Test
  public void openingAsksWatchForSportSeatsAndListsTheAnswer() {
    IcWatchLink link = IcWatchLink.connect();

    SportPushSeatActivity activity = Robolectric.buildActivity(SportPushSeatActivity.class).setup().get();
    link.drain();
    assertEquals(1, link.payloads(2, 0xA4).size());

    link.answer(2, 0xA5, 3, 5, 0, 2); // three seats, the second empty

    List<Integer> ids = new ArrayList<>();
    for (SportSeatBean seat : activity.getSeatList()) ids.add(seat.getId());
    assertEquals(Arrays.asList(2, 5, 9999), ids);
  }
}
