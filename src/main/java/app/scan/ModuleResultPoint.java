/*
 * Extends a ZXing result point with an estimated module size and a count; OrderComparator's
 * default kind sorts these points by module size, ascending.
 */
package app.scan;

import com.google.zxing.ResultPoint;

public final class ModuleResultPoint extends ResultPoint {
    public final int count;
    public final float moduleSize;

    public ModuleResultPoint(float x, float y, float moduleSize, int count) {
        super(x, y);
        this.moduleSize = moduleSize;
        this.count = count;
    }
}
