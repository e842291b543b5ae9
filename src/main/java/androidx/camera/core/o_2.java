package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

import async.PendingFuture;

/**
 * capture() ignores a and always casts b to ImageCapture; attachCompleter uses 1 for the
 * processing reader and any other type for video, casting b to AtomicReference.
 */
public final class o_2 implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, CallbackToFutureAdapter.Resolver {
    // selects the call that attachCompleter() makes
    public final int a;
    public final Object b;

    public o_2(Object target, int type) {
        a = type;
        b = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        Object target = b;
        switch(type) {
            case 1: {
                return ProcessingImageReader.a(((ProcessingImageReader)target), completer);
            }
            default: {
                return VideoCapture.f(((AtomicReference)target), completer);
            }
        }
    }

    @Override
    public final PendingFuture capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        return ImageCapture.a(((ImageCapture)b), imageCaptureRequest);
    }
}
