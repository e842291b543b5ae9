/*
 * Checks that a CircleDelegate made with null keeps getPoints null even after setPoints gets an
 * empty list.
 */
package app.marker;

import static org.junit.Assert.assertNull;

import java.util.Collections;
import org.junit.Test;

public class CircleDelegateTest {

  @Test
  public void pointsOfALineNeverDrawnAreNoneAndSettingThemDoesNothing() {
    CircleDelegate line = new CircleDelegate(null);
    line.setPoints(Collections.emptyList());
    assertNull(line.getPoints());
  }
}
