/*
 * Per-target record that addTarget fills: target view, its bounds, anchor, tip and shape options,
 * and an index starting at -1.
 */
package highlight;

import android.graphics.RectF;
import android.view.View;

import shapes.ShapeOptions;
import tips.TipOptions;

public final class HighlightItem {
    public Position anchor;
    public int index;
    public RectF rect;
    public ShapeOptions shapeOptions;
    public View targetView;
    public TipOptions tipOptions;

    public HighlightItem() {
        this.index = -1;
    }
}
