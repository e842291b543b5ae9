// Stand-in for Highlight (zhy.com.highlight, not served): the guide overlay that dims the screen over the
// content. State under the names the callers read: h (step mode: one target at a time), i (index of the
// target shown, -1 before the first), d_3 (the targets), e (the highlight controller that made it), k (shared).
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HightLightView extends FrameLayout {
    public static final Object k = new Object();
    public static final int DEFAULT_MASK_COLOR = 0xCC000000;

    public final boolean h;
    public int i = -1;
    public final List<Object> d_3;
    public final Object e;
    private int maskColor = DEFAULT_MASK_COLOR;

    public HightLightView(Context context, Object highLight, List<?> targets, boolean stepMode) {
        super(context);
        e = highLight;
        d_3 = new ArrayList<>(targets);
        h = stepMode;
        setWillNotDraw(false);
    }

    /** The target shown in step mode. */
    public Object j;
    private final List<Object> shown = new ArrayList<>();

    /** Adds a target to the ones drawn over the mask. */
    public void b(Object target) {
        shown.add(target);
        invalidate();
    }

    /** Lays the overlay out again for the target now shown. */
    public void getCurentViewPosInfo() {
        requestLayout();
        invalidate();
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    /** Shows the next target in step mode; false when the last one was shown. */
    public boolean next() {
        if (i + 1 >= d_3.size()) return false;
        i++;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor == 0 ? Color.TRANSPARENT : maskColor);
        super.onDraw(canvas);
    }
}
