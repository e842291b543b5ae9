package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.UseCaseCallback and that are not the app's:
 * CameraX 1.0's own lambda bodies, which UseCaseCallback implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a UseCaseCallback. Kept as they were; out of the build.
 */

import android.util.Size;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.List;
import java.util.concurrent.Executor;

final class UseCaseCallbackParts {
    /**
     * With type set for onError (1 or 2), this path still runs the capture branch, so the objects
     * must fit whichever method is called.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 0: {
                return ImageAnalysisAbstractAnalyzer.b(((ImageAnalysisAbstractAnalyzer)first), ((Executor)second), ((ImageProxy)third), ((ImageAnalysis.Analyzer)fourth), completer);
            }
            default: {
                return ImageCapture.m(((ImageCapture)first), ((CaptureConfig.Builder)second), ((List)third), ((CaptureStage)fourth), completer);
            }
        }
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 1: {
                ImageAnalysis.a(((ImageAnalysis)first), ((String)second), ((ImageAnalysisConfig)third), ((Size)fourth), sessionConfig, sessionError);
                return;
            }
            case 2: {
                ImageCapture.f(((ImageCapture)first), ((String)second), ((ImageCaptureConfig)third), ((Size)fourth), sessionConfig, sessionError);
                return;
            }
            default: {
                Preview.a(((Preview)first), ((String)second), ((PreviewConfig)third), ((Size)fourth), sessionConfig, sessionError);
            }
        }
    }
}
