package com.dradanor.orunningplus.function.sportPush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.bean.SportSeatBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sport seats (IC watch): opening the sport-mode screen asks the watch for its sport seats (frame 2/0xA4);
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

  /** A seat's delete icon, tapped on screen and confirmed, frees that seat on the watch (2/0xA6 with its id). */
  @Test
  public void deleteIconConfirmedFreesTheSeatOnTheWatch() {
    IcWatchLink link = IcWatchLink.connect();
    SportPushSeatActivity activity = Robolectric.buildActivity(SportPushSeatActivity.class).setup().get();
    link.answer(2, 0xA5, 2, 5, 2);

    TodaySpecificFragmentTest.tap(activity, activity.getMBind().recyclerView.getChildAt(1).findViewById(ViewIds.iv_del));
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    confirm.findViewById(ViewIds.positive).performClick();
    link.drain();

    assertArrayEquals(new byte[] {5}, link.last(2, 0xA6));
    assertEquals(9999, activity.getSeatList().get(1).getId());
  }
}
