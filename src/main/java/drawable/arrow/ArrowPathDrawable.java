/*
 * Draws a downward arrow fitted to its bounds: the tip sits at the bottom center, the wings span
 * the full width at mid-height, and the shaft runs to the top. The path is rebuilt only when the
 * bounds size changes and is otherwise reused on each draw.
 */
package drawable.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import drawable.BaseDrawable;

public final class ArrowPathDrawable extends BaseDrawable {
    public final Path path = new Path();
    public int cachedWidth;
    public int cachedHeight;

    public ArrowPathDrawable() {
        this.cachedWidth = 0;
        this.cachedHeight = 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (cachedWidth != width || cachedHeight != height) {
            float ratio = 0.70710677f; //  sqrt(1/2)
            // Integer division sets the shaft width: bounds 225 wide give 30, and 100 wide give
            // 13.
            int arrowSize = 30 * width / 225;
            float as1 = arrowSize * ratio;
            this.path.reset();
            this.path.moveTo(width / 2.0f, height);
            this.path.lineTo(0f, height / 2.0f);
            this.path.lineTo(as1, height / 2.0f - as1);
            float aw2 = width / 2.0f - arrowSize / 2.0f;
            float ll = height - arrowSize / ratio;
            this.path.lineTo(aw2, ll - arrowSize / 2.0f);
            this.path.lineTo(aw2, 0f);
            this.path.lineTo(width / 2.0f + arrowSize / 2.0f, 0f);
            this.path.lineTo(width / 2.0f + arrowSize / 2.0f, ll - arrowSize / 2.0f);
            this.path.lineTo(width - as1, height / 2.0f - as1);
            this.path.lineTo(width, height / 2.0f);
            this.path.close();

            // Storing the size after the rebuild lets the next draw at the same size skip it.
            cachedHeight = height;
            cachedWidth = width;
        }
        canvas.drawPath(path, paint);
    }
}
