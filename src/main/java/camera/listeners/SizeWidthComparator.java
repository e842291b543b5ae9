/*
 * Orders Camera.Size values by width alone, smallest first, so sizes with equal widths compare as
 * 0 whatever their heights.
 */
package camera.listeners;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeWidthComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        int width = size.width;
        int otherWidth = size2.width;
        return width == otherWidth ? 0 : width > otherWidth ? 1 : -1;
    }
}
