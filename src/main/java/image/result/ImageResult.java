/*
 * Carries the outcome of an image load: either a bitmap with its source, or an exception. The
 * fields not set by the chosen constructor stay null.
 */
package image.result;

import android.graphics.Bitmap;

import app.imageview.ImageSource;

public final class ImageResult {

    public ImageSource source;

    public Bitmap image = null;

    public Exception error = null;

    public ImageResult(Bitmap bitmap, ImageSource source) {
        this.image = bitmap;
        this.source = source;
    }

    public ImageResult(Exception ex) {
        this.error = ex;
    }
}
