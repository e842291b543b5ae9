package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.o_2 and that are not the app's:
 * CameraX 1.0's own lambdas (ImageCapture.ImageCaptureRequestProcessor.ImageCaptor.capture and
 * CallbackToFutureAdapter.Resolver.attachCompleter for ProcessingImageReader / VideoCapture), which
 * o_2 implemented. CameraX 1.5.3 has none of these types; no app code calls them. Kept as they were;
 * out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

import async.PendingFuture;

final class o_2Parts {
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
