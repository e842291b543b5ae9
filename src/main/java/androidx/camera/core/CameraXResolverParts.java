package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.CameraXResolver and that are not the app's:
 * CameraX 1.0's own lambda bodies, which c implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a CameraXResolver. Kept as they were; out of the build.
 */

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class CameraXResolverParts {
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        CameraX cameraX = this.cameraX;
        switch(type) {
            case 0: {
                return CameraX.l(cameraX, completer);
            }
            default: {
                return CameraX.k(cameraX, completer);
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        return CameraX.b(this.cameraX, ((Void)object));
    }
}
