package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.u_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which u_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a u_2. Kept as they were; out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;

final class u_2Parts {
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b(((ImageAnalysis)a), ((ImageAnalysis.Analyzer)b), imageProxy);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ImageCapture.n(((ImageCapture)a), ((ImageCapture.ImageCaptureRequest)b), completer);
    }
}
