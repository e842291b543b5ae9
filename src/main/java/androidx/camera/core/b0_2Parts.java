package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.b0_2 and that are not the app's:
 * CameraX 1.0's own lambda bodies, which b0_2 implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a b0_2. Kept as they were; out of the build.
 */

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

final class b0_2Parts {
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        String name = c;
        AtomicReference atomicReference = b;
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
