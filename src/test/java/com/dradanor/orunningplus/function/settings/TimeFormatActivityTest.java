package com.dradanor.orunningplus.function.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date-format screen; a tapped date order and week start are stored and marked on screen. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatActivityTest {

  private static boolean seen(View mark) {
    return mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0;
  }

  /** At phone size: the rows read their date orders, and the picked row's mark shows in place of the others'. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void pickedDateOrderAndWeekStartAreStoredAndMarked() {
    TimeFormatActivity a = Robolectric.buildActivity(TimeFormatActivity.class).setup().get();
    ActivityTimeFormatBinding b = a.getMBind();
    assertTrue(seen(b.timeFormat3Selected));   // day first is the default
    assertEquals("MM-DD-YYYY", b.tvTimeFormat2.getText().toString());

    TodaySpecificFragmentTest.tap(a, b.tvTimeFormat2);
    assertEquals(2, SharedPrefUtils.getInt("time_format", 3));
    assertTrue(seen(b.timeFormat2Selected));
    assertTrue(seen(b.timeFormat3Unselected));
    assertFalse(b.timeFormat3Selected.isShown());

    TodaySpecificFragmentTest.tap(a, b.tvWeekFormat0);
    assertEquals(0, SharedPrefUtils.getInt("time_format_week", 2));
    assertTrue(seen(b.weekFormat0Selected));
    assertTrue(seen(b.weekFormat2Unselected));
  }
}
