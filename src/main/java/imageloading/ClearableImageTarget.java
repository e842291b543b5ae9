package imageloading;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

/**
 * A Glide target for a loaded image that the dial editor uses as a bitmap: the loaded drawable is
 * handed on as a Bitmap to onResourceReady(Object, ResourceTransition); subclasses say what
 * happens when the load is cleared.
 */
public abstract class ClearableImageTarget extends CustomTarget<Drawable> {

    public abstract void onResourceReady(Object resource, ResourceTransition transition);

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        onResourceReady(toBitmap(resource), null);
    }

    /** The drawable's own bitmap, or the drawable drawn into a new bitmap of its size. */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
