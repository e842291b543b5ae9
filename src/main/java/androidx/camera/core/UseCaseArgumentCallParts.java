package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.UseCaseArgumentCall and that are not the app's:
 * CameraX 1.0's own lambda bodies, which UseCaseArgumentCall implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a UseCaseArgumentCall. Kept as they were; out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;

final class UseCaseArgumentCallParts {
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b(((ImageAnalysis)this.useCase), ((ImageAnalysis.Analyzer)this.argument), imageProxy);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ImageCapture.n(((ImageCapture)this.useCase), ((ImageCapture.ImageCaptureRequest)this.argument), completer);
    }
}
