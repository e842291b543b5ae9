package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Has no type field: analyze() assumes a is an ImageAnalysis, while attachCompleter() assumes an
 * ImageCapture, so only one method fits a given instance.
 */
public final class u_2 implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer {
    public final UseCase a;
    public final Object b;

    public u_2(UseCase useCase, Object argument) {
        a = useCase;
        b = argument;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b(((ImageAnalysis)a), ((ImageAnalysis.Analyzer)b), imageProxy);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ImageCapture.n(((ImageCapture)a), ((ImageCapture.ImageCaptureRequest)b), completer);
    }
}
