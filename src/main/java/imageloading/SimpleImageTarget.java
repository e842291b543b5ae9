package imageloading;

import android.graphics.drawable.Drawable;

/**
 * A ClearableImageTarget with nothing to release when its load is cleared.
 */
public abstract class SimpleImageTarget extends ClearableImageTarget {

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
