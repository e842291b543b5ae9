package com.dradanor.orunningplus.view.pressureProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PressureProgressCircleTest {

  /** At 50% the ring is filled on its right half (from 12 o'clock clockwise) and shows the default colour on the left. */
  @Test
  public void ringShowsThePercentSet() {
    pressureProgressCircle circle = new pressureProgressCircle(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
        .addAttribute(R.attr.pc_text_center, "0").addAttribute(R.attr.pc_text_bottom, "stress").build());
    circle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    circle.layout(0, 0, 200, 200);
    circle.setPercent(0.5f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

    Bitmap b = Screenshots.capture(circle);
    int stroke = circle.getStrokeWidth();
    int filled = b.getPixel(200 - stroke / 2, 100); // 3 o'clock
    int empty = b.getPixel(stroke / 2, 100); // 9 o'clock
    assertEquals(Integer.toHexString(empty), Color.parseColor("#43A047"), empty); // green_heart_color, the default
    assertNotEquals(empty, filled);
  }

  /** A layout that gives neither text inflates the view with its default texts. */
  @Test
  public void inflatesWithoutTheTexts() {
    new pressureProgressCircle(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
  }
}
