package com.dradanor.orunningplus.view.homeProgress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.dradanor.orunningplus.Screenshots;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home card's three-ring circle; the outer (steps) ring takes the start, end and default colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressCircleTest {

  private static ProgressCircle circle() {
    ProgressCircle circle = new ProgressCircle(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
    circle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    circle.layout(0, 0, 400, 400);
    return circle;
  }

  /** The pixel of the outer ring at deg degrees clockwise from 12 o'clock. */
  private static int outerRing(ProgressCircle circle, double deg) {
    Bitmap b = Screenshots.capture(circle);
    double r = 200 - circle.getStrokeWidth() / 2.0, a = Math.toRadians(deg - 90);
    return b.getPixel((int) Math.round(200 + r * Math.cos(a)), (int) Math.round(200 + r * Math.sin(a)));
  }

  /** At a quarter the steps ring fills from 9 to 12 o'clock; its rounded end at 9 o'clock has the ring's colour. */
  @Test
  public void roundedEndHasTheRingColour() {
    ProgressCircle circle = circle();
    circle.setPercent(0.24f, 0f, 0f); // settles on 0.25
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals(Integer.toHexString(outerRing(circle, 267.5)), outerRing(circle, 300), outerRing(circle, 267.5));
  }

  @Test
  public void ringShowsTheColoursSet() {
    ProgressCircle circle = circle();
    circle.setStartColor(Color.BLUE);
    circle.setEndColor(Color.BLUE); // both fill the ring
    assertEquals(Integer.toHexString(outerRing(circle, 90)), Color.BLUE, outerRing(circle, 90));
  }
}
