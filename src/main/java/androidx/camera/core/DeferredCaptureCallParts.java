package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.DeferredCaptureCall and that are not the app's:
 * CameraX 1.0's own lambda bodies, which DeferredCaptureCall implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a DeferredCaptureCall. Kept as they were; out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

final class DeferredCaptureCallParts {
    @Override
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 0: {
                ImageAnalysisAbstractAnalyzer.a(((ImageAnalysisAbstractAnalyzer)first), ((ImageProxy)second), ((ImageAnalysis.Analyzer)third), ((CallbackToFutureAdapter.Completer)fourth));
                return;
            }
            case 1: {
                ImageSaver.c(((ImageSaver)first), ((ImageSaver.SaveError)second), ((String)third), ((Throwable)fourth));
                return;
            }
            case 2: {
                ImageCapture.g(((ImageCapture)first), ((ImageCapture.OutputFileOptions)second), ((Executor)third), ((ImageCapture.OnImageSavedCallback)fourth));
                return;
            }
            default: {
                VideoCapture.a(((VideoCapture)first), ((VideoCapture.OutputFileOptions)second), ((Executor)third), ((VideoCapture.OnVideoSavedCallback)fourth));
            }
        }
    }
}
