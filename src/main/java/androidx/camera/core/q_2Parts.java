package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.q_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which q_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a q_2. Kept as they were; out of the build.
 */

import android.content.Context;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import async.PendingFuture;

final class q_2Parts {
    @Override
    public final PendingFuture apply(Object object) {
        int type = a;
        Object second = c;
        Object first = b;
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
