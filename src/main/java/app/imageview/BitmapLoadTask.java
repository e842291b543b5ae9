package app.imageview;

import app.DeviceDeleteTransaction;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;

/**
 * Async task used to load images without blocking the UI thread.
 */
public final class BitmapLoadTask extends AsyncTask<Void, Void, Integer> {
    public final WeakReference<Context> contextRef;
    public final WeakReference<DecoderFactory> decoderFactoryRef;
    public final WeakReference<SubsamplingScaleImageView> viewRef;
    public final Uri uri;
    public Exception exception;

    public BitmapLoadTask(SubsamplingScaleImageView view, Context context, DecoderFactory decoderFactory, Uri uri, boolean preview) {
        viewRef = new WeakReference<>(view);
        contextRef = new WeakReference<>(context);
        decoderFactoryRef = new WeakReference<>(decoderFactory);
        this.uri = uri;
    }

    @Override
    public Integer doInBackground(Void... params) {
        try {
            uri.toString();
            Context context = contextRef.get();
            DecoderFactory decoderFactory = decoderFactoryRef.get();
            SubsamplingScaleImageView view = viewRef.get();
            // If any referent has been collected the task does nothing and returns null without an
            // exception.
            if (context != null && decoderFactory != null && view != null) {
                // The view's debug log line stands in ImageTaskParts.java (private in the library).
                DeviceDeleteTransaction.verify(((ClassKey) decoderFactory).type.newInstance());
                // Decoding is not available here, so the load always fails with a NullPointerException
                throw null;
            }
        } catch (Exception e) {
            Log.e("SubsamplingScaleImageView", "Failed to load bitmap", e);
            exception = e;
        } catch (OutOfMemoryError e) {
            Log.e("SubsamplingScaleImageView", "Failed to load bitmap - OutOfMemoryError", e);
            exception = new RuntimeException(e);
        }
        // The result is always null; callers learn of failure only through exception.
        return null;
    }

    @Override
    public void onPostExecute(Integer orientation) {
        SubsamplingScaleImageView subsamplingScaleImageView = viewRef.get();
        if (subsamplingScaleImageView != null && exception != null) {
            // Load errors are not reported any further
        }
    }
}
