package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.CameraAsyncStep and that are not the app's:
 * CameraX 1.0's own lambda bodies, which CameraAsyncStep implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a CameraAsyncStep. Kept as they were; out of the build.
 */

import android.content.Context;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import async.PendingFuture;

final class CameraAsyncStepParts {
    @Override
    public final PendingFuture apply(Object object) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 0: {
                return ImageCapture.c(((ImageCapture)first), ((ImageCapture.ImageCaptureRequest)second), ((Void)object));
            }
            default: {
                return CameraX.g(((CameraX)first), ((Context)second), ((Void)object));
            }
        }
    }
}
