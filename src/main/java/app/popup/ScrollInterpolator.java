/*
 * Maps animation progress to eased progress. Kind 0 uses (x − 1)^5 + 1, and other kinds defer to
 * SuperBannerScroller.interpolate.
 */
package app.popup;

import android.view.animation.Interpolator;

import com.dradanor.orunningplus.view.superbanner.banner_definition.SuperBannerScroller;

public final class ScrollInterpolator implements Interpolator {
  public final int kind;


  public  ScrollInterpolator(int kind)
  {

    this.kind=kind;
  }
    @Override
    public float getInterpolation(float x) {
      switch (kind)
      {
        case 0:
          // For example, x = 0.5 gives (−0.5)^5 + 1 = 0.96875, while x = 0 and x = 1 stay at 0 and
          // 1.
          x -= 1.0f;
          return x * x * x * x * x + 1.0f;
          default:
            return SuperBannerScroller.interpolate(x);

      }

    }
}
