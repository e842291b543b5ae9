package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.SurfaceRequestResolver and that are not the app's:
 * CameraX 1.0's own lambda bodies, which SurfaceRequestResolver implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a SurfaceRequestResolver. Kept as they were; out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

final class SurfaceRequestResolverParts {
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        String name = this.name;
        AtomicReference atomicReference = this.reference;
        switch(type) {
            case 0: {
                return SurfaceRequest.g(atomicReference, name, completer);
            }
            case 1: {
                return SurfaceRequest.h(atomicReference, name, completer);
            }
            default: {
                return SurfaceRequest.f(atomicReference, name, completer);
            }
        }
    }
}
