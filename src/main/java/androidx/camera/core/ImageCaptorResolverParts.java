package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.ImageCaptorResolver and that are not the app's:
 * CameraX 1.0's own lambdas (ImageCapture.ImageCaptureRequestProcessor.ImageCaptor.capture and
 * CallbackToFutureAdapter.Resolver.attachCompleter for ProcessingImageReader / VideoCapture), which
 * ImageCaptorResolver implemented. CameraX 1.5.3 has none of these types; no app code calls them. Kept as they were;
 * out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

import async.PendingFuture;

final class ImageCaptorResolverParts {
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        Object target = this.target;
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
        return ImageCapture.a(((ImageCapture)this.target), imageCaptureRequest);
    }
}
