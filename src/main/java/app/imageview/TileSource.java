/*
 * Holds a bitmap and a loaded flag that subclasses fill in.
 */
package app.imageview;

import android.graphics.Bitmap;

public abstract class TileSource {
    public Bitmap bitmap;
    public boolean loaded;
}
