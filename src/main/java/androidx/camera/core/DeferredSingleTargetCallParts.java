package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.DeferredSingleTargetCall and that are not the app's:
 * CameraX 1.0's own lambda bodies, which DeferredSingleTargetCall implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a DeferredSingleTargetCall. Kept as they were; out of the build.
 */

import android.os.HandlerThread;
import android.view.Surface;
import androidx.camera.core.internal.YuvToJpegProcessor;
import async.PendingFuture;

final class DeferredSingleTargetCallParts {
    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch(type) {
            case 0: {
                ((ImageAnalysisNonBlockingAnalyzer)target).analyzeCachedImage();
                return;
            }
            case 1: {
                ProcessingSurface.c(((ProcessingSurface)target));
                return;
            }
            case 2: {
                ImageCapture.b(((YuvToJpegProcessor)target));
                return;
            }
            case 3: {
                ImageCapture.e(((PendingFuture)target));
                return;
            }
            case 4: {
                ((HandlerThread)target).quitSafely();
                return;
            }
            case 5: {
                SurfaceRequest.e(((SurfaceRequest)target));
                return;
            }
            default: {
                ((Surface)target).release();
                return;
            }
        }
    }
}
