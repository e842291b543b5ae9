/*
 * Drawable base that holds one anti-aliased fill Paint for subclasses to draw with; color, color
 * filter and alpha changes all go to that paint.
 */
package ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    public final Paint paint;

    public PaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFaaaaaa);
    }

    public final void setColor(final int color) {
        paint.setColor(color);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the paint's alpha and color can change at any time.
        return PixelFormat.TRANSLUCENT;
    }
}
