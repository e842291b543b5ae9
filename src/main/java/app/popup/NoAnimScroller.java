/*
 * Scroller with a quintic ease-out curve that can skip animation: when skipAnimation is set,
 * startScroll runs with zero duration.
 */
package app.popup;

import android.content.Context;
import android.widget.Scroller;

public final class NoAnimScroller extends Scroller {

    // when set, scrolls finish immediately instead of animating
    public boolean skipAnimation;

   //插值器 使得滚动的动画处理更接近『人性化』, 即先速度较大, 然后减速, 最终速度是0
    public static final ScrollInterpolator INTERPOLATOR=new ScrollInterpolator(0);

    public NoAnimScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (this.skipAnimation) {
            // Start point and distance stay as given; only the duration becomes 0.
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }

    }


}
