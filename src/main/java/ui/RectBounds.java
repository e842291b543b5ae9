package ui;

import android.graphics.RectF;

/**
 * Holder for a RectF bounds and the integer start coordinates and size.
 */
public final class RectBounds {
    /**
     * Float bounds; the int fields hold the pixel start and size separately.
     */
    public RectF bounds;
    public int startX;
    public int startY;
    public int width;
    public int height;
}
